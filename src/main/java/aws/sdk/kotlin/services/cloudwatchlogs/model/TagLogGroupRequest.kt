/*
 * Request input naming a log group and a map of tag keys to values. Invoke runs the caller's block
 * on a fresh Builder and builds it, leaving unset fields null.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class TagLogGroupRequest private constructor(builder: Builder) {
    public val logGroupName: String? = builder.logGroupName
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TagLogGroupRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var logGroupName: String? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal fun build(): TagLogGroupRequest = TagLogGroupRequest(this)
    }
}
