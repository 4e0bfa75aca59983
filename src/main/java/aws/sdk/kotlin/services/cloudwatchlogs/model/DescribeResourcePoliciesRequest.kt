/*
 * A request type with no fields; its builder has nothing to set, so every invoke block yields an
 * equivalent empty request.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class DescribeResourcePoliciesRequest private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeResourcePoliciesRequest = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): DescribeResourcePoliciesRequest = DescribeResourcePoliciesRequest(this)
    }
}
