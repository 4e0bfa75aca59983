/*
 * Reads one OutputLogEvent from a JSON deserializer and returns the built event. Field descriptors
 * map the ingestionTime, message and timestamp keys to indexes. The loop then matches each key it
 * scans by index and copies that key's value into a builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.OutputLogEvent
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeOutputLogEventDocument(deserializer: Deserializer): OutputLogEvent {
    val builder = OutputLogEvent.Builder()
    val INGESTIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("ingestionTime"))
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("timestamp"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INGESTIONTIME_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order. A repeated key overwrites the earlier value, and unknown
            // keys are skipped instead of failing the read.
            when (findNextFieldIndex()) {
                INGESTIONTIME_DESCRIPTOR.index -> builder.ingestionTime = deserializeLong()
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                TIMESTAMP_DESCRIPTOR.index -> builder.timestamp = deserializeLong()
                // A null index means the object has no more fields, so the loop ends.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    return builder.build()
}
