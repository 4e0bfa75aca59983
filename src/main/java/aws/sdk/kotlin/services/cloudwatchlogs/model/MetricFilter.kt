/*
 * A metric filter's name, pattern and log group name, all nullable strings. No public factory
 * exists, so only module code calling the internal build creates instances.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class MetricFilter private constructor(builder: Builder) {
    public val filterName: String? = builder.filterName
    public val filterPattern: String? = builder.filterPattern
    public val logGroupName: String? = builder.logGroupName

    public class Builder {
        public var filterName: String? = null
        public var filterPattern: String? = null
        public var logGroupName: String? = null

        @PublishedApi
        internal fun build(): MetricFilter = MetricFilter(this)
    }
}
