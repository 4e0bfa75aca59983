/*
 * Turns the HTTP response of the subscription-filter put call into either an empty response object
 * or a thrown exception. The operation deserializer checks the status and, on failure, hands the
 * response to throwPutSubscriptionFilterError. That function buffers the body, parses the error
 * code and message, and maps five known codes to their typed exception deserializers. Any other
 * code falls back to the base CloudWatchLogsException carrying the parsed message.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.PutSubscriptionFilterResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal suspend fun throwPutSubscriptionFilterError(context: ExecutionContext, response: HttpResponse): Nothing {
    // The body is read in full once, and a response wrapping that payload is passed on, so each
    // later reader gets the buffered bytes rather than the already-read stream.
    val payload = response.body.readAll()
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error envelope itself cannot be parsed, a base exception is thrown with the parse
        // failure as its cause and with no error details in its metadata.
        val baseException = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        baseException.setAseErrorMetadata(wrappedResponse, null)
        throw baseException
    }

    val baseException = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "OperationAbortedException" -> OperationAbortedExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudWatchLogsException(errorDetails.message)
    }

    // Metadata is attached for known and unknown codes alike, using the details parsed above.
    baseException.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw baseException
}

internal class PutSubscriptionFilterOperationDeserializer : HttpDeserialize<PutSubscriptionFilterResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutSubscriptionFilterResponse {
        // The helper's return type is Nothing, so a failed status never reaches the builder below.
        if (!response.status.isSuccess()) throwPutSubscriptionFilterError(context, response)

        // A successful response body is not read, and the returned response has no fields set.
        return PutSubscriptionFilterResponse.Builder().build()
    }
}
