package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogEventsResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

public class PutLogEventsOperationDeserializer : HttpDeserialize<PutLogEventsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): PutLogEventsResponse {
        // Any non-success status ends here; throwPutLogEventsError returns Nothing, so it always
        // throws and the body is never parsed as a success response.
        if (!response.status.isSuccess()) {
            throwPutLogEventsError(context, response)
        }

        val builder = PutLogEventsResponse.Builder()
        // A null body leaves every builder field unset rather than failing.
        response.body.readAll()?.let { deserializePutLogEventsOperationBody(builder, it) }
        return builder.build()
    }
}
