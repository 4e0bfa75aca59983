/*
 * Response holding one optional query definition id. Besides the internal build path it has a
 * public companion invoke, so callers can also construct it through a Builder block.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class PutQueryDefinitionResponse private constructor(builder: Builder) {
    public val queryDefinitionId: String? = builder.queryDefinitionId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutQueryDefinitionResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var queryDefinitionId: String? = null

        @PublishedApi
        internal fun build(): PutQueryDefinitionResponse = PutQueryDefinitionResponse(this)
    }
}
