/*
 * Encodes a DisassociateKmsKey request as a JSON object that carries at most the logGroupName
 * string and reads nothing else from the request.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.DisassociateKmsKeyRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeDisassociateKmsKeyOperationBody(context: ExecutionContext, input: DisassociateKmsKeyRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When logGroupName is null the result is {}; when it is "app" the result is
        // {"logGroupName":"app"}.
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
