/*
 * Response with rows of results, each row a list of ResultField, plus the query's QueryStatus.
 * Both are nullable, so a missing result list and an empty one can be told apart.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class GetQueryResultsResponse private constructor(builder: Builder) {
    public val results: List<List<ResultField>>? = builder.results
    public val status: QueryStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetQueryResultsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var results: List<List<ResultField>>? = null
        public var status: QueryStatus? = null

        @PublishedApi
        internal fun build(): GetQueryResultsResponse = GetQueryResultsResponse(this)
    }
}
