package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object PutDestinationServiceConfig : Function1<AwsJsonProtocol.Config, Unit> {
    
    override fun invoke(install: AwsJsonProtocol.Config) {
        // The same shape name and protocol version as every other operation in this service.
        install.serviceShapeName = "Logs_20140328"
        install.version = "1.1"
    }
}
