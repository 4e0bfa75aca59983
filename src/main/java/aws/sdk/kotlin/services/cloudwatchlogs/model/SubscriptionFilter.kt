/*
 * A subscription filter's name, pattern and destination ARN, all nullable strings. It has no
 * companion invoke, so only module-internal code creates it, via Builder.build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class SubscriptionFilter private constructor(builder: Builder) {
    public val filterName: String? = builder.filterName
    public val filterPattern: String? = builder.filterPattern
    public val destinationArn: String? = builder.destinationArn

    public class Builder {
        public var filterName: String? = null
        public var filterPattern: String? = null
        public var destinationArn: String? = null

        @PublishedApi
        internal fun build(): SubscriptionFilter = SubscriptionFilter(this)
    }
}
