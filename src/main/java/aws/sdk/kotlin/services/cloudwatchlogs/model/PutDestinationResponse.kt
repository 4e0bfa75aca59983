/*
 * Response holding one optional Destination. It has no companion invoke, so it is made only
 * through the internal Builder.build.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class PutDestinationResponse private constructor(builder: Builder) {
    public val destination: Destination? = builder.destination

    public class Builder {
        public var destination: Destination? = null

        @PublishedApi
        internal fun build(): PutDestinationResponse = PutDestinationResponse(this)
    }
}
