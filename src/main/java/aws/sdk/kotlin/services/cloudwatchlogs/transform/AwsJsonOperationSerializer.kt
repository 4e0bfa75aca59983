package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url

/**
 * The serializer of every operation that has no class of its own: a POST to the root path whose
 * body [serializeBody] writes.
 */
internal class AwsJsonOperationSerializer<I>(
    private val serializeBody: (ExecutionContext, I) -> ByteArray,
) : HttpSerialize<I> {
    override suspend fun serialize(context: ExecutionContext, input: I): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url { path = "/" }
        builder.body = ByteArrayContent(serializeBody(context, input))
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }
        return builder
    }
}
