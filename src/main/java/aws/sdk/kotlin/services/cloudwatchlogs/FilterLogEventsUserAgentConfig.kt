package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent.Config

/**
 * AWS user agent metadata for request
 */
internal object FilterLogEventsUserAgentConfig: ((Config) -> Unit) {
    override fun invoke(it: Config) {
        // This is the same shared metadata as the other operations.
        it.staticMetadata = awsUserAgentMetadata
    }
}
