/*
 * Response holding tags as a nullable string map. It has no companion invoke, so listTagsLogGroup
 * relies on a dedicated deserializer object.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class ListTagsLogGroupResponse private constructor(builder: Builder) {
    public val tags: Map<String, String>? = builder.tags

    public class Builder {
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal fun build(): ListTagsLogGroupResponse = ListTagsLogGroupResponse(this)
    }
}
