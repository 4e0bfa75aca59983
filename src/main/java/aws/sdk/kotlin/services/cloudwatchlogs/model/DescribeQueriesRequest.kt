/*
 * Request that narrows a query listing by an optional log group name and QueryStatus. Both stay
 * null unless set in the invoke block, which builds the request once from a fresh Builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class DescribeQueriesRequest private constructor(builder: Builder) {
    public val logGroupName: String? = builder.logGroupName
    public val status: QueryStatus? = builder.status

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeQueriesRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var logGroupName: String? = null
        public var status: QueryStatus? = null

        @PublishedApi
        internal fun build(): DescribeQueriesRequest = DescribeQueriesRequest(this)
    }
}
