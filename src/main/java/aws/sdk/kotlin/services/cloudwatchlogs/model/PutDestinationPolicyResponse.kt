/*
 * An empty response. Its Builder has no fields, and only module-internal code can build it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class PutDestinationPolicyResponse private constructor(builder: Builder) {
    public class Builder {
        @PublishedApi
        internal fun build(): PutDestinationPolicyResponse = PutDestinationPolicyResponse(this)
    }
}
