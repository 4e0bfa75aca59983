package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object GetLogRecordServiceConfig : Function1<AwsJsonProtocol.Config, Unit> {
    
    override fun invoke(install: AwsJsonProtocol.Config) {
        // AWS JSON protocol sends this name plus the operation as X-Amz-Target; "1.1" selects
        // json-1.1.
        install.serviceShapeName = "Logs_20140328"
        install.version = "1.1"
    }
}
