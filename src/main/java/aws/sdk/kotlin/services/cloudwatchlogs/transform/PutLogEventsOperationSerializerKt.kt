package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogEventsRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializePutLogEventsOperationBody(context: ExecutionContext, input: PutLogEventsRequest): ByteArray {
    val serializer = JsonSerializer()
    val LOGEVENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logEvents"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val LOGSTREAMNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamName"))
    val SEQUENCETOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sequenceToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGEVENTS_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
        field(LOGSTREAMNAME_DESCRIPTOR)
        field(SEQUENCETOKEN_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.logEvents?.let {
            listField(LOGEVENTS_DESCRIPTOR) {
                for (el0 in it) serializeInputLogEventDocument(el0)
            }
        }
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
        input.logStreamName?.let { field(LOGSTREAMNAME_DESCRIPTOR, it) }
        input.sequenceToken?.let { field(SEQUENCETOKEN_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
