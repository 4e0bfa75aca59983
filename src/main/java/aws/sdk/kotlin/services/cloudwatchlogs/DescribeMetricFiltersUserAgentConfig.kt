package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * AWS user agent metadata for request
 */
internal object DescribeMetricFiltersUserAgentConfig: ((Config) -> Unit) {
    override fun invoke(it: Config) {
        // Every operation here assigns this same shared value, so a change to awsUserAgentMetadata
        // reaches all of them.
        it.staticMetadata = awsUserAgentMetadata
    }
}
