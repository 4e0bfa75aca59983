/*
 * Open base for the service's error types; its three constructors pass message and cause straight
 * to AwsServiceException.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

import aws.sdk.kotlin.runtime.AwsServiceException

/** Base of every error the service answers. */
public open class CloudWatchLogsException : AwsServiceException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)
}
