package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetQueryResultsServiceConfig : Function1<AwsJsonProtocol.Config, Unit> {
    
    override fun invoke(install: AwsJsonProtocol.Config) {
        // The shape name must match every other operation here, or X-Amz-Target diverges.
        install.serviceShapeName = "Logs_20140328"
        install.version = "1.1"
    }
}
