/*
 * Reads one QueryInfo object from a Deserializer and returns the built model, filling queryId,
 * queryString and status from their keys in any order. The status text is not stored raw but is
 * converted to the QueryStatus type first.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.QueryInfo
import aws.sdk.kotlin.services.cloudwatchlogs.model.QueryStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeQueryInfoDocument(deserializer: Deserializer): QueryInfo {
    val builder = QueryInfo.Builder()
    val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryId"))
    val QUERYSTRING_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryString"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYID_DESCRIPTOR)
        field(QUERYSTRING_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                QUERYID_DESCRIPTOR.index -> builder.queryId = deserializeString()
                QUERYSTRING_DESCRIPTOR.index -> builder.queryString = deserializeString()
                // The JSON string is read first and then mapped through QueryStatus.fromValue, so
                // the builder holds the typed status rather than the text.
                STATUS_DESCRIPTOR.index -> builder.status = QueryStatus.fromValue(deserializeString())
                // Reached when the object has no further keys; unrecognised keys before that point
                // fall through to skipValue.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
