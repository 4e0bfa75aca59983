/*
 * Builds a DataAlreadyAcceptedException from an error response. The class reads the body and, when
 * there is one, the function below walks its JSON object and sets the expected sequence token and
 * the message on the builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.DataAlreadyAcceptedException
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

internal class DataAlreadyAcceptedExceptionDeserializer : HttpDeserialize<DataAlreadyAcceptedException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DataAlreadyAcceptedException {
        val builder = DataAlreadyAcceptedException.Builder()
        // With no body, both fields stay null, but an exception is still built and returned.
        response.body.readAll()?.let { deserializeDataAlreadyAcceptedExceptionError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeDataAlreadyAcceptedExceptionError(builder: DataAlreadyAcceptedException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EXPECTEDSEQUENCETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("expectedSequenceToken"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    // The object descriptor lists both fields, so findNextFieldIndex can report them by the
    // descriptor indices that are compared below.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPECTEDSEQUENCETOKEN_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Null marks the end of the object and ends the loop. Any key not listed is skipped,
            // so {"message":"m","x":1} sets only message, to "m".
            when (findNextFieldIndex()) {
                EXPECTEDSEQUENCETOKEN_DESCRIPTOR.index -> builder.expectedSequenceToken = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
