/*
 * Request input that pairs a filter pattern with a list of log event message strings. Invoke
 * applies the caller's block to a new Builder, and build reads both fields into read-only
 * properties.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class TestMetricFilterRequest private constructor(builder: Builder) {
    public val filterPattern: String? = builder.filterPattern
    public val logEventMessages: List<String>? = builder.logEventMessages

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TestMetricFilterRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var filterPattern: String? = null
        public var logEventMessages: List<String>? = null

        @PublishedApi
        internal fun build(): TestMetricFilterRequest = TestMetricFilterRequest(this)
    }
}
