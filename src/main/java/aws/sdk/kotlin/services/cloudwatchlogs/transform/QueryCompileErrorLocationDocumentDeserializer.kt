/*
 * Reads one QueryCompileErrorLocation object from a Deserializer positioned at it and returns the
 * built value. It fills a fresh builder from the endCharOffset and startCharOffset keys. Keys may
 * arrive in any order, since each is matched by its descriptor index.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.QueryCompileErrorLocation
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQueryCompileErrorLocationDocument(deserializer: Deserializer): QueryCompileErrorLocation {
    val builder = QueryCompileErrorLocation.Builder()
    val ENDCHAROFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("endCharOffset"))
    val STARTCHAROFFSET_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("startCharOffset"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENDCHAROFFSET_DESCRIPTOR)
        field(STARTCHAROFFSET_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped along with their values, and when the object has no keys
            // left the null index stops the loop. Offsets absent from the input stay unset on the
            // builder.
            when (findNextFieldIndex()) {
                ENDCHAROFFSET_DESCRIPTOR.index -> builder.endCharOffset = deserializeInt()
                STARTCHAROFFSET_DESCRIPTOR.index -> builder.startCharOffset = deserializeInt()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
