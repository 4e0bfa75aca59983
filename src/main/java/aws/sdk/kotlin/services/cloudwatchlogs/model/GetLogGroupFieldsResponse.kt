/*
 * Response with a nullable list of LogGroupField entries, each pairing a field name with an
 * integer percent. getLogGroupFields passes its companion invoke to execute as the build function.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class GetLogGroupFieldsResponse private constructor(builder: Builder) {
    public val logGroupFields: List<LogGroupField>? = builder.logGroupFields

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetLogGroupFieldsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var logGroupFields: List<LogGroupField>? = null

        @PublishedApi
        internal fun build(): GetLogGroupFieldsResponse = GetLogGroupFieldsResponse(this)
    }
}
