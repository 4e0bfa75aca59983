// Stand-in for the client runtime's HTTP types, written from this project's calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

/**
 * Only POST exists here; the client runtime's HttpMethod also has GET, PUT and others.
 */
enum class HttpMethod { POST }

abstract class HttpBody {
    object Empty : HttpBody()
}

class HttpStatusCode(val value: Int)

fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names are case-insensitive. */
class Headers {
    internal val values = sortedMapOf<String, String>(String.CASE_INSENSITIVE_ORDER)
    operator fun get(name: String): String? = values[name]
    operator fun set(name: String, value: String) { values[name] = value }
    fun setMissing(name: String, value: String) { values.putIfAbsent(name, value) }
}

suspend fun HttpBody.readAll(): ByteArray? = (this as? ByteArrayContent)?.bytes

/** Sends requests to [endpoint] with the JDK's HTTP client. */
class SdkHttpClient(private val endpoint: String) {
    private val client = HttpClient.newHttpClient()

    suspend fun call(request: HttpRequestBuilder): HttpResponse {
        val body = request.body.readAll()
        val builder = HttpRequest.newBuilder(URI.create(endpoint.trimEnd('/') + request.url.path))
            .method(request.method.name, body?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody())
        request.headers.values.forEach { (name, value) -> builder.header(name, value) }
        val response = client.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        val headers = Headers()
        // Keeps only the first value of each response header, while the runtime's Headers keep
        // every value of a name.
        response.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        val bytes = response.body()
        return HttpResponse(HttpStatusCode(response.statusCode()), headers, if (bytes.isEmpty()) HttpBody.Empty else ByteArrayContent(bytes))
    }
}
