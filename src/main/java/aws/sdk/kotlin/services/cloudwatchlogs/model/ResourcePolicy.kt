/*
 * A resource policy with a name string and a document string, both nullable. It has no companion
 * invoke, so only the internal Builder.build makes it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class ResourcePolicy private constructor(builder: Builder) {
    public val policyName: String? = builder.policyName
    public val policyDocument: String? = builder.policyDocument

    public class Builder {
        public var policyName: String? = null
        public var policyDocument: String? = null

        @PublishedApi
        internal fun build(): ResourcePolicy = ResourcePolicy(this)
    }
}
