/*
 * Converts PutQueryDefinition calls to and from JSON. The serializer writes the request's four
 * optional properties, with logGroupNames as an array of strings, and returns the encoded bytes.
 * The deserializer parses a response payload and stores only queryDefinitionId on the caller's
 * builder, so building the response is left to the caller.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutQueryDefinitionRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.PutQueryDefinitionResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutQueryDefinitionOperationBody(context: ExecutionContext, input: PutQueryDefinitionRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOGGROUPNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logGroupNames"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val QUERYDEFINITIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryDefinitionId"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryString"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPNAMES_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(QUERYDEFINITIONID_DESCRIPTOR)
        field(QUERYSTRING_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Only a null list drops the key; an empty list still produces it with no elements.
        input.logGroupNames?.let {
            listField(LOGGROUPNAMES_DESCRIPTOR) {
                // Strings are written directly as array values, in list order, with no per-element
                // helper.
                for (el0 in it) serializeString(el0)
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.queryDefinitionId?.let { field(QUERYDEFINITIONID_DESCRIPTOR, it) }
        input.queryString?.let { field(QUERYSTRING_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/**
 * Mutates the caller's builder rather than returning a response. If the payload has no
 * queryDefinitionId key, that property keeps whatever value the builder already held.
 */
internal fun deserializePutQueryDefinitionOperationBody(builder: PutQueryDefinitionResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val QUERYDEFINITIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryDefinitionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYDEFINITIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Any other key has its whole value skipped, and a null index ends the loop once the
            // object has no more keys.
            when (findNextFieldIndex()) {
                QUERYDEFINITIONID_DESCRIPTOR.index -> builder.queryDefinitionId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
