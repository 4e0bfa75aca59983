/*
 * A query record with an id, a query string and a QueryStatus enum value, each nullable. Only
 * module-internal code can create it, through Builder.build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class QueryInfo private constructor(builder: Builder) {
    public val queryId: String? = builder.queryId
    public val queryString: String? = builder.queryString
    public val status: QueryStatus? = builder.status

    public class Builder {
        public var queryId: String? = null
        public var queryString: String? = null
        public var status: QueryStatus? = null

        @PublishedApi
        internal fun build(): QueryInfo = QueryInfo(this)
    }
}
