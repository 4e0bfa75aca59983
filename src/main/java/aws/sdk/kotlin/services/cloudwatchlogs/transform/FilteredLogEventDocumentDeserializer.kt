/*
 * Reads one JSON object into a FilteredLogEvent, taking logStreamName and message as strings and
 * timestamp as a Long. Members are matched by descriptor index in any order, unknown members are
 * skipped, and the built event is returned when the object ends.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.FilteredLogEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeFilteredLogEventDocument(deserializer: Deserializer): FilteredLogEvent {
    val builder = FilteredLogEvent.Builder()
    val LOGSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamName"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("timestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGSTREAMNAME_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LOGSTREAMNAME_DESCRIPTOR.index -> builder.logStreamName = deserializeString()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // timestamp is read as a 64-bit integer, so a value past the Int range, such as
                // 3000000000, is kept intact; a missing timestamp leaves the property unassigned.
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
