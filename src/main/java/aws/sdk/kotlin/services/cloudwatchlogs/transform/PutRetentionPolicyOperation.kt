/*
 * Encodes a PutRetentionPolicyRequest as a JSON object with logGroupName and retentionInDays,
 * writing each only when non-null, and returns the serialized bytes.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutRetentionPolicyRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutRetentionPolicyOperationBody(context: ExecutionContext, input: PutRetentionPolicyRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    // Integer kind, so retentionInDays is written as a JSON number rather than a string.
    val RETENTIONINDAYS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("retentionInDays"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPNAME_DESCRIPTOR)
        field(RETENTIONINDAYS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        // A null retentionInDays omits the key entirely, while a value of zero is non-null and is
        // still written as 0.
        input.retentionInDays?.let { field(RETENTIONINDAYS_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
