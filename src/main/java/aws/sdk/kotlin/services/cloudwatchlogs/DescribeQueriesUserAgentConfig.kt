package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * AWS user agent metadata for request
 */
internal object DescribeQueriesUserAgentConfig: ((Config) -> Unit) {
    override fun invoke(it: Config) {
        // Each invoke replaces any earlier staticMetadata on this Config.
        it.staticMetadata = awsUserAgentMetadata
    }
}
