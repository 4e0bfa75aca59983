/*
 * Writes one MetricTransformation as an object through whatever Serializer it is called on.
 * PutMetricFilter uses it for each element of its metricTransformations list. The field
 * descriptors are built fresh on each call and registered on the object descriptor before any
 * value is written.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.MetricTransformation
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun Serializer.serializeMetricTransformationDocument(input: MetricTransformation) {
    val METRICNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metricName"))
    val METRICNAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metricNamespace"))
    val METRICVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("metricValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(METRICNAME_DESCRIPTOR)
        field(METRICNAMESPACE_DESCRIPTOR)
        field(METRICVALUE_DESCRIPTOR)
    }

    serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out entirely rather than written as a null value, so an input
        // with every property null yields an empty object.
        input.metricName?.let { field(METRICNAME_DESCRIPTOR, it) }
        input.metricNamespace?.let { field(METRICNAMESPACE_DESCRIPTOR, it) }
        input.metricValue?.let { field(METRICVALUE_DESCRIPTOR, it) }
    }
}
