/*
 * Invoked as a function, writes a fixed service shape name and version into an AwsJsonProtocol
 * config.
 */
package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol

internal object PutResourcePolicyServiceConfig : (AwsJsonProtocol.Config) -> Unit {
    override fun invoke(config: AwsJsonProtocol.Config) {
        config.serviceShapeName = "Logs_20140328"
        config.version = "1.1"
    }
}
