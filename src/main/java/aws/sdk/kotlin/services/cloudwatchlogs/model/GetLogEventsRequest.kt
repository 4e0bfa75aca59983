/*
 * Request selecting a stream by group and stream name, plus an optional startFromHead flag and
 * event limit. Every field is nullable and no default is filled in here, so unset values reach the
 * serializer as null.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class GetLogEventsRequest private constructor(builder: Builder) {
    public val logGroupName: String? = builder.logGroupName
    public val logStreamName: String? = builder.logStreamName
    public val startFromHead: Boolean? = builder.startFromHead
    public val limit: Int? = builder.limit

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetLogEventsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var logGroupName: String? = null
        public var logStreamName: String? = null
        public var startFromHead: Boolean? = null
        public var limit: Int? = null

        @PublishedApi
        internal fun build(): GetLogEventsRequest = GetLogEventsRequest(this)
    }
}
