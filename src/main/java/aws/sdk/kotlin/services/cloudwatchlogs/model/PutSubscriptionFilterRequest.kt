package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * Request input for a subscription filter: destination and role ARNs, a filter name and pattern, a
 * log group name and a Distribution value, all nullable. The companion invoke applies the caller's
 * block to a fresh Builder and calls build, whose private constructor reads each field once.
 */
public class PutSubscriptionFilterRequest private constructor(builder: Builder) {
    public val destinationArn: String? = builder.destinationArn
    /**
     * Typed as Distribution rather than String, and no conversion happens in this class.
     */
    public val distribution: Distribution? = builder.distribution
    public val filterName: String? = builder.filterName
    public val filterPattern: String? = builder.filterPattern
    public val logGroupName: String? = builder.logGroupName
    public val roleArn: String? = builder.roleArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutSubscriptionFilterRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var destinationArn: String? = null
        public var distribution: Distribution? = null
        public var filterName: String? = null
        public var filterPattern: String? = null
        public var logGroupName: String? = null
        public var roleArn: String? = null

        @PublishedApi
        internal fun build(): PutSubscriptionFilterRequest = PutSubscriptionFilterRequest(this)
    }
}
