/*
 * Turns a GetLogRecord HTTP response into a GetLogRecordResponse, or throws a
 * CloudWatchLogsException. When the status is a success, the body is read once and its JSON is
 * parsed into the response builder. Any other status goes to throwGetLogRecordError. That function
 * reads the body, parses the error code and message, and picks a per-code exception deserializer.
 * It then attaches the response and error details to the exception and throws it.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.runtime.http.setAseErrorMetadata
import aws.sdk.kotlin.runtime.http.withPayload
import aws.sdk.kotlin.runtime.protocol.json.RestJsonErrorDeserializer
import aws.sdk.kotlin.services.cloudwatchlogs.model.CloudWatchLogsException
import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogRecordResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

class GetLogRecordOperationDeserializer : HttpDeserialize<GetLogRecordResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetLogRecordResponse {
        // throwGetLogRecordError returns Nothing, so for a non-success status no builder is ever
        // created.
        if (!response.status.isSuccess()) throwGetLogRecordError(context, response)

        val builder = GetLogRecordResponse.Builder()
        // When readAll gives null (no body), parsing is skipped and build() returns a response
        // whose logRecord stays unset.
        response.body.readAll()?.let { deserializeGetLogRecordOperationBody(builder, it) }
        return builder.build()
    }
}

internal suspend fun throwGetLogRecordError(context: ExecutionContext, response: HttpResponse): Nothing {
    val payload = response.body.readAll()
    // readAll consumes the body, so the response is rebuilt around the same bytes before the
    // per-code deserializers and the metadata step read it again.
    val responseWithBody = response.withPayload(payload)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(response.headers, payload)
    } catch (ex: Exception) {
        // An unparseable error envelope still ends in a throw: a generic exception that wraps the
        // parse failure, with null error details.
        val exception = CloudWatchLogsException("Failed to parse response as 'awsJson1_1' error", ex)
        exception.setAseErrorMetadata(responseWithBody, null)
        throw exception
    }

    // Error codes outside these four get no modeled exception and fall through to the generic one
    // below.
    val deserializer: HttpDeserialize<*>? = when (errorDetails.code) {
        "LimitExceededException" -> LimitExceededExceptionDeserializer()
        "ServiceUnavailableException" -> ServiceUnavailableExceptionDeserializer()
        "InvalidParameterException" -> InvalidParameterExceptionDeserializer()
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer()
        else -> null
    }

    val exception = when(deserializer) {
        // With an unknown code, the generic exception carries only the message the service sent.
        null -> CloudWatchLogsException(errorDetails.message)
        else -> deserializer.deserialize(context, responseWithBody) as CloudWatchLogsException
    }

    // This runs for modeled and generic exceptions alike, so both carry the raw response and the
    // parsed error details.
    exception.setAseErrorMetadata(responseWithBody, errorDetails)
    throw exception
}

internal fun deserializeGetLogRecordOperationBody(builder: GetLogRecordResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val LOGRECORD_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("logRecord"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGRECORD_DESCRIPTOR)
    }
    // findNextFieldIndex yields LOGRECORD_DESCRIPTOR.index for "logRecord" and null at the end of
    // the object; any other key is skipped. For example, {"logRecord":{"a":"1","b":null},"x":5}
    // gives logRecord = {a=1}, and x is ignored.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                LOGRECORD_DESCRIPTOR.index -> builder.logRecord = deserializer.deserializeMap(LOGRECORD_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // null entries are consumed and left out of the map
                        val value0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                        // If a key repeats, the later value overwrites the earlier one.
                        col0[key0] = value0
                    }
                    col0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
