/*
 * Serializes DescribeSubscriptionFilters requests to JSON and reads the matching responses. On the
 * way out, the two optional strings filterNamePrefix and logGroupName are written only when set.
 * On the way in, the subscriptionFilters array is collected into a list, with each entry parsed by
 * deserializeSubscriptionFilterDocument, while other members are skipped.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeSubscriptionFiltersRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.DescribeSubscriptionFiltersResponse
import aws.sdk.kotlin.services.cloudwatchlogs.model.SubscriptionFilter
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

internal fun serializeDescribeSubscriptionFiltersOperationBody(context: ExecutionContext, input: DescribeSubscriptionFiltersRequest): ByteArray {
    val serializer = JsonSerializer()
    val FILTERNAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterNamePrefix"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERNAMEPREFIX_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Members are written in this order when present. With only logGroupName set to "app" the
        // body is {"logGroupName":"app"}, and with neither set it is {}.
        input.filterNamePrefix?.let { field(FILTERNAMEPREFIX_DESCRIPTOR, it) }
        input.logGroupName?.let { field(LOGGROUPNAME_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}

internal fun deserializeDescribeSubscriptionFiltersOperationBody(builder: DescribeSubscriptionFiltersResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val SUBSCRIPTIONFILTERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subscriptionFilters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SUBSCRIPTIONFILTERS_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                SUBSCRIPTIONFILTERS_DESCRIPTOR.index -> builder.subscriptionFilters = deserializer.deserializeList(SUBSCRIPTIONFILTERS_DESCRIPTOR) {
                    val col0 = mutableListOf<SubscriptionFilter>()
                    // Elements are appended in array order, so the list keeps the order the
                    // service sent.
                    while (hasNextElement()) col0.add(deserializeSubscriptionFilterDocument(deserializer))
                    col0
                }
                // Reaching the end of the response object stops the loop. A repeated
                // subscriptionFilters member would replace the earlier list, because the builder
                // field is assigned, not appended to.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
