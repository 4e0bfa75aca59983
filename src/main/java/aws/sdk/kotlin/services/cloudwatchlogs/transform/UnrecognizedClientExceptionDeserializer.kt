/*
 * Builds an UnrecognizedClientException from an error HTTP response: the deserializer class reads
 * the whole body and, when there is one, hands it to the function below, which copies the JSON
 * "message" string into the exception's builder before the exception is built.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.UnrecognizedClientException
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

internal class UnrecognizedClientExceptionDeserializer : HttpDeserialize<UnrecognizedClientException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): UnrecognizedClientException {
        val builder = UnrecognizedClientException.Builder()
        // When readAll gives null, no JSON is parsed and the exception is built with no message.
        response.body.readAll()?.let { deserializeUnrecognizedClientExceptionError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeUnrecognizedClientExceptionError(builder: UnrecognizedClientException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Only the exact key "message" is read; every other key, including "__type" or a
            // capitalized "Message", is skipped, so such bodies leave the message null.
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
