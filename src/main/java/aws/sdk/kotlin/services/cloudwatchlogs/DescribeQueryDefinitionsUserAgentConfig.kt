package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * AWS user agent metadata for request
 */
internal object DescribeQueryDefinitionsUserAgentConfig: ((Config) -> Unit) {
    override fun invoke(it: Config) {
        // This is the same shared metadata as every other operation.
        it.staticMetadata = awsUserAgentMetadata
    }
}
