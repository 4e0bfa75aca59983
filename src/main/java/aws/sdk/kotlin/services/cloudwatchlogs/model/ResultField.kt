/*
 * One field-and-value pair of strings, both nullable, created only through the module-internal
 * Builder.build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class ResultField private constructor(builder: Builder) {
    public val field: String? = builder.field
    public val value: String? = builder.value

    public class Builder {
        public var field: String? = null
        public var value: String? = null

        @PublishedApi
        internal fun build(): ResultField = ResultField(this)
    }
}
