/*
 * Reads one SubscriptionFilter object from a Deserializer and returns the built model, taking
 * destinationArn, filterName and filterPattern from their keys. Each key is dispatched by its
 * descriptor index, so the input may list them in any order or leave some out.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.SubscriptionFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSubscriptionFilterDocument(deserializer: Deserializer): SubscriptionFilter {
    val builder = SubscriptionFilter.Builder()
    val DESTINATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationArn"))
    val FILTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterName"))
    val FILTERPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterPattern"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONARN_DESCRIPTOR)
        field(FILTERNAME_DESCRIPTOR)
        field(FILTERPATTERN_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The ARN is kept as the plain string received; nothing here parses or checks its
                // format.
                DESTINATIONARN_DESCRIPTOR.index -> builder.destinationArn = deserializeString()
                FILTERNAME_DESCRIPTOR.index -> builder.filterName = deserializeString()
                // The pattern text is stored unchanged. Unknown keys before, between or after
                // these fall through to skipValue, and a null index ends the object.
                FILTERPATTERN_DESCRIPTOR.index -> builder.filterPattern = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
