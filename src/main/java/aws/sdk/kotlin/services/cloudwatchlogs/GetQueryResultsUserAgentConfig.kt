package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetQueryResultsUserAgentConfig : Function1<UserAgent.Config, Unit> {
    
    override fun invoke(install: UserAgent.Config) {
        // Shared package-level metadata keeps this operation's user agent identical to the rest.
        install.staticMetadata = awsUserAgentMetadata
    }
}
