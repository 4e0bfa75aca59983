package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutLogEventsUserAgentConfig : Function1<UserAgent.Config, Unit> {
    
    override fun invoke(install: UserAgent.Config) {
        // Keep in step with the other operations, which all assign this shared metadata.
        install.staticMetadata = awsUserAgentMetadata
    }
}
