/*
 * Builds the GetLogRecord HTTP request as a POST to "/" with a JSON body. serialize sets the
 * method and path and takes the body bytes from serializeGetLogRecordOperationBody. It adds a JSON
 * 1.1 Content-Type only when no Content-Type is already set.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogRecordRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class GetLogRecordOperationSerializer : HttpSerialize<GetLogRecordRequest> {
    override suspend fun serialize(context: ExecutionContext, input: GetLogRecordRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()

        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }

        val payload = serializeGetLogRecordOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        // setMissing leaves any Content-Type that is already on the builder in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}

internal fun serializeGetLogRecordOperationBody(context: ExecutionContext, input: GetLogRecordRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptor binds the request property to the JSON key "logRecordPointer".
    val LOGRECORDPOINTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logRecordPointer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGRECORDPOINTER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null pointer is left out of the object rather than written as null. For example, the
        // pointer "p1" produces {"logRecordPointer":"p1"}.
        input.logRecordPointer?.let { field(LOGRECORDPOINTER_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
