/*
 * Turns a DescribeQueryDefinitions request into a JSON body and reads the JSON response body back
 * into a response builder. The serializer writes at most one member, queryDefinitionNamePrefix.
 * The deserializer walks the response object field by field and fills builder.queryDefinitions
 * with one QueryDefinition per array element, using deserializeQueryDefinitionDocument. Both
 * functions build their descriptors locally on each call, so the two calls share nothing.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeQueryDefinitionsRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeQueryDefinitionsResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.QueryDefinition
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDescribeQueryDefinitionsOperationBody(context: ExecutionContext, input: DescribeQueryDefinitionsRequest): ByteArray {
    val serializer = JsonSerializer()
    val QUERYDEFINITIONNAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryDefinitionNamePrefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYDEFINITIONNAMEPREFIX_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null prefix adds nothing, so a request with no prefix serializes to an empty JSON
        // object, {}.
        input.queryDefinitionNamePrefix?.let { field(QUERYDEFINITIONNAMEPREFIX_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

internal fun deserializeDescribeQueryDefinitionsOperationBody(builder: DescribeQueryDefinitionsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val QUERYDEFINITIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("queryDefinitions"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYDEFINITIONS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                QUERYDEFINITIONS_DESCRIPTOR.index -> builder.queryDefinitions = deserializer.deserializeList(QUERYDEFINITIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<QueryDefinition>()
                    // Each array element goes to the element parser on the same deserializer,
                    // which must read the whole element before hasNextElement is asked again.
                    while (hasNextElement()) col0.add(deserializeQueryDefinitionDocument(deserializer))
                    col0
                }
                // A null index means the object has ended; any other unmatched field is skipped,
                // so unknown response members do not fail the parse.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
