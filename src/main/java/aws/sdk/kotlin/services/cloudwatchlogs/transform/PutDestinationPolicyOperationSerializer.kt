/*
 * Builds the HTTP request for PutDestinationPolicy as a POST to the root path with a JSON body.
 * serialize creates the request builder and calls serializePutDestinationPolicyOperationBody for
 * the payload bytes. It then sets the awsJson 1.1 content type.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutDestinationPolicyRequest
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

class PutDestinationPolicyOperationSerializer : HttpSerialize<PutDestinationPolicyRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutDestinationPolicyRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        val payload = serializePutDestinationPolicyOperationBody(context, input)
        builder.body = ByteArrayContent(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing leaves any Content-Type that is already on the builder untouched.
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

internal fun serializePutDestinationPolicyOperationBody(context: ExecutionContext, input: PutDestinationPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors map each request property to its JSON key and kind, and OBJ_DESCRIPTOR
    // groups them into one object. They are rebuilt on every call.
    val ACCESSPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessPolicy"))
    val DESTINATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationName"))
    val FORCEUPDATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("forceUpdate"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSPOLICY_DESCRIPTOR)
        field(DESTINATIONNAME_DESCRIPTOR)
        field(FORCEUPDATE_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped rather than written as JSON null, and keys are written in
        // the order of these calls. For example, destinationName "d" with forceUpdate true and no
        // accessPolicy serializes to {"destinationName":"d","forceUpdate":true}.
        input.accessPolicy?.let { field(ACCESSPOLICY_DESCRIPTOR, it) }
        input.destinationName?.let { field(DESTINATIONNAME_DESCRIPTOR, it) }
        input.forceUpdate?.let { field(FORCEUPDATE_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
