/*
 * An error with an optional expected sequence token, made only through the internal Builder.build,
 * which hands the builder's message to CloudWatchLogsException.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class DataAlreadyAcceptedException private constructor(builder: Builder) : CloudWatchLogsException(builder.message) {
    public val expectedSequenceToken: String? = builder.expectedSequenceToken

    public class Builder {
        public var message: String? = null
        public var expectedSequenceToken: String? = null

        @PublishedApi
        internal fun build(): DataAlreadyAcceptedException = DataAlreadyAcceptedException(this)
    }
}
