// Stand-in for the CloudWatch Logs service, which cannot be had here: an in-memory HTTP server
// answering the AWS JSON 1.1 calls that this client makes, computed from what was sent.
package standin

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID
import kotlin.math.roundToInt

private const val HOUR = 3_600_000L
private const val DAY = 24 * HOUR
private val RETENTION_DAYS = setOf(1, 3, 5, 7, 14, 30, 60, 90, 120, 150, 180, 365, 400, 545, 731, 1827, 3653)
/**
 * StartQuery accepts only these four command forms. CloudWatch Logs Insights also has commands
 * such as stats, parse and display, which this stub rejects as malformed.
 */
private val COMMANDS = listOf("fields\\s+\\S.*", "filter\\s+@message\\s+like\\s+/.*/", "sort\\s+@timestamp\\s+(asc|desc)", "limit\\s+\\d+").map(::Regex)
private val NONE = emptyMap<String, Any>()
private val GSON = Gson()

private class Fault(val code: String, message: String, val extra: Map<String, Any?> = NONE) : Exception(message)

private fun notFound(what: String): Nothing = throw Fault("ResourceNotFoundException", "The specified $what does not exist.")

private fun invalid(what: String): Nothing = throw Fault("InvalidParameterException", "$what is not valid.")

private fun overLimit(): Nothing = throw Fault("LimitExceededException", "Resource limit exceeded.")

/** Serialized as it stands: its field names are those of the wire. */
private class Event(val logGroupName: String, val logStreamName: String, val timestamp: Long, val message: String, val ingestionTime: Long)

private class Group {
    val tokens = mutableMapOf<String, String?>()
    var retentionInDays: Int? = null
    var kmsKeyId: String? = null
    val tags = sortedMapOf<String, String>()
    val metricFilters = sortedMapOf<String, JsonObject>()
    val subscriptionFilters = sortedMapOf<String, JsonObject>()
}

private class Query(val queryId: String, val logGroupName: String, val queryString: String, @Transient val request: JsonObject) {
    var status = "Running"
    @Transient var results = emptyList<List<Map<String, String>>>()
}

class StandIn {
    private val groups = mutableMapOf<String, Group>()
    private val events = mutableListOf<Event>()
    private val queries = linkedMapOf<String, Query>()
    private val queryDefinitions = mutableMapOf<String, JsonObject>()
    private val destinations = mutableMapOf<String, JsonObject>()
    private val resourcePolicies = sortedMapOf<String, JsonObject>()

    fun start(port: Int): HttpServer = HttpServer.create(InetSocketAddress("localhost", port), 0).apply {
        createContext("/") { exchange -> exchange.use { answer(it) } }
        start()
    }

