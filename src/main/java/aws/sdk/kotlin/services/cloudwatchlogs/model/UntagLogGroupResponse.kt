/*
 * An empty response with a companion invoke. Its Builder has no fields, so build always gives an
 * instance with no data.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class UntagLogGroupResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): UntagLogGroupResponse = Builder().apply(block).build()
    }

    public class Builder {
        @PublishedApi
        internal fun build(): UntagLogGroupResponse = UntagLogGroupResponse(this)
    }
}
