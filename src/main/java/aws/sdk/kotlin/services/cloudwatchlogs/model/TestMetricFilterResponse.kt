/*
 * Response holding an optional list of MetricFilterMatchRecord. It is built by internal code or
 * through the public companion invoke, which applies a block to a new Builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class TestMetricFilterResponse private constructor(builder: Builder) {
    public val matches: List<MetricFilterMatchRecord>? = builder.matches

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TestMetricFilterResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var matches: List<MetricFilterMatchRecord>? = null

        @PublishedApi
        internal fun build(): TestMetricFilterResponse = TestMetricFilterResponse(this)
    }
}
