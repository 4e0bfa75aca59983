package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object GetLogRecordUserAgentConfig : Function1<UserAgent.Config, Unit> {
    
    override fun invoke(install: UserAgent.Config) {
        // Every operation shares this metadata, so all calls report one user agent.
        install.staticMetadata = awsUserAgentMetadata
    }
}
