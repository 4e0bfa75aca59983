package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutDestinationPolicyUserAgentConfig : Function1<UserAgent.Config, Unit> {
    
    override fun invoke(install: UserAgent.Config) {
        // Reuses the package-wide metadata so this operation reports the common user agent.
        install.staticMetadata = awsUserAgentMetadata
    }
}
