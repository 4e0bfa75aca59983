/*
 * One field entry, a nullable name and a nullable Int percent, created only by module code through
 * the internal build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class LogGroupField private constructor(builder: Builder) {
    public val name: String? = builder.name
    public val percent: Int? = builder.percent

    public class Builder {
        public var name: String? = null
        public var percent: Int? = null

        @PublishedApi
        internal fun build(): LogGroupField = LogGroupField(this)
    }
}
