package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.StopQueryResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class StopQueryOperationDeserializer : HttpDeserialize<StopQueryResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): StopQueryResponse {
        // A non-success status never returns here, because throwStopQueryError has type Nothing.
        if(!response.status.isSuccess()) throwStopQueryError(context, response)

        val builder = StopQueryResponse.Builder()
        // If readAll yields null, no fields are set and the builder's defaults are returned.
        response.body.readAll()?.let { deserializeStopQueryOperationBody(builder, it) }

        return builder.build()
    }
}
