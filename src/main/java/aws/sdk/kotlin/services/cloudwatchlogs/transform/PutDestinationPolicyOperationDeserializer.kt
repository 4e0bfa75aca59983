/*
 * Turns the HTTP response of a PutDestinationPolicy call into a result or a thrown exception. On a
 * success status the body is ignored and an empty response is built. On any other status the whole
 * body is read once, parsed for an error code, and handed to the matching exception deserializer.
 * The error metadata is then attached before the exception is thrown.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.PutDestinationPolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class PutDestinationPolicyOperationDeserializer : HttpDeserialize<PutDestinationPolicyResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutDestinationPolicyResponse {
        // The throw helper returns Nothing, so the builder below is only reached for success
        // statuses.
        if (!response.status.isSuccess()) throwPutDestinationPolicyError(context, response)

        val builder = PutDestinationPolicyResponse.Builder()
        return builder.build()
    }
}

internal suspend fun throwPutDestinationPolicyError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body stream can be consumed only once, so the bytes already read are rewrapped and every
    // error deserializer below reads this copy.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception keeps the parse failure as its
        // cause. Its metadata is set with null error details because no code or message exists.
        val e = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Only these three codes get typed exceptions. Any other code, including a missing one, falls
    // back to a generic CloudWatchLogsException carrying the parsed message.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "OperationAbortedException" -> OperationAbortedExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudWatchLogsException(errorDetails.message)
    }

    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
