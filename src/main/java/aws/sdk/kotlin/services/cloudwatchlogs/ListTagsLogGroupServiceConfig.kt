package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object ListTagsLogGroupServiceConfig : Function1<AwsJsonProtocol.Config, Unit> {
    
    override fun invoke(install: AwsJsonProtocol.Config) {
        // The name prefixes the X-Amz-Target header; the version picks the json-1.1 content type.
        install.serviceShapeName = "Logs_20140328"
        install.version = "1.1"
    }
}
