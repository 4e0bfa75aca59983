/*
 * Builds the PutLogEvents HTTP request as a POST to "/" whose body is JSON produced by
 * serializePutLogEventsOperationBody. That function writes only the request properties that are
 * non-null, as keys logEvents, logGroupName, logStreamName and sequenceToken. The Content-Type
 * header is added only when the builder does not already hold one.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogEventsRequest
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

public class PutLogEventsOperationSerializer : HttpSerialize<PutLogEventsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutLogEventsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        builder.body = ByteArrayContent(serializePutLogEventsOperationBody(context, input))
        // setMissing leaves any Content-Type already on the builder unchanged.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}

/**
 * A fresh serializer and fresh descriptors are made per call, so no state is shared between
 * requests.
 */
internal fun serializePutLogEventsOperationBody(context: ExecutionContext, input: PutLogEventsRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOGEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logEvents"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val LOGSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamName"))
    val SEQUENCETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sequenceToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGEVENTS_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(LOGSTREAMNAME_DESCRIPTOR)
        field(SEQUENCETOKEN_DESCRIPTOR)
    }

    // Null properties are left out rather than written as JSON null, so a request with only
    // logGroupName set serializes to an object with that single key.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.logEvents?.let {
            listField(LOGEVENTS_DESCRIPTOR) {
                // Each event is written through serializeInputLogEventDocument in list order, and
                // an empty list still produces an empty array.
                for (el0 in it) serializeInputLogEventDocument(el0)
            }
        }
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        input.logStreamName?.let { field(LOGSTREAMNAME_DESCRIPTOR, it) }
        input.sequenceToken?.let { field(SEQUENCETOKEN_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct has closed the object.
    return serializer.toByteArray()
}
