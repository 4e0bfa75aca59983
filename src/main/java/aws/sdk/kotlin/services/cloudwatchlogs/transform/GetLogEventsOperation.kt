/*
 * Builds the JSON body of a GetLogEvents request and fills a GetLogEventsResponse builder from the
 * reply. The request carries up to four members, an integer limit, logGroupName, logStreamName and
 * a boolean startFromHead, and each is left out when null. The response is read for its events
 * array, whose elements become OutputLogEvent values through deserializeOutputLogEventDocument.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogEventsRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogEventsResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.OutputLogEvent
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

internal fun serializeGetLogEventsOperationBody(context: ExecutionContext, input: GetLogEventsRequest): ByteArray {
    val serializer = JsonSerializer()
    val LIMIT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("limit"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val LOGSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamName"))
    val STARTFROMHEAD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("startFromHead"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIMIT_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(LOGSTREAMNAME_DESCRIPTOR)
        field(STARTFROMHEAD_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member gets its own null check, so limit = 10 with everything else null gives
        // {"limit":10}.
        input.limit?.let { field(LIMIT_DESCRIPTOR, it) }
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        input.logStreamName?.let { field(LOGSTREAMNAME_DESCRIPTOR, it) }
        // startFromHead = false is non-null and is therefore written as false, unlike null, which
        // leaves the member out.
        input.startFromHead?.let { field(STARTFROMHEAD_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

internal fun deserializeGetLogEventsOperationBody(builder: GetLogEventsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("events"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVENTS_DESCRIPTOR.index -> builder.events = deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<OutputLogEvent>()
                    // Elements are collected in order into a fresh list, which replaces
                    // builder.events in one assignment after the array ends.
                    while (hasNextElement()) col0.add(deserializeOutputLogEventDocument(deserializer))
                    col0
                }
                // The loop exits only when findNextFieldIndex reports no further field; other
                // members are skipped.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
