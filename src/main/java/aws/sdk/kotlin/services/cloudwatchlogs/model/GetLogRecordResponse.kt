/*
 * Response holding the record as a nullable string-to-string map; with no companion invoke, only
 * module code builds it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class GetLogRecordResponse private constructor(builder: Builder) {
    public val logRecord: Map<String, String>? = builder.logRecord

    public class Builder {
        public var logRecord: Map<String, String>? = null

        @PublishedApi
        internal fun build(): GetLogRecordResponse = GetLogRecordResponse(this)
    }
}
