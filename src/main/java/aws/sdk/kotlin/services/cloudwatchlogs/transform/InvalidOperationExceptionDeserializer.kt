/*
 * Turns an HTTP error response into an InvalidOperationException. The class reads the whole body,
 * and the internal function parses it as a JSON object, copying its "message" value onto a
 * builder. The class creates the builder, the function fills it, and the class builds it last, so
 * an exception comes back even when no body was read.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.InvalidOperationException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class InvalidOperationExceptionDeserializer : HttpDeserialize<InvalidOperationException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidOperationException {
        val builder = InvalidOperationException.Builder()

        // When readAll gives null, parsing is skipped and the exception is built with no message
        // set.
        response.body.readAll()?.let {
            deserializeInvalidOperationExceptionError(builder, it)
        }

        return builder.build()
    }
}

internal fun deserializeInvalidOperationExceptionError(builder: InvalidOperationException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A null index marks the end of the object and leaves the loop; any key besides
            // "message" has its value skipped so the reader moves past it to the next key.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
