/*
 * Response listing SubscriptionFilter values, null when the builder's list was never set. The
 * client passes the companion invoke as the build function, which lets the long execute overload
 * infer the Builder type.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class DescribeSubscriptionFiltersResponse private constructor(builder: Builder) {
    public val subscriptionFilters: List<SubscriptionFilter>? = builder.subscriptionFilters

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeSubscriptionFiltersResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var subscriptionFilters: List<SubscriptionFilter>? = null

        @PublishedApi
        internal fun build(): DescribeSubscriptionFiltersResponse = DescribeSubscriptionFiltersResponse(this)
    }
}
