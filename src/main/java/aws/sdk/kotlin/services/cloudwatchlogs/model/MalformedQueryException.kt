/*
 * Error carrying a nullable QueryCompileError alongside its message. build passes the message up
 * to CloudWatchLogsException and copies the compile error into a property.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class MalformedQueryException private constructor(builder: Builder) : CloudWatchLogsException(builder.message) {
    public val queryCompileError: QueryCompileError? = builder.queryCompileError

    public class Builder {
        public var message: String? = null
        public var queryCompileError: QueryCompileError? = null

        @PublishedApi
        internal fun build(): MalformedQueryException = MalformedQueryException(this)
    }
}
