/*
 * Request with a single optional name prefix for query definitions. invoke creates a Builder, runs
 * the caller's block on it and builds, so an empty block yields a request whose prefix is null.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class DescribeQueryDefinitionsRequest private constructor(builder: Builder) {
    public val queryDefinitionNamePrefix: String? = builder.queryDefinitionNamePrefix

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeQueryDefinitionsRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var queryDefinitionNamePrefix: String? = null

        @PublishedApi
        internal fun build(): DescribeQueryDefinitionsRequest = DescribeQueryDefinitionsRequest(this)
    }
}
