package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutDestinationUserAgentConfig : Function1<UserAgent.Config, Unit> {
    
    override fun invoke(install: UserAgent.Config) {
        // Static metadata is shared; changing it here alone would split user agents.
        install.staticMetadata = awsUserAgentMetadata
    }
}
