package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * AWS user agent metadata for request
 */
internal object DescribeResourcePoliciesUserAgentConfig: ((Config) -> Unit) {
    override fun invoke(it: Config) {
        // Each invoke overwrites the previous staticMetadata.
        it.staticMetadata = awsUserAgentMetadata
    }
}
