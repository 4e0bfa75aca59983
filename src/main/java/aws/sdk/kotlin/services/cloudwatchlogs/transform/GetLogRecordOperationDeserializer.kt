package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogRecordResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class GetLogRecordOperationDeserializer : HttpDeserialize<GetLogRecordResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): GetLogRecordResponse {
        // throwGetLogRecordError returns Nothing, so a non-success status never reaches the
        // builder below.
        if (!response.status.isSuccess()) throwGetLogRecordError(context, response)

        val builder = GetLogRecordResponse.Builder()
        // A null body leaves the builder untouched, so the response is built with all fields at
        // their defaults.
        response.body.readAll()?.let { deserializeGetLogRecordOperationBody(builder, it) }
        return builder.build()
    }
}
