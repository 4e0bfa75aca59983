/*
 * Request input with a log group name, a query string, and start and end times as Long, all
 * nullable. Invoke applies the caller's block to a new Builder and builds it, and no check here
 * keeps startTime at or below endTime.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class StartQueryRequest private constructor(builder: Builder) {
    public val logGroupName: String? = builder.logGroupName
    public val queryString: String? = builder.queryString
    public val startTime: Long? = builder.startTime
    public val endTime: Long? = builder.endTime

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartQueryRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var logGroupName: String? = null
        public var queryString: String? = null
        public var startTime: Long? = null
        public var endTime: Long? = null

        @PublishedApi
        internal fun build(): StartQueryRequest = StartQueryRequest(this)
    }
}
