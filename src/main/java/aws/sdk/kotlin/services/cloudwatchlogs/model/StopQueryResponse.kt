/*
 * Response holding an optional success flag, made only through the module-internal Builder.build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class StopQueryResponse private constructor(builder: Builder) {
    public val success: Boolean? = builder.success

    public class Builder {
        public var success: Boolean? = null

        @PublishedApi
        internal fun build(): StopQueryResponse = StopQueryResponse(this)
    }
}
