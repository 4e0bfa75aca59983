/*
 * Acts as a function over AWS JSON protocol Config, assigning service shape Logs_20140328 and
 * version 1.1 for DescribeResourcePolicies calls.
 */
package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

/**
 * AWS JSON protocol configuration
 */
internal object DescribeResourcePoliciesJsonProtocolConfig: ((Config) -> Unit) {
    override fun invoke(it: Config) {
        it.serviceShapeName = "Logs_20140328"
        it.version = "1.1"
    }
}