    @Synchronized
    private fun answer(exchange: HttpExchange) {
        val target = exchange.requestHeaders.getFirst("X-Amz-Target").orEmpty()
        val (status, body) = try {
            // Requests are never signature-checked here, since the Authorization header is
            // ignored, whereas CloudWatch Logs rejects unsigned or wrongly signed calls.
            if (exchange.requestMethod != "POST" || exchange.requestHeaders.getFirst("Content-Type") != "application/x-amz-json-1.1" ||
                !target.startsWith("Logs_20140328.")
            ) throw Fault("UnknownOperationException", "Expected a JSON 1.1 POST to a Logs_20140328 operation.")
            200 to handle(target.substringAfter('.'), JsonParser.parseString(exchange.requestBody.readBytes().decodeToString()).asJsonObject)
        } catch (fault: Fault) {
            400 to mapOf("__type" to fault.code, "message" to fault.message) + fault.extra
        }
        val bytes = GSON.toJson(body).toByteArray()
        exchange.responseHeaders["x-amzn-RequestId"] = UUID.randomUUID().toString()
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun JsonObject.string(name: String): String? = get(name)?.asString

    private fun JsonObject.strings(name: String): List<String>? = get(name)?.asJsonArray?.map { it.asString }

    private fun JsonObject.prefixed(all: Map<String, JsonObject>, field: String) = all.filterKeys { it.startsWith(string(field).orEmpty()) }.values

    private fun group(name: String?) = groups[name] ?: notFound("log group")

    private fun jsonObject(text: String?) = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()

    private fun eventsOf(name: String?): List<Event> {
        val oldest = group(name).retentionInDays?.let { System.currentTimeMillis() - it * DAY } ?: Long.MIN_VALUE
        return events.filter { it.logGroupName == name && it.timestamp >= oldest }.sortedBy { it.timestamp }
    }

    /** Whether [message] holds every term of [pattern]; a "quoted phrase" is one term. */
    private fun matches(pattern: String?, message: String) =
        Regex("\"([^\"]*)\"|(\\S+)").findAll(pattern.orEmpty()).all { message.contains(it.groupValues[1].ifEmpty { it.groupValues[2] }) }

    private fun jsonKeys(message: String) = jsonObject(message)?.entrySet()?.associate { it.key to it.value.toString().trim('"') }.orEmpty()

    private fun fieldsOf(event: Event) = jsonKeys(event.message) + mapOf(
        "@timestamp" to "${event.timestamp}", "@message" to event.message, "@logStream" to event.logStreamName, "@log" to event.logGroupName,
        "@ptr" to "${events.indexOf(event)}",
    )

    private fun handle(operation: String, request: JsonObject): Any {
        val groupName = request.string("logGroupName")
        return when (operation) {
            "PutLogEvents" -> putLogEvents(request, groupName!!)
            "GetLogEvents" -> {
                val stream = request.string("logStreamName")
                if (stream !in group(groupName).tokens) notFound("log stream")
                val found = eventsOf(groupName).filter { it.logStreamName == stream }
                val limit = request.get("limit")?.asInt ?: found.size
                // No nextForwardToken or nextBackwardToken is returned, unlike CloudWatch Logs, so
                // a paging client gets a single page.
                mapOf("events" to if (request.get("startFromHead")?.asBoolean == true) found.take(limit) else found.takeLast(limit))
            }
            "FilterLogEvents" -> {
                val streams = request.strings("logStreamNames")
                if (streams.orEmpty().any { it !in group(groupName).tokens }) notFound("log stream")
                // Filter patterns here are only plain or quoted terms that must all appear in the
                // message. The ? and - operators and the JSON or space-delimited patterns of
                // CloudWatch Logs are not interpreted.
                mapOf("events" to eventsOf(groupName).filter { (streams ?: listOf(it.logStreamName)).contains(it.logStreamName) && matches(request.string("filterPattern"), it.message) })
            }
            "GetLogGroupFields" -> {
                val found = eventsOf(groupName)
                val shares = found.flatMap { jsonKeys(it.message).keys }.groupingBy { it }.eachCount().mapValues { (100.0 * it.value / found.size).roundToInt() }
                mapOf("logGroupFields" to (mapOf("@timestamp" to 100, "@message" to 100) + shares).map { mapOf("name" to it.key, "percent" to it.value) })
            }
            "StartQuery" -> startQuery(request, groupName)
            "GetQueryResults" -> {
                val query = queries[request.string("queryId")] ?: notFound("query")
                // The query runs to completion on its first poll, whereas CloudWatch Logs runs it
                // asynchronously and can report it as Scheduled or Running for a while.
                if (query.status == "Running") execute(query)
                mapOf("results" to query.results, "status" to query.status)
            }
            "StopQuery" -> {
                val query = queries[request.string("queryId")]?.takeIf { it.status == "Running" }
                query?.status = "Cancelled"
                mapOf("success" to (query != null))
            }
            "DescribeQueries" -> mapOf("queries" to queries.values.filter {
                (groupName ?: it.logGroupName) == it.logGroupName && (request.string("status") ?: it.status) == it.status
            })
            "GetLogRecord" -> mapOf("logRecord" to fieldsOf(events.getOrNull(request.string("logRecordPointer")!!.toInt()) ?: notFound("log record")))
            "PutQueryDefinition" -> {
                val id = request.string("queryDefinitionId") ?: UUID.randomUUID().toString()
                if (request.has("queryDefinitionId") && id !in queryDefinitions) notFound("query definition")
                request.addProperty("queryDefinitionId", id)
                queryDefinitions[id] = request
                mapOf("queryDefinitionId" to id)
            }
            "DescribeQueryDefinitions" ->
                mapOf("queryDefinitions" to request.prefixed(queryDefinitions.values.associateBy { it.string("name")!! }, "queryDefinitionNamePrefix"))
            "PutMetricFilter" -> NONE.also { group(groupName).metricFilters[request.string("filterName")!!] = request }
            "DescribeMetricFilters" -> mapOf("metricFilters" to request.prefixed(group(groupName).metricFilters, "filterNamePrefix"))
            "TestMetricFilter" -> mapOf("matches" to request.strings("logEventMessages")!!.withIndex()
                .filter { matches(request.string("filterPattern"), it.value) }.map { mapOf("eventNumber" to it.index + 1, "eventMessage" to it.value) })
            "PutSubscriptionFilter" -> NONE.also {
                val filters = group(groupName).subscriptionFilters
                if (request.string("filterName") !in filters && filters.size >= 2) overLimit()
                filters[request.string("filterName")!!] = request
            }
            "DescribeSubscriptionFilters" -> mapOf("subscriptionFilters" to request.prefixed(group(groupName).subscriptionFilters, "filterNamePrefix"))
            "PutDestination" -> {
                val name = request.string("destinationName")!!
                // The ARN always carries a fixed region and account, where CloudWatch Logs uses
                // those of the caller.
                request.addProperty("arn", "arn:aws:logs:us-east-1:123456789012:destination:$name")
                destinations[name]?.string("accessPolicy")?.let { request.addProperty("accessPolicy", it) }
                destinations[name] = request
                mapOf("destination" to request)
            }
            "PutDestinationPolicy" -> NONE.also {
                val destination = destinations[request.string("destinationName")] ?: notFound("destination")
                jsonObject(request.string("accessPolicy")) ?: invalid("The access policy")
                destination.add("accessPolicy", request.get("accessPolicy"))
            }
            "TagLogGroup" -> NONE.also { group(groupName).tags += request.getAsJsonObject("tags").entrySet().associate { it.key to it.value.asString } }
            "UntagLogGroup" -> NONE.also { group(groupName).tags.keys -= request.strings("tags")!!.toSet() }
            "ListTagsLogGroup" -> mapOf("tags" to group(groupName).tags)
            "PutRetentionPolicy" -> NONE.also {
                val days = request.get("retentionInDays")?.asInt
                if (days !in RETENTION_DAYS) invalid("retentionInDays $days")
                group(groupName).retentionInDays = days
            }
            "DisassociateKmsKey" -> NONE.also { group(groupName).kmsKeyId = null }
            "PutResourcePolicy" -> {
                val name = request.string("policyName")!!
                jsonObject(request.string("policyDocument")) ?: invalid("The policy document")
                if (name !in resourcePolicies && resourcePolicies.size >= 10) overLimit()
                resourcePolicies[name] = request
                mapOf("resourcePolicy" to request)
            }
            "DescribeResourcePolicies" -> mapOf("resourcePolicies" to resourcePolicies.values)
            else -> throw Fault("UnknownOperationException", "Unknown operation $operation.")
        }
    }

    private fun putLogEvents(request: JsonObject, groupName: String): Any {
        // A missing log group or stream is created here, whereas CloudWatch Logs answers
        // ResourceNotFoundException until CreateLogGroup and CreateLogStream have been called.
        val group = groups.getOrPut(groupName) { Group() }
        val stream = request.string("logStreamName")!!
        val token = group.tokens.getOrPut(stream) { null }
        if ((request.string("sequenceToken") ?: token) != token) {
            throw Fault("InvalidSequenceTokenException", "The given sequenceToken is invalid.", mapOf("expectedSequenceToken" to token))
        }
        val sent = request.getAsJsonArray("logEvents").map { it.asJsonObject }
        val times = sent.map { it.get("timestamp").asLong }
        if (sent.isEmpty() || times != times.sorted()) invalid("An empty or unordered logEvents")
        val now = System.currentTimeMillis()
        val rejected = mutableMapOf<String, Int>()
        sent.forEachIndexed { index, event ->
            val time = times[index]
            when {
                time > now + 2 * HOUR -> rejected.putIfAbsent("tooNewLogEventStartIndex", index)
                time < now - 14 * DAY -> rejected["tooOldLogEventEndIndex"] = index
                group.retentionInDays?.let { time < now - it * DAY } == true -> rejected["expiredLogEventEndIndex"] = index
                else -> events += Event(groupName, stream, time, event.get("message").asString, now)
            }
        }
        group.tokens[stream] = UUID.randomUUID().toString()
        return mapOf("nextSequenceToken" to group.tokens[stream], "rejectedLogEventsInfo" to rejected.ifEmpty { null })
    }

    private fun startQuery(request: JsonObject, groupName: String?): Any {
        // Only logGroupName is read. The logGroupNames list that CloudWatch Logs also accepts is
        // ignored, so a request that gives only that list fails here with a not-found fault.
        group(groupName)
        val queryString = request.string("queryString")!!
        var offset = 0
        for (part in queryString.split('|')) {
            val command = part.trim()
            val start = offset + part.indexOf(command)
            offset += part.length + 1
            if (COMMANDS.none { it.matches(command) }) {
                val error = mapOf("location" to mapOf("startCharOffset" to start, "endCharOffset" to start + command.length), "message" to "Unknown command: $command")
                throw Fault("MalformedQueryException", "Unknown command: $command", mapOf("queryCompileError" to error))
            }
        }
        val id = UUID.randomUUID().toString()
        queries[id] = Query(id, groupName!!, queryString, request)
        return mapOf("queryId" to id)
    }

    /** Runs [query] between its start and end time (epoch seconds) and completes it. */
    private fun execute(query: Query) {
        val start = query.request.get("startTime")?.asLong?.times(1000) ?: Long.MIN_VALUE
        val end = query.request.get("endTime")?.asLong?.times(1000) ?: Long.MAX_VALUE
        var found = eventsOf(query.logGroupName).filter { it.timestamp in start..end }
        var fields = listOf("@timestamp", "@message")
        for (command in query.queryString.split('|').map { it.trim() }) {
            val argument = command.substringAfter(' ').trim()
            when (command.substringBefore(' ')) {
                "fields" -> fields = argument.split(',').map { it.trim() }
                "filter" -> found = found.filter { Regex(argument.substringAfter('/').substringBeforeLast('/')).containsMatchIn(it.message) }
                "sort" -> found = found.sortedBy { it.timestamp }.let { if (argument.endsWith("desc")) it.reversed() else it }
                "limit" -> found = found.take(argument.toInt())
            }
        }
        query.results = found.map { event -> fieldsOf(event).let { values -> (fields + "@ptr").mapNotNull { f -> values[f]?.let { mapOf("field" to f, "value" to it) } } } }
        query.status = "Complete"
    }
}

/** Starts the stand-in on the port given as the first argument (default 4566). */
fun main(args: Array<String>) {
    val server = StandIn().start(args.firstOrNull()?.toInt() ?: 4566)
    println("Stand-in CloudWatch Logs service listening on http://localhost:${server.address.port}")
}
