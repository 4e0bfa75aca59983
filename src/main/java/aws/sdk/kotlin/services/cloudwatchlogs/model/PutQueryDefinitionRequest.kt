package aws.sdk.kotlin.services.cloudwatchlogs.model

/**
 * No rule on queryDefinitionId is enforced here; whether it is set or null, the request builds the
 * same way.
 */
public class PutQueryDefinitionRequest private constructor(builder: Builder) {
    /**
     * <p>Use this parameter to include a list of log groups in the query definition.</p>
     */
    public val logGroupNames: List<String>? = builder.logGroupNames

    /**
     * A name for the query definition. This name appears in lists of saved queries.
     */
    public val name: String? = builder.name

    /**
     * If you are updating a query definition, use this parameter to specify the ID of the query definition that you
     * want to update. You can use <a>DescribeQueryDefinitions</a> to retrieve the IDs of your saved query
     * definitions.
     * <p>If you are creating a query definition, do not specify this parameter. CloudWatch generates a unique ID for the
     * new query definition and include it in the response to this operation.</p>
     */
    public val queryDefinitionId: String? = builder.queryDefinitionId

    /**
     * The query string to use for this definition.
     */
    public val queryString: String? = builder.queryString

    public companion object {
        public operator fun invoke(block: PutQueryDefinitionRequest.Builder.() -> kotlin.Unit): PutQueryDefinitionRequest = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("PutQueryDefinitionRequest(")
        append("logGroupNames=$logGroupNames,")
        append("name=$name,")
        append("queryDefinitionId=$queryDefinitionId,")
        append("queryString=$queryString)")
    }

    /**
     * Null fields count as 0. A change in field order, or a new field, must be made here and in
     * equals together.
     */
    override fun hashCode(): Int {
        var result = logGroupNames?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (queryDefinitionId?.hashCode() ?: 0)
        result = 31 * result + (queryString?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutQueryDefinitionRequest

        // Compared element by element and in order, so the same log group names in a different
        // order make two requests unequal.
        if (logGroupNames != other.logGroupNames) return false
        if (name != other.name) return false
        if (queryDefinitionId != other.queryDefinitionId) return false
        if (queryString != other.queryString) return false

        return true
    }

    /**
     * The default empty block yields a request equal to this one; only fields assigned in the
     * block change.
     */
    public inline fun copy(block: PutQueryDefinitionRequest.Builder.() -> kotlin.Unit = {}): PutQueryDefinitionRequest = Builder(this).apply(block).build()
    public class Builder {
        public var logGroupNames: List<String>? = null
        public var name: String? = null
        public var queryDefinitionId: String? = null
        public var queryString: String? = null
        public constructor()
        @PublishedApi
        internal constructor(x: PutQueryDefinitionRequest) : this() {
            // Assigns the same list reference rather than a new list, so the copy and the original
            // share one list object.
            this.logGroupNames = x.logGroupNames
            this.name = x.name
            this.queryDefinitionId = x.queryDefinitionId
            this.queryString = x.queryString
        }
        // @PublishedApi lets the public inline copy call this internal function.
        @PublishedApi
        internal fun build(): PutQueryDefinitionRequest = PutQueryDefinitionRequest(this)
    }
}
