package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object PutResourcePolicyServiceConfig : Function1<AwsJsonProtocol.Config, Unit> {
    
    override fun invoke(install: AwsJsonProtocol.Config) {
        // Changing either value here alone would make this operation's headers differ from the
        // others.
        install.serviceShapeName = "Logs_20140328"
        install.version = "1.1"
    }
}
