/*
 * Turns a ListTagsLogGroup HTTP response into a ListTagsLogGroupResponse. A non-success status is
 * routed to throwListTagsLogGroupError, and otherwise the body bytes are parsed into a builder.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.ListTagsLogGroupResponse
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

internal class ListTagsLogGroupOperationDeserializer : HttpDeserialize<ListTagsLogGroupResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListTagsLogGroupResponse {
        // This check runs before any body parsing, so an error payload is never read as a success
        // body.
        if (!response.status.isSuccess()) throwListTagsLogGroupError(context, response)

        val builder = ListTagsLogGroupResponse.Builder()

        // A null body leaves the builder unfilled.
        response.body.readAll()?.let { deserializeListTagsLogGroupOperationBody(builder, it) }
        return builder.build()
    }

}
