package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutQueryDefinitionUserAgentConfig : Function1<UserAgent.Config, Unit> {
    
    override fun invoke(install: UserAgent.Config) {
        // Reuses the shared metadata object instead of building per-operation values.
        install.staticMetadata = awsUserAgentMetadata
    }
}
