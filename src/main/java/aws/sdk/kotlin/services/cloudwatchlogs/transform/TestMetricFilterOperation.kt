/*
 * Turns a TestMetricFilter request into a JSON body and reads the response's matches back into a
 * response builder. Each function names its JSON keys with field descriptors gathered in an object
 * descriptor, then walks the object with the runtime's serializer or deserializer. Each element of
 * the matches array is read by deserializeMetricFilterMatchRecordDocument on the same
 * deserializer, so that call must consume exactly one element before the loop checks for the next.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.MetricFilterMatchRecord
import aws.sdk.kotlin.services.cloudwatchlogs.model.TestMetricFilterRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.TestMetricFilterResponse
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

internal fun serializeTestMetricFilterOperationBody(context: ExecutionContext, input: TestMetricFilterRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterPattern"))
    val LOGEVENTMESSAGES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("logEventMessages"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERPATTERN_DESCRIPTOR)
        field(LOGEVENTMESSAGES_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null: a request with only
        // filterPattern = "ERROR" gives {"filterPattern":"ERROR"}, while an empty message list
        // still gives "logEventMessages":[].
        input.filterPattern?.let { field(FILTERPATTERN_DESCRIPTOR, it) }
        input.logEventMessages?.let {
            listField(LOGEVENTMESSAGES_DESCRIPTOR) {
                // Messages are written in list order; the client test expects each match's
                // eventNumber to be the message's 1-based position here.
                for (el0 in it) serializeString(el0)
            }
        }
    }
    return serializer.toByteArray()
}

internal fun deserializeTestMetricFilterOperationBody(builder: TestMetricFilterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MATCHES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("matches"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MATCHES_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A response without matches leaves builder.matches unset, and any other key falls
                // to skipValue.
                MATCHES_DESCRIPTOR.index -> builder.matches = deserializer.deserializeList(MATCHES_DESCRIPTOR) {
                    val col0 = mutableListOf<MetricFilterMatchRecord>()
                    while (hasNextElement()) col0.add(deserializeMetricFilterMatchRecordDocument(deserializer))
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
