/*
 * Reads one JSON object into a MetricFilterMatchRecord, taking eventMessage as a string and
 * eventNumber as a Long. Members may appear in any order; unmatched ones are skipped, and the
 * record is built once the object ends.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.MetricFilterMatchRecord
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMetricFilterMatchRecordDocument(deserializer: Deserializer): MetricFilterMatchRecord {
    val builder = MetricFilterMatchRecord.Builder()
    val EVENTMESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("eventMessage"))
    val EVENTNUMBER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("eventNumber"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EVENTMESSAGE_DESCRIPTOR)
        field(EVENTNUMBER_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EVENTMESSAGE_DESCRIPTOR.index -> builder.eventMessage = deserializeString()
                // eventNumber is read as a 64-bit Long, so a value past the Int range, such as
                // 5000000000, is kept intact; an absent member leaves the property unassigned.
                EVENTNUMBER_DESCRIPTOR.index -> builder.eventNumber = deserializeLong()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
