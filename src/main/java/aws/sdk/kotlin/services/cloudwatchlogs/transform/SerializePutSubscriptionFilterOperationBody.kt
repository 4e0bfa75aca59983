/*
 * Writes the request's six optional properties as one JSON object and returns its bytes. The
 * operation serializer wraps these bytes as the HTTP body. Each descriptor binds a property to its
 * JSON key, and the object descriptor registers all six before writing begins.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutSubscriptionFilterRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutSubscriptionFilterOperationBody(context: ExecutionContext, input: PutSubscriptionFilterRequest): ByteArray {
    val serializer = JsonSerializer()
    val DESTINATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("destinationArn"))
    val DISTRIBUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("distribution"))
    val FILTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterName"))
    val FILTERPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterPattern"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("roleArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATIONARN_DESCRIPTOR)
        field(DISTRIBUTION_DESCRIPTOR)
        field(FILTERNAME_DESCRIPTOR)
        field(FILTERPATTERN_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as null, so a request with every
        // property null serializes to an empty object.
        input.destinationArn?.let { field(DESTINATIONARN_DESCRIPTOR, it) }
        // The distribution is written as its value string, not as the wrapping type.
        input.distribution?.let { field(DISTRIBUTION_DESCRIPTOR, it.value) }
        input.filterName?.let { field(FILTERNAME_DESCRIPTOR, it) }
        input.filterPattern?.let { field(FILTERPATTERN_DESCRIPTOR, it) }
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        input.roleArn?.let { field(ROLEARN_DESCRIPTOR, it) }
    }
    // The bytes are taken only after serializeStruct returns, once the object has been fully
    // written.
    return serializer.toByteArray()
}
