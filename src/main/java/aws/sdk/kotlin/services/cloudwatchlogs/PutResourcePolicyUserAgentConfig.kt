package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutResourcePolicyUserAgentConfig : Function1<UserAgent.Config, Unit> {
    
    override fun invoke(install: UserAgent.Config) {
        // Every operation sets the same static metadata, so user agents stay consistent.
        install.staticMetadata = awsUserAgentMetadata
    }
}
