/*
 * Encodes a GetQueryResults request and decodes its response into a GetQueryResultsResponse
 * builder. The response's results member is a list of rows, each row itself a list of ResultField
 * objects, and it is read with two nested list loops. status is read as a string and converted
 * with QueryStatus.fromValue. Members are matched in whatever order they appear, and unmatched
 * ones are skipped.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetQueryResultsRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.GetQueryResultsResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.QueryStatus
import aws.sdk.kotlin.services.cloudwatchlogs.model.ResultField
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
 * Encodes the request as a JSON object whose only possible member is "queryId".
 */
internal fun serializeGetQueryResultsOperationBody(context: ExecutionContext, input: GetQueryResultsRequest): ByteArray {
    val serializer = JsonSerializer()
    val QUERYID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryId"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(QUERYID_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null queryId is left out of the body entirely rather than written as a JSON null.
        input.queryId?.let { field(QUERYID_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

internal fun deserializeGetQueryResultsOperationBody(builder: GetQueryResultsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val RESULTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("results"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("status"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(RESULTS_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The outer loop reads one row per element. For example, a results array shaped
                // [[a,b],[c]] produces a two-entry list whose first row holds two ResultField
                // values and whose second row holds one; an empty array gives an empty list.
                RESULTS_DESCRIPTOR.index -> builder.results = deserializer.deserializeList(RESULTS_DESCRIPTOR) {
                    val col0 = mutableListOf<List<ResultField>>()
                    while (hasNextElement()) {
                        // Each row is itself a JSON array, so a nested list read is started for it
                        // and must finish before the outer hasNextElement is checked again.
                        val el0 = deserializer.deserializeList(RESULTS_DESCRIPTOR) {
                            val col1 = mutableListOf<ResultField>()
                            while (hasNextElement()) col1.add(deserializeResultFieldDocument(deserializer))
                            col1
                        }
                        col0.add(el0)
                    }
                    col0
                }
                // The raw string is passed straight to QueryStatus.fromValue, so how an
                // unrecognized status string is represented is decided by that function.
                STATUS_DESCRIPTOR.index -> builder.status = QueryStatus.fromValue(deserializeString())
                // A null index ends the response object; results and status may arrive in either
                // order.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
