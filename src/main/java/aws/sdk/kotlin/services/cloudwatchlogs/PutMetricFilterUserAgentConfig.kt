package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object PutMetricFilterUserAgentConfig : Function1<UserAgent.Config, Unit> {
    
    override fun invoke(install: UserAgent.Config) {
        // One shared metadata value keeps the user agent uniform across this service.
        install.staticMetadata = awsUserAgentMetadata
    }
}
