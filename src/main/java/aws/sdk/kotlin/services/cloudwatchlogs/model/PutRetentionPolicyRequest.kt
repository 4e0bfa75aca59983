/*
 * Request input with a log group name and a retention value in days. Invoke fills a new Builder
 * through the caller's block, and build reads both fields into read-only properties.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class PutRetentionPolicyRequest private constructor(builder: Builder) {
    public val logGroupName: String? = builder.logGroupName
    public val retentionInDays: Int? = builder.retentionInDays

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutRetentionPolicyRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var logGroupName: String? = null
        public var retentionInDays: Int? = null

        @PublishedApi
        internal fun build(): PutRetentionPolicyRequest = PutRetentionPolicyRequest(this)
    }
}
