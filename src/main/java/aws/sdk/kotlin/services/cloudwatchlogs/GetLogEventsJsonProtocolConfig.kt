/*
 * Prepares GetLogEvents for the AWS JSON 1.1 protocol by writing the Logs_20140328 service shape
 * name and version onto Config.
 */
package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol.Config

/**
 * AWS JSON protocol configuration
 */
internal object GetLogEventsJsonProtocolConfig: ((Config) -> Unit) {
    override fun invoke(it: Config) {
        it.serviceShapeName = "Logs_20140328"
        it.version = "1.1"
    }
}
