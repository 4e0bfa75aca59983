package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object PutLogEventsServiceConfig : Function1<AwsJsonProtocol.Config, Unit> {
    
    override fun invoke(install: AwsJsonProtocol.Config) {
        // Must stay identical across operations; the service routes requests by X-Amz-Target.
        install.serviceShapeName = "Logs_20140328"
        install.version = "1.1"
    }
}
