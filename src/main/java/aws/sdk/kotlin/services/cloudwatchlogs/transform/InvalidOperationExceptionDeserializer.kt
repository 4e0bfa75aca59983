package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.InvalidOperationException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Builds an InvalidOperationException from an error response's JSON body.
 */
class InvalidOperationExceptionDeserializer : HttpDeserialize<InvalidOperationException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidOperationException {
        val builder = InvalidOperationException.Builder()

        // With no body, the builder stays empty and the exception is still returned, just without
        // a message.
        response.body.readAll()?.let {
            deserializeInvalidOperationExceptionError(builder, it)
        }

        return builder.build()
    }
}
