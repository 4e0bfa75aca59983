/*
 * Invoked as a function, sets a UserAgent config's static metadata to the package-level
 * awsUserAgentMetadata value.
 */
package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutDestinationUserAgentConfig : (UserAgent.Config) -> Unit {
    override fun invoke(config: UserAgent.Config) {
        config.staticMetadata = awsUserAgentMetadata
    }
}
