/*
 * An immutable log event with an ingestion time, a message and a timestamp, each nullable. It has
 * no companion invoke, so instances come only from Builder.build, which is internal to the module.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class OutputLogEvent private constructor(builder: Builder) {
    public val ingestionTime: Long? = builder.ingestionTime
    public val message: String? = builder.message
    public val timestamp: Long? = builder.timestamp

    public class Builder {
        public var ingestionTime: Long? = null
        public var message: String? = null
        public var timestamp: Long? = null

        @PublishedApi
        internal fun build(): OutputLogEvent = OutputLogEvent(this)
    }
}
