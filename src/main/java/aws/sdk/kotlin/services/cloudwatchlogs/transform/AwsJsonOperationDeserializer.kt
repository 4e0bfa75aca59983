/*
 * Turns HTTP responses into results or thrown errors, checking the status first. On failure,
 * throwCloudWatchLogsError reads the body, parses the error code, picks the matching exception
 * deserializer, attaches error metadata and throws. On success, the whole body is read once and
 * passed to the optional body function while the response builder is being filled.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * The deserializer of every operation that has no class of its own: [build] makes the response
 * from its builder, which [deserializeBody] fills from the body; an empty response has none.
 */
internal class AwsJsonOperationDeserializer<B, O>(
    private val build: (B.() -> Unit) -> O,
    private val deserializeBody: ((B, ByteArray) -> Unit)? = null,
) : HttpDeserialize<O> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): O {
        // throwCloudWatchLogsError returns Nothing, so the code below runs only for success
        // statuses.
        if (!response.status.isSuccess()) throwCloudWatchLogsError(context, response)

        val payload = response.body.readAll()
        // A null body and a missing deserializeBody both leave every builder field null, yet a
        // response is still built and returned.
        return build { if (payload != null) deserializeBody?.invoke(this, payload) }
    }
}

internal suspend fun throwCloudWatchLogsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has just been read, so the typed error deserializers below get a response that
    // carries those same bytes.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed at all, the base exception keeps the parse failure as
        // its cause and gets metadata with no error details.
        val e = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Codes are matched exactly, and any code not listed falls through to the base exception
    // carrying the parsed message.
    val e = when (errorDetails.code) {
        "DataAlreadyAcceptedException" -> DataAlreadyAcceptedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidOperationException" -> InvalidOperationExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidSequenceTokenException" -> InvalidSequenceTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        "LimitExceededException" -> LimitExceededExceptionDeserializer().deserialize(context, wrappedResponse)
        "MalformedQueryException" -> MalformedQueryExceptionDeserializer().deserialize(context, wrappedResponse)
        "OperationAbortedException" -> OperationAbortedExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnrecognizedClientException" -> UnrecognizedClientExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudWatchLogsException(errorDetails.message)
    }

    // Metadata is attached to typed and base exceptions alike, just before the throw.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}
