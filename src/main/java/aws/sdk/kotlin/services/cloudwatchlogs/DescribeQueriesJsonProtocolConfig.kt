/*
 * When invoked on an AWS JSON protocol Config, it sets the Logs_20140328 service shape name and
 * protocol version 1.1 for DescribeQueries.
 */
package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

/**
 * AWS JSON protocol configuration
 */
internal object DescribeQueriesJsonProtocolConfig: ((Config) -> Unit) {
    override fun invoke(it: Config) {
        it.serviceShapeName = "Logs_20140328"
        it.version = "1.1"
    }
}
