package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.http.middleware.UserAgent

internal object ListTagsLogGroupUserAgentConfig : Function1<UserAgent.Config, Unit> {
    
    override fun invoke(install: UserAgent.Config) {
        // Uses the common metadata rather than operation-specific values, matching all siblings.
        install.staticMetadata = awsUserAgentMetadata
    }
}
