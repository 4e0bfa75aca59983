package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object PutRetentionPolicyServiceConfig : Function1<AwsJsonProtocol.Config, Unit> {
    
    override fun invoke(install: AwsJsonProtocol.Config) {
        // The same shape name and "1.1" version used by every operation in this service.
        install.serviceShapeName = "Logs_20140328"
        install.version = "1.1"
    }
}
