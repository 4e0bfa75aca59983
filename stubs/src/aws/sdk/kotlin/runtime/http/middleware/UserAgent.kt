// Stand-in for the service runtime's user-agent middleware, written from this project's calls.
package aws.sdk.kotlin.runtime.http.middleware

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder

/** Sets the User-Agent header from the configured metadata. */
object UserAgent : Feature<UserAgent.Config> {
    class Config {
        var staticMetadata: AwsUserAgentMetadata? = null
    }

    override fun config(): Config = Config()

    override fun modify(config: Config, context: ExecutionContext, request: HttpRequestBuilder) {
        config.staticMetadata?.let { request.headers["User-Agent"] = it.userAgent }
    }
}
