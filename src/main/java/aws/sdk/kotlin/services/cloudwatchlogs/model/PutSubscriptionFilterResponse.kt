/*
 * An empty response. Its Builder has no fields, and only internal code builds it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class PutSubscriptionFilterResponse private constructor(builder: Builder) {
    public class Builder {
        @PublishedApi
        internal fun build(): PutSubscriptionFilterResponse = PutSubscriptionFilterResponse(this)
    }
}
