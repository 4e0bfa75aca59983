/*
 * Translates StartQuery calls to and from JSON. The request side writes endTime, logGroupName,
 * queryString and startTime when they are non-null and returns the bytes. The response side parses
 * a payload and sets queryId on a builder owned by the caller, which builds the response itself.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.StartQueryRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.StartQueryResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeStartQueryOperationBody(context: ExecutionContext, input: StartQueryRequest): ByteArray {
    val serializer = JsonSerializer()
    // Long kind, so endTime and startTime are sent as JSON numbers rather than strings.
    val ENDTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("endTime"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryString"))
    val STARTTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("startTime"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDTIME_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(QUERYSTRING_DESCRIPTOR)
        field(STARTTIME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Keys appear in the order of these statements. Any null property, such as an unset
        // endTime, is left out rather than sent as null.
        input.endTime?.let { field(ENDTIME_DESCRIPTOR, it) }
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        input.queryString?.let { field(QUERYSTRING_DESCRIPTOR, it) }
        input.startTime?.let { field(STARTTIME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

/**
 * Returns nothing. A payload without queryId leaves that property on the builder as it was.
 */
internal fun deserializeStartQueryOperationBody(builder: StartQueryResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Every key besides queryId is skipped, and the null index reported after the last key
            // ends the loop.
            when (findNextFieldIndex()) {
                QUERYID_DESCRIPTOR.index -> builder.queryId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
