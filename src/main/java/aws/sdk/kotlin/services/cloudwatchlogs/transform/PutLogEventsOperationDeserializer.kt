/*
 * Turns a PutLogEvents HTTP response into a PutLogEventsResponse, or into a thrown exception.
 * deserialize checks the status first. On failure it hands off to throwPutLogEventsError, which
 * reads the body once, parses the error code and message, and picks an exception deserializer by
 * that code. On success the body bytes go to deserializePutLogEventsOperationBody, which fills the
 * builder's two fields from matching JSON keys.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogEventsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class PutLogEventsOperationDeserializer : HttpDeserialize<PutLogEventsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutLogEventsResponse {
        // throwPutLogEventsError returns Nothing, so the builder below runs only for a successful
        // status.
        if (!response.status.isSuccess()) {
            throwPutLogEventsError(context, response)
        }

        val builder = PutLogEventsResponse.Builder()
        // When readAll yields null, no field is set on the builder before build().
        response.body.readAll()?.let { deserializePutLogEventsOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwPutLogEventsError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body has already been read into payload, so the wrapped response carries those bytes to
    // each exception deserializer and to the error metadata.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed still becomes a CloudWatchLogsException, with the parse
        // failure as its cause and metadata from the raw response.
        throw CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
            .also { e -> e.setAseErrorMetadata(wrappedResponse) }
    }
    // Six codes map to modeled exceptions. Any other code, for example "ThrottlingException",
    // falls back to a plain CloudWatchLogsException that carries only the parsed message.
    val ex = when(errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "UnrecognizedClientException" -> UnrecognizedClientExceptionDeserializer().deserialize(context, wrappedResponse)
        "DataAlreadyAcceptedException" -> DataAlreadyAcceptedExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidSequenceTokenException" -> InvalidSequenceTokenExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    // Metadata is attached after the exception is chosen, so the fallback case gets it as well.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

/**
 * Descriptors are rebuilt on every call, and a field's index comes from its place in the build
 * block.
 */
internal fun deserializePutLogEventsOperationBody(builder: PutLogEventsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val NEXTSEQUENCETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextSequenceToken"))
    val REJECTEDLOGEVENTSINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("rejectedLogEventsInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTSEQUENCETOKEN_DESCRIPTOR)
        field(REJECTEDLOGEVENTSINFO_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            // findNextFieldIndex gives null at the end of the object. Unknown keys go through
            // skipValue, so extra response fields do not stop parsing.
            when (findNextFieldIndex()) {
                NEXTSEQUENCETOKEN_DESCRIPTOR.index -> builder.nextSequenceToken = deserializeString()
                REJECTEDLOGEVENTSINFO_DESCRIPTOR.index -> builder.rejectedLogEventsInfo = deserializeRejectedLogEventsInfoDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
