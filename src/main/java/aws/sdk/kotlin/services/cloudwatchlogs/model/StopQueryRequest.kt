/*
 * Request input with just an optional query id. Invoke runs the caller's block on a new Builder,
 * so if the block skips the assignment, queryId stays null.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class StopQueryRequest private constructor(builder: Builder) {
    public val queryId: String? = builder.queryId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StopQueryRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var queryId: String? = null

        @PublishedApi
        internal fun build(): StopQueryRequest = StopQueryRequest(this)
    }
}
