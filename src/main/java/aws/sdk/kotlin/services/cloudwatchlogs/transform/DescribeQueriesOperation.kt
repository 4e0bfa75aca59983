/*
 * Converts DescribeQueries data to and from JSON. The request's log group name and status go out
 * as an object, and a response body's queries array is read back into the builder as QueryInfo
 * items.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeQueriesRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeQueriesResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.QueryInfo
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

/**
 * The descriptors are rebuilt on each call and only name the JSON keys used below.
 */
internal fun serializeDescribeQueriesOperationBody(context: ExecutionContext, input: DescribeQueriesRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPNAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        // The enum is written as its wire string, so QueryStatus.Running becomes "Running", and a
        // null status leaves the key out.
        input.status?.let { field(STATUS_DESCRIPTOR, it.value) }
    }
    return serializer.toByteArray()
}

internal fun deserializeDescribeQueriesOperationBody(builder: DescribeQueriesResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val QUERIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("queries"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERIES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // An empty array yields an empty list, and an absent key leaves queries null. Each
                // element is read by deserializeQueryInfoDocument on the same deserializer.
                QUERIES_DESCRIPTOR.index -> builder.queries = deserializer.deserializeList(QUERIES_DESCRIPTOR) {
                    val col0 = mutableListOf<QueryInfo>()
                    while (hasNextElement()) col0.add(deserializeQueryInfoDocument(deserializer))
                    col0
                }
                // Null ends the loop at the close of the object, while unknown keys are skipped so
                // that added fields do not break reading.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
