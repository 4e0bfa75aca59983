/*
 * An empty response with a companion invoke. The block passed to invoke can set nothing, because
 * the Builder has no fields.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class PutRetentionPolicyResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): PutRetentionPolicyResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): PutRetentionPolicyResponse = PutRetentionPolicyResponse(this)
    }
}
