/*
 * Response holding the returned events as a nullable list of OutputLogEvent. Callers such as the
 * example use orEmpty to treat a null list like an empty one.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class GetLogEventsResponse private constructor(builder: Builder) {
    public val events: List<OutputLogEvent>? = builder.events

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetLogEventsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var events: List<OutputLogEvent>? = null

        @PublishedApi
        internal fun build(): GetLogEventsResponse = GetLogEventsResponse(this)
    }
}
