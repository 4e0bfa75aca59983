/*
 * An empty response type. disassociateKmsKey hands its invoke to execute together with a null body
 * reader, and its builder has nothing to fill.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class DisassociateKmsKeyResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DisassociateKmsKeyResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): DisassociateKmsKeyResponse = DisassociateKmsKeyResponse(this)
    }
}
