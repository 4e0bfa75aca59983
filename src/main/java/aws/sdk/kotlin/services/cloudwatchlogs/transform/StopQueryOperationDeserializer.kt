/*
 * Turns the HTTP response of the StopQuery operation into a StopQueryResponse, or into a thrown
 * exception. deserialize checks the status first. Error responses go to throwStopQueryError, which
 * reads the body, parses the error code and picks a matching exception deserializer before
 * throwing. Successful bodies are read in full and passed to deserializeStopQueryOperationBody,
 * which sets the builder's success flag from the JSON.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.StopQueryResponse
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

internal class StopQueryOperationDeserializer : HttpDeserialize<StopQueryResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopQueryResponse {
        // throwStopQueryError returns Nothing, so an unsuccessful status never reaches the builder
        // below.
        if(!response.status.isSuccess()) throwStopQueryError(context, response)

        val builder = StopQueryResponse.Builder()
        // A null body skips parsing, and build() still runs with success left unset.
        response.body.readAll()?.let { deserializeStopQueryOperationBody(builder, it) }

        return builder.build()
    }
}

internal suspend fun throwStopQueryError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll has consumed the body, so the wrapped response carries the bytes on to the per-code
    // deserializers and the metadata.
    val wrappedResponse = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // If the error body cannot be parsed, a generic exception is thrown with the parse failure
        // as its cause and null error details.
        val err = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        err.setAseErrorMetadata(wrappedResponse, null)
        throw err
    }
    // Codes not listed here fall back to a generic CloudWatchLogsException that carries the parsed
    // message.
    val err = when (errorDetails.code) {
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer().deserialize(context, wrappedResponse)
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer().deserialize(context, wrappedResponse)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedResponse)
        else -> CloudWatchLogsException(errorDetails.message)
    }
    // Every branch gets the response and the parsed details attached before it is thrown.
    err.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw err
}

internal fun deserializeStopQueryOperationBody(builder: StopQueryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SUCCESS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("success"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build  {
        field(SUCCESS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex returns null at the end of the object, and unknown keys are
            // skipped, so {"success":true,"extra":1} sets success to true and ignores extra.
            when(findNextFieldIndex()) {
                SUCCESS_DESCRIPTOR.index -> builder.success = deserializeBoolean()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
