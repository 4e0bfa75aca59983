/*
 * A stored query definition with an id, a name and a query string, all nullable. It is built only
 * through the module-internal Builder.build, with no companion invoke.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class QueryDefinition private constructor(builder: Builder) {
    public val queryDefinitionId: String? = builder.queryDefinitionId
    public val name: String? = builder.name
    public val queryString: String? = builder.queryString

    public class Builder {
        public var queryDefinitionId: String? = null
        public var name: String? = null
        public var queryString: String? = null

        @PublishedApi
        internal fun build(): QueryDefinition = QueryDefinition(this)
    }
}
