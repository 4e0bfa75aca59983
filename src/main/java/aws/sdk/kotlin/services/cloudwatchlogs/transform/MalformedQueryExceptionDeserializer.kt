/*
 * Builds a MalformedQueryException from an HTTP error response. The HttpDeserialize implementation
 * reads the whole body and hands it to deserializeMalformedQueryExceptionError. That function
 * fills the builder's message string and its queryCompileError structure, passing the nested
 * object to deserializeQueryCompileErrorDocument.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.MalformedQueryException
import aws.sdk.kotlin.services.cloudwatchlogs.model.QueryCompileError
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

internal class MalformedQueryExceptionDeserializer : HttpDeserialize<MalformedQueryException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): MalformedQueryException {
        val builder = MalformedQueryException.Builder()
        // If readAll yields null the parse is skipped, so the exception is built with no message
        // or compile-error details.
        response.body.readAll()?.let { deserializeMalformedQueryExceptionError(builder, it) }
        return builder.build()
    }
}

internal fun deserializeMalformedQueryExceptionError(builder: MalformedQueryException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val QUERYCOMPILEERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("queryCompileError"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(QUERYCOMPILEERROR_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The nested queryCompileError object is read by its own deserializer on the same
                // stream, which reads it fully before the loop looks for the next field.
                QUERYCOMPILEERROR_DESCRIPTOR.index -> builder.queryCompileError = deserializeQueryCompileErrorDocument(deserializer)
                // The end of the object stops the loop; unknown members are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
