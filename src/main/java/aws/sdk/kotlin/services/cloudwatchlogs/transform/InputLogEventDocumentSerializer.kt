/*
 * Writes one log event as a JSON object with a "message" string and a "timestamp" long, building
 * the field descriptors and object descriptor afresh on each call.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.InputLogEvent
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun Serializer.serializeInputLogEventDocument(input: InputLogEvent) {
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    val TIMESTAMP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Long, JsonSerialName("timestamp"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
        field(TIMESTAMP_DESCRIPTOR)
    }

    serializeStruct(OBJ_DESCRIPTOR) {
        // Each key is written only when its property is non-null, so an event with a null message
        // yields an object holding just "timestamp".
        input.timestamp?.let { field(TIMESTAMP_DESCRIPTOR, it) }
        input.message?.let { field(MESSAGE_DESCRIPTOR, it) }
    }
}
