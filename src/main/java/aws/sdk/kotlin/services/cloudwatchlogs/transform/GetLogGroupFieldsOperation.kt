/*
 * Writes the GetLogGroupFields request as a JSON object with an optional logGroupName and parses
 * the response's logGroupFields array into builder.logGroupFields. Each array element is read by
 * deserializeLogGroupFieldDocument, which turns one object into a LogGroupField. Response members
 * other than logGroupFields are skipped.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogGroupFieldsRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogGroupFieldsResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.LogGroupField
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

internal fun serializeGetLogGroupFieldsOperationBody(context: ExecutionContext, input: GetLogGroupFieldsRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // logGroupName is left out rather than written as null when unset, so the body can be just
        // {}.
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

internal fun deserializeGetLogGroupFieldsOperationBody(builder: GetLogGroupFieldsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LOGGROUPFIELDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logGroupFields"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPFIELDS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LOGGROUPFIELDS_DESCRIPTOR.index -> builder.logGroupFields = deserializer.deserializeList(LOGGROUPFIELDS_DESCRIPTOR) {
                    val col0 = mutableListOf<LogGroupField>()
                    // The shared deserializer moves through each element object, so the element
                    // parser must read it fully before the next hasNextElement call. An empty
                    // array yields an empty list, not null.
                    while (hasNextElement()) col0.add(deserializeLogGroupFieldDocument(deserializer))
                    col0
                }
                // The end of the object stops the loop; a second logGroupFields member would
                // overwrite the first list.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
