/*
 * Request naming one query by its optional queryId. invoke builds it from a fresh Builder, so each
 * call yields a separate request whose property cannot change.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class GetQueryResultsRequest private constructor(builder: Builder) {
    public val queryId: String? = builder.queryId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetQueryResultsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var queryId: String? = null

        @PublishedApi
        internal fun build(): GetQueryResultsRequest = GetQueryResultsRequest(this)
    }
}
