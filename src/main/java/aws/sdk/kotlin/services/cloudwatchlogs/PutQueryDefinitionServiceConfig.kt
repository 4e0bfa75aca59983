package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object PutQueryDefinitionServiceConfig : Function1<AwsJsonProtocol.Config, Unit> {
    
    override fun invoke(install: AwsJsonProtocol.Config) {
        // The shape name becomes the X-Amz-Target prefix, ahead of the operation name.
        install.serviceShapeName = "Logs_20140328"
        install.version = "1.1"
    }
}
