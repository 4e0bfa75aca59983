/*
 * Assigns the shared awsUserAgentMetadata value as the static metadata of the user-agent config
 * passed to invoke.
 */
package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutSubscriptionFilterUserAgentConfigurer : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
