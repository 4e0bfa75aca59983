/*
 * Request carrying one optional log record pointer string, which the client passes to
 * GetLogRecordOperationSerializer with no checking here.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class GetLogRecordRequest private constructor(builder: Builder) {
    public val logRecordPointer: String? = builder.logRecordPointer

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetLogRecordRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var logRecordPointer: String? = null

        @PublishedApi
        internal fun build(): GetLogRecordRequest = GetLogRecordRequest(this)
    }
}
