/*
 * Request input with a destination name and two ARN strings, one for the role and one for the
 * target. Invoke fills a fresh Builder through the caller's block, then build reads each field
 * into a read-only property and leaves unset ones null.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class PutDestinationRequest private constructor(builder: Builder) {
    public val destinationName: String? = builder.destinationName
    public val roleArn: String? = builder.roleArn
    public val targetArn: String? = builder.targetArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutDestinationRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var destinationName: String? = null
        public var roleArn: String? = null
        public var targetArn: String? = null

        @PublishedApi
        internal fun build(): PutDestinationRequest = PutDestinationRequest(this)
    }
}
