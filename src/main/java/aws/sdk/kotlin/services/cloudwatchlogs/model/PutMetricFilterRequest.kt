/*
 * Carries the four optional inputs of a put-metric-filter call: filter name, pattern, log group
 * and metric transformations. Instances are immutable and are made only by running a block on a
 * Builder. The Builder is either fresh, through the companion invoke, or seeded from an existing
 * instance, through copy. build passes the builder to the private constructor, which snapshots
 * each builder var into a val. toString, hashCode and equals all walk the same four fields in the
 * same order.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class PutMetricFilterRequest private constructor(builder: Builder) {
    /**
     * A name for the metric filter.
     */
    public val filterName: String? = builder.filterName

    /**
     * <p>A filter pattern for extracting metric data out of ingested log events.</p>
     * <p> For more information, see <a>Filter and Pattern Syntax</a>.</p>
     */
    public val filterPattern: String? = builder.filterPattern

    /**
     * The name of the log group.
     */
    public val logGroupName: String? = builder.logGroupName

    /**
     * A collection of information that defines how metric data gets emitted.
     */
    public val metricTransformations: List<MetricTransformation>? = builder.metricTransformations

    public companion object {
        public operator fun invoke(block: PutMetricFilterRequest.Builder.() -> kotlin.Unit): PutMetricFilterRequest =
            Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("PutMetricFilterRequest(")
        append("filterName=$filterName,")
        append("filterPattern=$filterPattern,")
        append("logGroupName=$logGroupName,")
        append("metricTransformations=$metricTransformations)")
    }

    /**
     * Example: with all four fields null the result stays 0. With only filterName set, to a string
     * whose hash is h, the result is h*31*31*31, because each later null field adds 0 after its
     * multiply.
     */
    override fun hashCode(): Int {
        var result = filterName?.hashCode() ?: 0
        result = 31 * result + (filterPattern?.hashCode() ?: 0)
        result = 31 * result + (logGroupName?.hashCode() ?: 0)
        result = 31 * result + (metricTransformations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutMetricFilterRequest

        if (filterName != other.filterName) return false
        if (filterPattern != other.filterPattern) return false
        if (logGroupName != other.logGroupName) return false
        // List equality compares elements in order, so the same transformations in a different
        // order make two requests unequal.
        if (metricTransformations != other.metricTransformations) return false

        return true
    }

    public inline fun copy(block: PutMetricFilterRequest.Builder.() -> kotlin.Unit = {}): PutMetricFilterRequest =
        Builder(this).apply(block).build()
    public class Builder {
        public var filterName: String? = null
        public var filterPattern: String? = null
        public var logGroupName: String? = null
        // Every field starts null, and build does not check for any of them, so a request with all
        // four fields null can still be built.
        public var metricTransformations: List<MetricTransformation>? = null
        public constructor()
        @PublishedApi
        internal constructor(x: PutMetricFilterRequest) : this() {
            this.filterName = x.filterName
            this.filterPattern = x.filterPattern
            this.logGroupName = x.logGroupName
            this.metricTransformations = x.metricTransformations
        }
        @PublishedApi
        internal fun build(): PutMetricFilterRequest = PutMetricFilterRequest(this)
    }
}
