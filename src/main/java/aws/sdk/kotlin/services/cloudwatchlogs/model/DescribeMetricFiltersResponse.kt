/*
 * Response holding the metric filter list, or null when it was never set. describeMetricFilters
 * passes the companion invoke to execute as this operation's build function.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class DescribeMetricFiltersResponse private constructor(builder: Builder) {
    public val metricFilters: List<MetricFilter>? = builder.metricFilters

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeMetricFiltersResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var metricFilters: List<MetricFilter>? = null

        @PublishedApi
        internal fun build(): DescribeMetricFiltersResponse = DescribeMetricFiltersResponse(this)
    }
}
