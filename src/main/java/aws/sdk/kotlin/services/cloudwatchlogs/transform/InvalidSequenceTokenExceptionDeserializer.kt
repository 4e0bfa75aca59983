package aws.sdk.kotlin.services.cloudwatchlogs.transform

import aws.sdk.kotlin.services.cloudwatchlogs.model.InvalidSequenceTokenException
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Builds an InvalidSequenceTokenException from an error response's JSON body.
 */
class InvalidSequenceTokenExceptionDeserializer : HttpDeserialize<InvalidSequenceTokenException> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidSequenceTokenException {
        val builder = InvalidSequenceTokenException.Builder()

        // With no body, the builder stays empty and the exception is still returned, just without
        // any fields set.
        response.body.readAll()?.let {
            deserializeInvalidSequenceTokenExceptionError(builder, it)
        }

        return builder.build()
    }
}
