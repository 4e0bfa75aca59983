/*
 * Response wrapping a nullable list of QueryDefinition values, read-only after construction. Null
 * and an empty list stay distinct, because the builder's value is taken as is.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class DescribeQueryDefinitionsResponse private constructor(builder: Builder) {
    public val queryDefinitions: List<QueryDefinition>? = builder.queryDefinitions

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DescribeQueryDefinitionsResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var queryDefinitions: List<QueryDefinition>? = null

        @PublishedApi
        internal fun build(): DescribeQueryDefinitionsResponse = DescribeQueryDefinitionsResponse(this)
    }
}
