/*
 * Error with only a message, which its internal Builder.build passes up to CloudWatchLogsException
 * through the private constructor.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class InvalidOperationException private constructor(builder: Builder) : CloudWatchLogsException(builder.message) {
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal fun build(): InvalidOperationException = InvalidOperationException(this)
    }
}
