package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutDestinationResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class PutDestinationOperationDeserializer : HttpDeserialize<PutDestinationResponse> {
    override suspend fun deserialize(
        context: ExecutionContext,
        response: HttpResponse,
    ): PutDestinationResponse {
        // Non-success statuses never reach the builder, because the error path always throws.
        if (!response.status.isSuccess()) throwPutDestinationError(context, response)

        val builder = PutDestinationResponse.Builder()

        // An absent body is not an error: the response is built with every field unset.
        response.body.readAll()?.let { deserializePutDestinationOperationBody(builder, it) }

        return builder.build()
    }
}
