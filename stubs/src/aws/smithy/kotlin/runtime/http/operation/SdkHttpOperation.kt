// Stand-in for the client runtime's operation pipeline, written from this project's calls.
package aws.smithy.kotlin.runtime.http.operation

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse

interface HttpSerialize<T> {
    suspend fun serialize(context: ExecutionContext, input: T): HttpRequestBuilder
}

interface HttpDeserialize<T> {
    suspend fun deserialize(context: ExecutionContext, response: HttpResponse): T
}

/** A middleware that changes each request, set up from a config of type [C]. */
interface Feature<C> {
    fun config(): C
    fun modify(config: C, context: ExecutionContext, request: HttpRequestBuilder)
}

class SdkHttpOperation<I, O>(
    private val context: ExecutionContext,
    private val serializer: HttpSerialize<I>,
    private val deserializer: HttpDeserialize<O>,
) {
    private val middleware = mutableListOf<(HttpRequestBuilder) -> Unit>()

    fun <C> install(feature: Feature<C>, configure: (C) -> Unit) {
        val config = feature.config().also(configure)
        middleware += { feature.modify(config, context, it) }
    }

    suspend fun roundTrip(client: SdkHttpClient, input: I): O {
        val request = serializer.serialize(context, input)
        // Features run in install order in one step here; the runtime's operation instead runs its
        // middleware in separate phases.
        middleware.forEach { it(request) }
        return deserializer.deserialize(context, client.call(request))
    }
}
