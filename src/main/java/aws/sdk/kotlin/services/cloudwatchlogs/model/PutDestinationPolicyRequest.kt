/*
 * Request input with a destination name, an access policy string and a forceUpdate flag, all
 * nullable. The companion invoke runs the caller's block on a new Builder and then builds it, so
 * any field left unset stays null.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class PutDestinationPolicyRequest private constructor(builder: Builder) {
    public val accessPolicy: String? = builder.accessPolicy
    public val destinationName: String? = builder.destinationName
    public val forceUpdate: Boolean? = builder.forceUpdate

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutDestinationPolicyRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var accessPolicy: String? = null
        public var destinationName: String? = null
        public var forceUpdate: Boolean? = null

        @PublishedApi
        internal fun build(): PutDestinationPolicyRequest = PutDestinationPolicyRequest(this)
    }
}
