/*
 * Turns an HTTP error response into an InvalidSequenceTokenException carrying both a message and
 * the expected sequence token. The class reads the full body and passes the bytes to the internal
 * function, which walks the JSON object and sets each known field on a shared builder. Only after
 * that does the class call build, so fields absent from the payload stay unset.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.InvalidSequenceTokenException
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

class InvalidSequenceTokenExceptionDeserializer : HttpDeserialize<InvalidSequenceTokenException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidSequenceTokenException {
        val builder = InvalidSequenceTokenException.Builder()

        // If readAll yields null, neither field is parsed and both remain unset.
        response.body.readAll()?.let {
            deserializeInvalidSequenceTokenExceptionError(builder, it)
        }

        return builder.build()
    }
}

internal fun deserializeInvalidSequenceTokenExceptionError(builder: InvalidSequenceTokenException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // Both descriptors are registered on the object descriptor, which is how findNextFieldIndex
    // maps the keys "expectedSequenceToken" and "message" to these indices.
    val EXPECTEDSEQUENCETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expectedSequenceToken"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPECTEDSEQUENCETOKEN_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may arrive in any order; each matched key sets its builder field, a null index
            // ends the object, and any other key's value is skipped.
            when (findNextFieldIndex()) {
                EXPECTEDSEQUENCETOKEN_DESCRIPTOR.index -> builder.expectedSequenceToken = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()

                null -> break@loop
                else -> skipValue()
            }
        }
    }

}
