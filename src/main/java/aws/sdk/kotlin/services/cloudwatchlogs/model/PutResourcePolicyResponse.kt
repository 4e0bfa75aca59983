/*
 * Response holding one optional ResourcePolicy. It is built either by internal code or through the
 * public companion invoke, which applies a block to a new Builder before building.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class PutResourcePolicyResponse private constructor(builder: Builder) {
    public val resourcePolicy: ResourcePolicy? = builder.resourcePolicy

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutResourcePolicyResponse = Builder().apply(block).build()
    }

    public class Builder {
        public var resourcePolicy: ResourcePolicy? = null

        @PublishedApi
        internal fun build(): PutResourcePolicyResponse = PutResourcePolicyResponse(this)
    }
}
