/*
 * One matched event with its stream name, a Long timestamp and a message, all nullable. It has no
 * public factory, so only module code calling Builder.build creates it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class FilteredLogEvent private constructor(builder: Builder) {
    public val logStreamName: String? = builder.logStreamName
    public val timestamp: Long? = builder.timestamp
    public val message: String? = builder.message

    public class Builder {
        public var logStreamName: String? = null
        public var timestamp: Long? = null
        public var message: String? = null

        @PublishedApi
        internal fun build(): FilteredLogEvent = FilteredLogEvent(this)
    }
}
