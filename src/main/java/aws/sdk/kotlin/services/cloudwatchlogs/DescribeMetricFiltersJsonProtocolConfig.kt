/*
 * Used as a Config lambda, it stamps the Logs_20140328 service shape name and JSON protocol
 * version 1.1 onto DescribeMetricFilters requests.
 */
package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

/**
 * AWS JSON protocol configuration
 */
internal object DescribeMetricFiltersJsonProtocolConfig: ((Config) -> Unit) {
    override fun invoke(it: Config) {
        it.serviceShapeName = "Logs_20140328"
        it.version = "1.1"
    }
}
