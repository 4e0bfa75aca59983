package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object PutDestinationPolicyServiceConfig : Function1<AwsJsonProtocol.Config, Unit> {
    
    override fun invoke(install: AwsJsonProtocol.Config) {
        // The shape name and version together define the AWS JSON 1.1 request headers.
        install.serviceShapeName = "Logs_20140328"
        install.version = "1.1"
    }
}
