// Stand-in for the service runtime's JSON protocol support, written from this project's calls.
package aws.sdk.kotlin.runtime.protocol.json

import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.operation.Feature
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser

/** Names the operation in X-Amz-Target and sets the JSON Content-Type when missing. */
object AwsJsonProtocol : Feature<AwsJsonProtocol.Config> {
    class Config {
        var serviceShapeName: String = ""
        var version: String = ""
    }

    override fun config(): Config = Config()

    override fun modify(config: Config, context: ExecutionContext, request: HttpRequestBuilder) {
        request.headers["X-Amz-Target"] = "${config.serviceShapeName}.${context.operationName}"
        request.headers.setMissing("Content-Type", "application/x-amz-json-${config.version}")
    }
}

class ErrorDetails(val code: String?, val message: String?)

object RestJsonErrorDeserializer {
    /** Throws when [payload] is not a JSON object. */
    fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val body = JsonParser.parseString(payload?.decodeToString() ?: "{}").asJsonObject
        val code = headers["X-Amzn-ErrorType"] ?: body.string("__type") ?: body.string("code")
        return ErrorDetails(code?.substringAfter('#')?.substringBefore(':'), body.string("message") ?: body.string("Message"))
    }

    private fun JsonObject.string(name: String): String? = get(name)?.takeIf { it.isJsonPrimitive }?.asString
}
