/*
 * Request for a log group's fields, naming the group by an optional logGroupName that invoke
 * copies from the builder once the caller's block has run.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class GetLogGroupFieldsRequest private constructor(builder: Builder) {
    public val logGroupName: String? = builder.logGroupName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetLogGroupFieldsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var logGroupName: String? = null

        @PublishedApi
        internal fun build(): GetLogGroupFieldsRequest = GetLogGroupFieldsRequest(this)
    }
}
