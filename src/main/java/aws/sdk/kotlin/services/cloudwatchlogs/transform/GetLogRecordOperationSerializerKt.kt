package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogRecordRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeGetLogRecordOperationBody(context: ExecutionContext, input: GetLogRecordRequest): ByteArray {
    val serializer = JsonSerializer()

    // The descriptors are rebuilt on every call. The JSON key must match the service's field name
    // exactly.
    val LOGRECORDPOINTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logRecordPointer"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGRECORDPOINTER_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null pointer leaves the field out entirely, so the body is an empty JSON object.
        input.logRecordPointer?.let { field(LOGRECORDPOINTER_DESCRIPTOR, it) }
    }

    return serializer.toByteArray()
}
