/*
 * Response holding a nullable list of ResourcePolicy. describeResourcePolicies builds it through
 * the companion invoke, and its deserializeBody step is typed to receive this Builder to fill.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class DescribeResourcePoliciesResponse private constructor(builder: Builder) {
    public val resourcePolicies: List<ResourcePolicy>? = builder.resourcePolicies

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeResourcePoliciesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var resourcePolicies: List<ResourcePolicy>? = null

        @PublishedApi
        internal fun build(): DescribeResourcePoliciesResponse = DescribeResourcePoliciesResponse(this)
    }
}
