/*
 * Builds the HTTP request for the subscription-filter put call. It sends a POST to the root path,
 * with the JSON bytes from serializePutSubscriptionFilterOperationBody wrapped as the request
 * body.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.PutSubscriptionFilterRequest
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

internal class PutSubscriptionFilterOperationSerializer : HttpSerialize<PutSubscriptionFilterRequest> {
    override suspend fun serialize(context: ExecutionContext, input: PutSubscriptionFilterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        builder.body = ByteArrayContent(
            serializePutSubscriptionFilterOperationBody(
                context,
                input,
            ),
        )

        // The JSON 1.1 content type is added only for a non-empty body and only when missing, so a
        // Content-Type header already on the builder is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
