/*
 * Encodes a PutMetricFilterRequest as the JSON request body. Three string properties become plain
 * fields. The metricTransformations list is written as an array, and each element is handed to
 * serializeMetricTransformationDocument. Only non-null properties produce keys.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutMetricFilterRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutMetricFilterOperationBody(context: ExecutionContext, input: PutMetricFilterRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterName"))
    val FILTERPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterPattern"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val METRICTRANSFORMATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("metricTransformations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERNAME_DESCRIPTOR)
        field(FILTERPATTERN_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(METRICTRANSFORMATIONS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.filterName?.let { field(FILTERNAME_DESCRIPTOR, it) }
        input.filterPattern?.let { field(FILTERPATTERN_DESCRIPTOR, it) }
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        input.metricTransformations?.let {
            // A non-null but empty list still writes the key with no elements; only a null list
            // omits it.
            listField(METRICTRANSFORMATIONS_DESCRIPTOR) {
                // Each element is written as its own nested object through the list's serializer,
                // in list order.
                for (el0 in it) serializeMetricTransformationDocument(el0)
            }
        }
    }
    // The bytes are taken after serializeStruct returns, so the object has been closed before it
    // is converted.
    return serializer.toByteArray()
}
