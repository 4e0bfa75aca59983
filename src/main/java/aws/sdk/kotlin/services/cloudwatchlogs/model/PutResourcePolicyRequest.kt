/*
 * Request input with a policy name and a policy document string, both nullable. Invoke applies the
 * caller's block to a fresh Builder and returns the built, read-only request.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class PutResourcePolicyRequest private constructor(builder: Builder) {
    public val policyName: String? = builder.policyName
    public val policyDocument: String? = builder.policyDocument

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutResourcePolicyRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var policyName: String? = null
        public var policyDocument: String? = null

        @PublishedApi
        internal fun build(): PutResourcePolicyRequest = PutResourcePolicyRequest(this)
    }
}
