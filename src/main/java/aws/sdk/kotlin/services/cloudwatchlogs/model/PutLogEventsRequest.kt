/*
 * Request input naming a log group and a log stream, with a list of InputLogEvent and a sequence
 * token. Invoke runs the caller's block on a new Builder and builds it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class PutLogEventsRequest private constructor(builder: Builder) {
    public val logGroupName: String? = builder.logGroupName
    public val logStreamName: String? = builder.logStreamName
    /**
     * Null and an empty list stay distinct here, and this class checks neither the list's size nor
     * its order.
     */
    public val logEvents: List<InputLogEvent>? = builder.logEvents
    public val sequenceToken: String? = builder.sequenceToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutLogEventsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var logGroupName: String? = null
        public var logStreamName: String? = null
        public var logEvents: List<InputLogEvent>? = null
        public var sequenceToken: String? = null

        @PublishedApi
        internal fun build(): PutLogEventsRequest = PutLogEventsRequest(this)
    }
}
