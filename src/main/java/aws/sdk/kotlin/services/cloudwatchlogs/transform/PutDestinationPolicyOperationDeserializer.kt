package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutDestinationPolicyResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse

class PutDestinationPolicyOperationDeserializer : HttpDeserialize<PutDestinationPolicyResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutDestinationPolicyResponse {
        // The error helper returns Nothing, so the builder below is reached only for a success
        // status.
        if (!response.status.isSuccess()) throwPutDestinationPolicyError(context, response)

        // This response has no members, so the body is never read.
        val builder = PutDestinationPolicyResponse.Builder()
        return builder.build()
    }
}
