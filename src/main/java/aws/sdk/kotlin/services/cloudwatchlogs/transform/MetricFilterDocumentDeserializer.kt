/*
 * Reads one JSON object into a MetricFilter, copying the filterName, filterPattern and
 * logGroupName strings into a builder. Members are matched by descriptor index in any order,
 * anything unmatched is skipped, and the built MetricFilter is returned when the object ends.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.MetricFilter
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMetricFilterDocument(deserializer: Deserializer): MetricFilter {
    val builder = MetricFilter.Builder()
    val FILTERNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterName"))
    val FILTERPATTERN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("filterPattern"))
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(FILTERNAME_DESCRIPTOR)
        field(FILTERPATTERN_DESCRIPTOR)
        field(LOGGROUPNAME_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each member assigns only its own property, so {"filterName":"f"} builds a
                // MetricFilter with filterName "f" and the other two unassigned; a duplicate
                // member overwrites the earlier value.
                FILTERNAME_DESCRIPTOR.index -> builder.filterName = deserializeString()
                FILTERPATTERN_DESCRIPTOR.index -> builder.filterPattern = deserializeString()
                LOGGROUPNAME_DESCRIPTOR.index -> builder.logGroupName = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    return builder.build()
}
