/*
 * Converts a FilterLogEvents request to JSON and parses the events array from its response. The
 * request may carry filterPattern, logGroupName and a list of logStreamNames, and each is written
 * only when non-null. The response side builds builder.events from FilteredLogEvent objects read
 * by deserializeFilteredLogEventDocument and skips every other member.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.FilterLogEventsRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.FilterLogEventsResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.FilteredLogEvent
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

internal fun serializeFilterLogEventsOperationBody(context: ExecutionContext, input: FilterLogEventsRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterPattern"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val LOGSTREAMNAMES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logStreamNames"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERPATTERN_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(LOGSTREAMNAMES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filterPattern?.let { field(FILTERPATTERN_DESCRIPTOR, it) }
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        // A null list omits the member, but an empty non-null list is still written, as an empty
        // array. For example, listOf("a","b") becomes "logStreamNames":["a","b"].
        input.logStreamNames?.let {
            listField(LOGSTREAMNAMES_DESCRIPTOR) {
                // Names go out in list order, one JSON string each.
                for (el0 in it) serializeString(el0)
            }
        }
    }
    return serializer.toByteArray()
}

internal fun deserializeFilterLogEventsOperationBody(builder: FilterLogEventsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val EVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("events"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVENTS_DESCRIPTOR.index -> builder.events = deserializer.deserializeList(EVENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<FilteredLogEvent>()
                    // Each event is parsed completely before the next hasNextElement check, which
                    // keeps the service's event order in builder.events.
                    while (hasNextElement()) col0.add(deserializeFilteredLogEventDocument(deserializer))
                    col0
                }
                // A null index marks the end of the object; unrecognized fields are read past by
                // skipValue so the reader stays aligned.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
