/*
 * Carries the three optional strings of a metric transformation. Callers set them on a Builder
 * inside the companion invoke block, and build passes that Builder to the private constructor,
 * which reads each field once into a read-only property.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class MetricTransformation private constructor(builder: Builder) {
    public val metricName: String? = builder.metricName
    public val metricNamespace: String? = builder.metricNamespace
    public val metricValue: String? = builder.metricValue

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MetricTransformation = Builder().apply(block).build()
    }

    public class Builder {
        public var metricName: String? = null
        public var metricNamespace: String? = null
        public var metricValue: String? = null

        @PublishedApi
        internal fun build(): MetricTransformation = MetricTransformation(this)
    }
}
