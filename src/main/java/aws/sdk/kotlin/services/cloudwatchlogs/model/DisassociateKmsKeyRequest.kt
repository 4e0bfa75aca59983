/*
 * Request naming one log group by an optional name. invoke runs the caller's block on a new
 * Builder and returns the built request, with logGroupName null if the block skips it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class DisassociateKmsKeyRequest private constructor(builder: Builder) {
    public val logGroupName: String? = builder.logGroupName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DisassociateKmsKeyRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var logGroupName: String? = null

        @PublishedApi
        internal fun build(): DisassociateKmsKeyRequest = DisassociateKmsKeyRequest(this)
    }
}
