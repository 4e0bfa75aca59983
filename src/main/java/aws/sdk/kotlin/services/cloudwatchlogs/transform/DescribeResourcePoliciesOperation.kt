/*
 * Builds the JSON body for DescribeResourcePolicies and parses its response. The request side
 * takes no fields from input, so every call writes the same empty object. The response side fills
 * builder.resourcePolicies by reading each element of the resourcePolicies array with
 * deserializeResourcePolicyDocument.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeResourcePoliciesRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeResourcePoliciesResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.ResourcePolicy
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

internal fun serializeDescribeResourcePoliciesOperationBody(context: ExecutionContext, input: DescribeResourcePoliciesRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptor registers no fields, but serializeStruct still opens and closes an object, so
    // the body is {} rather than an empty byte array.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
    }
    return serializer.toByteArray()
}

internal fun deserializeDescribeResourcePoliciesOperationBody(builder: DescribeResourcePoliciesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESOURCEPOLICIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("resourcePolicies"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESOURCEPOLICIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If the response has no resourcePolicies member, this branch never runs and
                // builder.resourcePolicies is never assigned here; a present but empty array
                // yields an empty list.
                RESOURCEPOLICIES_DESCRIPTOR.index -> builder.resourcePolicies = deserializer.deserializeList(RESOURCEPOLICIES_DESCRIPTOR) {
                    val col0 = mutableListOf<ResourcePolicy>()
                    while (hasNextElement()) col0.add(deserializeResourcePolicyDocument(deserializer))
                    col0
                }
                // Fields other than resourcePolicies are skipped value by value, and the loop ends
                // only when the object is used up.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
