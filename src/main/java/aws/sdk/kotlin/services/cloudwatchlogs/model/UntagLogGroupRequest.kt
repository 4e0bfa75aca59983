/*
 * Request input naming a log group and a list of tag strings, unlike the key-to-value map used by
 * TagLogGroupRequest. Invoke runs the caller's block on a new Builder and builds it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class UntagLogGroupRequest private constructor(builder: Builder) {
    public val logGroupName: String? = builder.logGroupName
    public val tags: List<String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UntagLogGroupRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var logGroupName: String? = null
        public var tags: List<String>? = null

        @PublishedApi
        internal fun build(): UntagLogGroupRequest = UntagLogGroupRequest(this)
    }
}
