/*
 * Reads one RejectedLogEventsInfo object from a Deserializer and returns the built model. Each of
 * its three keys, expiredLogEventEndIndex, tooNewLogEventStartIndex and tooOldLogEventEndIndex, is
 * read as an integer. They are matched by descriptor index, so their order in the input does not
 * matter.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.RejectedLogEventsInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeRejectedLogEventsInfoDocument(deserializer: Deserializer): RejectedLogEventsInfo {
    val builder = RejectedLogEventsInfo.Builder()
    // All three descriptors use the Integer kind, so the values are expected as JSON numbers and
    // are read with deserializeInt.
    val EXPIREDLOGEVENTENDINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("expiredLogEventEndIndex"))
    val TOONEWLOGEVENTSTARTINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("tooNewLogEventStartIndex"))
    val TOOOLDLOGEVENTENDINDEX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("tooOldLogEventEndIndex"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EXPIREDLOGEVENTENDINDEX_DESCRIPTOR)
        field(TOONEWLOGEVENTSTARTINDEX_DESCRIPTOR)
        field(TOOOLDLOGEVENTENDINDEX_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // A key missing from the payload leaves its builder property unset. Unrecognised keys
            // are skipped, and the null index marks the end of the object.
            when (findNextFieldIndex()) {
                EXPIREDLOGEVENTENDINDEX_DESCRIPTOR.index -> builder.expiredLogEventEndIndex = deserializeInt()
                TOONEWLOGEVENTSTARTINDEX_DESCRIPTOR.index -> builder.tooNewLogEventStartIndex = deserializeInt()
                TOOOLDLOGEVENTENDINDEX_DESCRIPTOR.index -> builder.tooOldLogEventEndIndex = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
