/*
 * A log event to send, with a message and a Long timestamp, both nullable. The example builds two
 * of them through invoke, with timestamps 1000 apart.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class InputLogEvent private constructor(builder: Builder) {
    public val message: String? = builder.message
    public val timestamp: Long? = builder.timestamp

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InputLogEvent = Builder().apply(block).build()
    }

    public class Builder {
        public var message: String? = null
        public var timestamp: Long? = null

        @PublishedApi
        internal fun build(): InputLogEvent = InputLogEvent(this)
    }
}
