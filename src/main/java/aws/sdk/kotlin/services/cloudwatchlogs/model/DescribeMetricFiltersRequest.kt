/*
 * Request holding an optional log group name and filter-name prefix. The companion invoke runs the
 * caller's block on a fresh Builder, then build copies each value once into read-only properties,
 * so later builder changes never reach the request.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class DescribeMetricFiltersRequest private constructor(builder: Builder) {
    public val logGroupName: String? = builder.logGroupName
    public val filterNamePrefix: String? = builder.filterNamePrefix

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeMetricFiltersRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var logGroupName: String? = null
        public var filterNamePrefix: String? = null

        @PublishedApi
        internal fun build(): DescribeMetricFiltersRequest = DescribeMetricFiltersRequest(this)
    }
}
