/*
 * An empty response with a companion invoke. Its Builder has no fields, so any block yields the
 * same empty result.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class TagLogGroupResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TagLogGroupResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): TagLogGroupResponse = TagLogGroupResponse(this)
    }
}
