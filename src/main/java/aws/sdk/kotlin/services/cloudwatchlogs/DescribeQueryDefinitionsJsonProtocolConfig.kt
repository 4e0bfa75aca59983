/*
 * Configures DescribeQueryDefinitions requests for AWS JSON 1.1 by writing the service shape name
 * and version into the passed Config.
 */
package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

/**
 * AWS JSON protocol configuration
 */
internal object DescribeQueryDefinitionsJsonProtocolConfig: ((Config) -> Unit) {
    override fun invoke(it: Config) {
        it.serviceShapeName = "Logs_20140328"
        it.version = "1.1"
    }
}
