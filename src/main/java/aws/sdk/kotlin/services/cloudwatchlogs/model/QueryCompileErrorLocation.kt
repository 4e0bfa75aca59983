/*
 * Start and end character offsets of a query compile error, both nullable Int. Nothing here checks
 * that start is not greater than end.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class QueryCompileErrorLocation private constructor(builder: Builder) {
    public val startCharOffset: Int? = builder.startCharOffset
    public val endCharOffset: Int? = builder.endCharOffset

    public class Builder {
        public var startCharOffset: Int? = null
        public var endCharOffset: Int? = null

        @PublishedApi
        internal fun build(): QueryCompileErrorLocation = QueryCompileErrorLocation(this)
    }
}
