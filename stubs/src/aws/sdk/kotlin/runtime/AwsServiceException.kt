// Stand-in for the service runtime's base exception, written from this project's calls.
package aws.sdk.kotlin.runtime

open class AwsServiceException : RuntimeException {
    constructor() : super()
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    /** The error code the service answered, such as ResourceNotFoundException. */
    var errorCode: String? = null

    /** The request id the service answered in the x-amzn-RequestId header. */
    var requestId: String? = null
}
