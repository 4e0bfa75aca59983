/*
 * A query compile error made of an optional message and an optional QueryCompileErrorLocation. It
 * has no companion invoke, so only the internal Builder.build creates it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class QueryCompileError private constructor(builder: Builder) {
    public val location: QueryCompileErrorLocation? = builder.location
    public val message: String? = builder.message

    public class Builder {
        public var location: QueryCompileErrorLocation? = null
        public var message: String? = null

        @PublishedApi
        internal fun build(): QueryCompileError = QueryCompileError(this)
    }
}
