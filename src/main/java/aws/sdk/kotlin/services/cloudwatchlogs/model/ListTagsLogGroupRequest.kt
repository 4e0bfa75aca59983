/*
 * Request naming the log group whose tags are listed. The client serializes it with
 * AwsJsonOperationSerializer wrapping serializeListTagsLogGroupOperationBody.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class ListTagsLogGroupRequest private constructor(builder: Builder) {
    public val logGroupName: String? = builder.logGroupName

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ListTagsLogGroupRequest = Builder().apply(block).build()
    }

    public class Builder {
        public var logGroupName: String? = null

        @PublishedApi
        internal fun build(): ListTagsLogGroupRequest = ListTagsLogGroupRequest(this)
    }
}
