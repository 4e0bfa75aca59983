/*
 * Response carrying a nullable list of QueryInfo. Its companion invoke is the build function that
 * describeQueries passes to execute, which fixes the builder type there.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class DescribeQueriesResponse private constructor(builder: Builder) {
    public val queries: List<QueryInfo>? = builder.queries

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeQueriesResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var queries: List<QueryInfo>? = null

        @PublishedApi
        internal fun build(): DescribeQueriesResponse = DescribeQueriesResponse(this)
    }
}
