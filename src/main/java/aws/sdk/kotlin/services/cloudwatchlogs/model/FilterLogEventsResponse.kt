/*
 * Response carrying the matched events as a nullable list of FilteredLogEvent, built through the
 * companion invoke that filterLogEvents passes to execute.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class FilterLogEventsResponse private constructor(builder: Builder) {
    public val events: List<FilteredLogEvent>? = builder.events

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): FilterLogEventsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var events: List<FilteredLogEvent>? = null

        @PublishedApi
        internal fun build(): FilterLogEventsResponse = FilterLogEventsResponse(this)
    }
}
