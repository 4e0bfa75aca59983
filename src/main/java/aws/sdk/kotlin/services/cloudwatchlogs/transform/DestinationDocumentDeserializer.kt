/*
 * Reads one JSON object into a Destination. Each of the five string members is matched by its
 * descriptor index and copied into the matching builder property. Unmatched members are skipped,
 * and the built Destination is returned once the object ends. The caller passes a deserializer
 * positioned at the object, and this call reads the whole object, so it can be used for list
 * elements or nested values.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.Destination
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeDestinationDocument(deserializer: Deserializer): Destination {
    val builder = Destination.Builder()
    val ACCESSPOLICY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("accessPolicy"))
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val DESTINATIONNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val TARGETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("targetArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ACCESSPOLICY_DESCRIPTOR)
        field(ARN_DESCRIPTOR)
        field(DESTINATIONNAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(TARGETARN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Members may arrive in any order. Each one assigns only its own property, so a
                // member absent from the JSON leaves that property unassigned on the builder.
                ACCESSPOLICY_DESCRIPTOR.index -> builder.accessPolicy = deserializeString()
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                DESTINATIONNAME_DESCRIPTOR.index -> builder.destinationName = deserializeString()
                ROLEARN_DESCRIPTOR.index -> builder.roleArn = deserializeString()
                TARGETARN_DESCRIPTOR.index -> builder.targetArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // build is called even when the object was empty, which produces a Destination with none of
    // the five properties assigned.
    return builder.build()
}
