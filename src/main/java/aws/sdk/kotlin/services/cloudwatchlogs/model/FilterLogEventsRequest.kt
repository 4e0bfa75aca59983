/*
 * Request naming a log group, optional stream names and a filter pattern, all nullable.
 * logStreamNames keeps the list reference set on the builder, so a mutable list changed afterwards
 * changes the request too.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class FilterLogEventsRequest private constructor(builder: Builder) {
    public val logGroupName: String? = builder.logGroupName
    public val logStreamNames: List<String>? = builder.logStreamNames
    public val filterPattern: String? = builder.filterPattern

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FilterLogEventsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var logGroupName: String? = null
        public var logStreamNames: List<String>? = null
        public var filterPattern: String? = null

        @PublishedApi
        internal fun build(): FilterLogEventsRequest = FilterLogEventsRequest(this)
    }
}
