/*
 * Converts DescribeMetricFilters data to and from JSON. The serializer writes the request's filter
 * name prefix and log group name as an object, and the deserializer reads the metricFilters array
 * of a response body into the builder, one element at a time through
 * deserializeMetricFilterDocument.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeMetricFiltersRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeMetricFiltersResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.MetricFilter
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

internal fun serializeDescribeMetricFiltersOperationBody(context: ExecutionContext, input: DescribeMetricFiltersRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERNAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterNamePrefix"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERNAMEPREFIX_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null fields are left out rather than written as null, so with only logGroupName set, the
        // object holds just that one key.
        input.filterNamePrefix?.let { field(FILTERNAMEPREFIX_DESCRIPTOR, it) }
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

internal fun deserializeDescribeMetricFiltersOperationBody(builder: DescribeMetricFiltersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val METRICFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metricFilters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICFILTERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A present but empty array gives an empty list, while a missing key leaves
                // metricFilters null. Elements are read with the outer deserializer, which keeps
                // advancing through the same payload.
                METRICFILTERS_DESCRIPTOR.index -> builder.metricFilters = deserializer.deserializeList(METRICFILTERS_DESCRIPTOR) {
                    val col0 = mutableListOf<MetricFilter>()
                    while (hasNextElement()) col0.add(deserializeMetricFilterDocument(deserializer))
                    col0
                }
                // Null marks the end of the object. Any unknown key goes to skipValue instead, so
                // extra response fields are ignored.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
