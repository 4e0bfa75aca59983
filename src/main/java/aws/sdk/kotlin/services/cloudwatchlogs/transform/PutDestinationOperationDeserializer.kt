/*
 * Turns an HTTP response from the PutDestination call into either a PutDestinationResponse or a
 * thrown exception. deserialize checks the status first. On failure, throwPutDestinationError
 * reads the error body, picks an exception type by its error code and throws it. On success, the
 * body goes to deserializePutDestinationOperationBody, which fills the builder's destination
 * field.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.PutDestinationResponse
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

public class PutDestinationOperationDeserializer : HttpDeserialize<PutDestinationResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): PutDestinationResponse {
        // throwPutDestinationError returns Nothing, so a non-success status never reaches the body
        // parsing below.
        if (!response.status.isSuccess()) throwPutDestinationError(context, response)

        val builder = PutDestinationResponse.Builder()

        // When readAll yields null, the body is not parsed and the response is built from an
        // untouched builder.
        response.body.readAll()?.let { deserializePutDestinationOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwPutDestinationError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // The body is consumed once here. The error deserializers below therefore get a response
    // rebuilt around the bytes already read.
    val wrappedResponse = response.withPayload(payload)

    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An error body that cannot be parsed still ends in a CloudWatchLogsException. The parse
        // failure is its cause, and its metadata has no error details.
        val e = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        e.setAseErrorMetadata(wrappedResponse, null)
        throw e
    }

    // Known error codes map to their modelled exceptions. Any other code becomes a plain
    // CloudWatchLogsException carrying the service's message.
    val e = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "OperationAbortedException" -> OperationAbortedExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudWatchLogsException(errorDetails.message)
    }

    // Metadata from the raw response and the parsed error details is attached whichever exception
    // type was chosen.
    e.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw e
}

internal fun deserializePutDestinationOperationBody(builder: PutDestinationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("destination"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // deserializeDestinationDocument shares this deserializer, so it reads the nested
                // destination object from where this loop stands.
                DESTINATION_DESCRIPTOR.index -> builder.destination = deserializeDestinationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
