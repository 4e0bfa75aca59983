package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object PutMetricFilterServiceConfig : Function1<AwsJsonProtocol.Config, Unit> {
    
    override fun invoke(install: AwsJsonProtocol.Config) {
        // The version string selects the application/x-amz-json-1.1 content type for requests.
        install.serviceShapeName = "Logs_20140328"
        install.version = "1.1"
    }
}
