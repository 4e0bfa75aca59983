/*
 * Drives CloudWatchLogsClient through real HTTP calls to a local server that is started once for
 * the whole class, checking that requests, responses and modeled errors round-trip for log events,
 * queries, metric and subscription filters, destinations, tags, retention and policies. Most tests
 * share that server, so each uses its own log group name to keep its data apart. The answering
 * helper starts a separate JDK HttpServer with a fixed reply, to check how the client parses
 * bodies the shared server would not send.
 */
package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.services.cloudwatchlogs.model.*
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.TestInstance
import standin.StandIn
import java.net.InetSocketAddress

@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class CloudWatchLogsClientTest {
    /**
     * Port 0 lets the OS choose a free port; the client below reads the port actually bound from
     * server.address.
     */
    private val server = StandIn().start(0)
    private val client = CloudWatchLogsClient(CloudWatchLogsClient.Config("http://localhost:${server.address.port}"))
    /**
     * Taken once when the class is built; every timestamp in the tests is an offset from it, so
     * ages such as 15 days are measured against the same instant.
     */
    private val now = System.currentTimeMillis()

    @AfterAll
    fun stop() = server.stop(0)

    private fun test(block: suspend CloudWatchLogsClient.() -> Unit) = runBlocking { client.block() }

    /**
     * JUnit's assertThrows also accepts subclasses of T, so a test that needs the exact class must
     * compare javaClass itself; T is reified so its class can be passed in.
     */
    private inline fun <reified T : CloudWatchLogsException> fails(crossinline block: suspend CloudWatchLogsClient.() -> Unit): T =
        assertThrows(T::class.java) { runBlocking { client.block() } }

    /** Runs [block] on a client of a server that gives every request [status] and [body]. */
    private fun <T> answering(status: Int, body: String, block: suspend CloudWatchLogsClient.() -> T): T {
        val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        // A response length of 0 tells the JDK server to send the body chunked, so a body of any
        // size fits.
        server.createContext("/") { it.sendResponseHeaders(status, 0); it.responseBody.use { out -> out.write(body.toByteArray()) } }
        server.start()
        // A fresh client points at this server's port; the finally stops the server even when
        // block throws, which the error tests rely on.
        try { return runBlocking { CloudWatchLogsClient(CloudWatchLogsClient.Config("http://localhost:${server.address.port}")).block() } } finally { server.stop(0) }
    }

    private suspend fun put(group: String, vararg events: Pair<Long, String>, stream: String = "web", token: String? = null) =
        client.putLogEvents(PutLogEventsRequest {
            logGroupName = group
            logStreamName = stream
            sequenceToken = token
            logEvents = events.map { (time, text) -> InputLogEvent { timestamp = time; message = text } }
        })

    private suspend fun read(group: String) =
        client.getLogEvents(GetLogEventsRequest { logGroupName = group; logStreamName = "web" }).events!!.map { it.message }

    @Test
    fun `events written in two calls are read back in time order`() = test {
        val first = put("app", now - 1000 to "second")
        // The second batch carries the first's nextSequenceToken and an earlier timestamp, so
        // reading back must order by time: now - 2000 before now - 1000.
        put("app", now - 2000 to "first", token = first.nextSequenceToken)
        assertEquals(listOf("first", "second"), read("app"))
    }

    @Test
    fun `a stale sequence token answers the expected one`() = test {
        val stale = put("tokens", now to "a").nextSequenceToken
        val current = put("tokens", now to "b", token = stale).nextSequenceToken
        // The stale token was already used by the second put, so a third put with it must fail,
        // and expectedSequenceToken must equal the token the second put returned.
        assertEquals(current, fails<InvalidSequenceTokenException> { put("tokens", now to "c", token = stale) }.expectedSequenceToken)
    }

    @Test
    fun `an event older than 14 days is rejected and not stored`() = test {
        // 15 × 86,400,000 ms is 15 days, past the 14-day limit; the stale event is at index 0 of
        // the batch, so 0 is expected and only the fresh event is stored.
        assertEquals(0, put("old", now - 15 * 86_400_000L to "stale", now to "fresh").rejectedLogEventsInfo!!.tooOldLogEventEndIndex)
        assertEquals(listOf("fresh"), read("old"))
    }

    @Test
    fun `an error body that is not JSON keeps the parse failure as cause`() {
        // The one-off server answers 500 with the text oops, which is not JSON, so the client's
        // error parsing fails and that failure must be kept as the cause.
        val e = assertThrows(CloudWatchLogsException::class.java) { answering(500, "oops") { putLogEvents(PutLogEventsRequest {}) } }
        assertEquals("Failed to parse response as 'awsJson1_1' error", e.message)
        assertNotNull(e.cause)
    }

    @Test
    fun `missing resources answer ResourceNotFoundException`() = test {
        put("present", now to "x")
        val e = fails<ResourceNotFoundException> { getLogEvents(GetLogEventsRequest { logGroupName = "present"; logStreamName = "absent" }) }
        assertEquals("ResourceNotFoundException", e.errorCode)
        assertNotNull(e.requestId)
        fails<ResourceNotFoundException> { listTagsLogGroup(ListTagsLogGroupRequest { logGroupName = "absent" }) }
    }

    @Test
    fun `a query finds matching events, whose records can be fetched, and can be stopped`() = test {
        put("queries", now - 3000 to "error one", now - 2000 to "fine", now - 1000 to "error two")
        val query = "fields @timestamp, @message | filter @message like /error/ | sort @timestamp asc | limit 10"
        // Query times are in seconds: now / 1000 ± 60 gives a two-minute window that holds all
        // three events.
        val id = startQuery(StartQueryRequest { logGroupName = "queries"; queryString = query; startTime = now / 1000 - 60; endTime = now / 1000 + 60 }).queryId
        val results = getQueryResults(GetQueryResultsRequest { queryId = id })
        assertEquals(QueryStatus.Complete, results.status)
        val rows = results.results!!.map { row -> row.associate { it.field to it.value } }
        assertEquals(listOf("error one", "error two"), rows.map { it["@message"] })
        // The @ptr value of the first row points at its event, whose full record must name both
        // its message and its stream.
        val record = getLogRecord(GetLogRecordRequest { logRecordPointer = rows[0]["@ptr"] }).logRecord!!
        assertEquals(listOf("error one", "web"), listOf(record["@message"], record["@logStream"]))

        val second = startQuery(StartQueryRequest { logGroupName = "queries"; queryString = "limit 1" }).queryId
        assertEquals(true, stopQuery(StopQueryRequest { queryId = second }).success)
        val cancelled = describeQueries(DescribeQueriesRequest { logGroupName = "queries"; status = QueryStatus.Cancelled }).queries!!
        assertEquals(listOf(second), cancelled.map { it.queryId })

        // A one-off server returns a status the client does not know plus one empty row: the
        // status must come back as null instead of failing the call, and the empty row still
        // counts as one result.
        val unlisted = answering(200, "{\"results\":[[]],\"status\":\"Unknown\"}") { getQueryResults(GetQueryResultsRequest { queryId = id }) }
        assertEquals(null to 1, unlisted.status to unlisted.results!!.size)
    }

    @Test
    fun `a malformed query locates the unknown command`() = test {
        put("malformed", now to "x")
        val query = "fields @message | stats count(*)"
        val e = fails<MalformedQueryException> { startQuery(StartQueryRequest { logGroupName = "malformed"; queryString = query }) }
        val location = e.queryCompileError!!.location!!
        // The offsets act as a start-inclusive, end-exclusive range: stats begins at index 18 and
        // the query is 32 characters long, so 18 and 32 select "stats count(*)".
        assertEquals("stats count(*)", query.substring(location.startCharOffset!!, location.endCharOffset!!))
    }

    @Test
    fun `metric filters are listed by prefix and tested by terms`() = test {
        put("metrics", now to "x")
        for ((name, pattern) in listOf("errors" to "ERROR", "errors-timeout" to "ERROR timeout", "other" to "WARN")) {
            putMetricFilter(PutMetricFilterRequest {
                logGroupName = "metrics"; filterName = name; filterPattern = pattern
                metricTransformations = listOf(MetricTransformation { metricName = name; metricNamespace = "app"; metricValue = "1" })
            })
        }
        // The prefix errors must pick errors and errors-timeout but not other.
        val filters = describeMetricFilters(DescribeMetricFiltersRequest { logGroupName = "metrics"; filterNamePrefix = "errors" }).metricFilters!!
        assertEquals(listOf("ERROR", "ERROR timeout"), filters.map { it.filterPattern })
        val messages = listOf("ERROR timeout on db", "ERROR disk", "timeout ERROR")
        val matches = testMetricFilter(TestMetricFilterRequest { filterPattern = "ERROR timeout"; logEventMessages = messages }).matches!!
        // The pattern ERROR timeout needs both terms in any order: messages 1 and 3 match, ERROR
        // disk lacks timeout, and eventNumber counts from 1.
        assertEquals(listOf(1L to messages[0], 3L to messages[2]), matches.map { it.eventNumber to it.eventMessage })
    }

    @Test
    fun `destinations take a policy and subscription filters are listed up to two`() = test {
        put("subscribed", now to "x")
        val request = PutDestinationRequest { destinationName = "dest"; targetArn = "arn:target"; roleArn = "arn:role" }
        val arn = putDestination(request).destination!!.arn
        assertEquals("arn:aws:logs:us-east-1:123456789012:destination:dest", arn)
        putDestinationPolicy(PutDestinationPolicyRequest { destinationName = "dest"; accessPolicy = "{\"Id\":1}" })
        assertEquals("{\"Id\":1}", putDestination(request).destination!!.accessPolicy)
        for ((name, spread) in listOf("a" to Distribution.ByLogStream, "b" to null, "c" to null)) {
            val put = PutSubscriptionFilterRequest { logGroupName = "subscribed"; filterName = name; filterPattern = ""; destinationArn = arn; distribution = spread }
            // Filter c is the third on the group and must fail with LimitExceededException, so
            // only a and b are listed afterwards.
            if (name == "c") fails<LimitExceededException> { putSubscriptionFilter(put) } else putSubscriptionFilter(put)
        }
        val filters = describeSubscriptionFilters(DescribeSubscriptionFiltersRequest { logGroupName = "subscribed" }).subscriptionFilters!!
        assertEquals(listOf("a" to arn, "b" to arn), filters.map { it.filterName to it.destinationArn })
    }

    @Test
    fun `a code the operation does not model becomes a plain CloudWatchLogsException`() = test {
        val e = fails<CloudWatchLogsException> { putDestinationPolicy(PutDestinationPolicyRequest { destinationName = "absent"; accessPolicy = "{}" }) }
        // The check in fails also passes for subclasses, so the exact class is compared: the code
        // ResourceNotFoundException stays in errorCode but is not mapped to its subclass for this
        // operation.
        assertEquals(CloudWatchLogsException::class.java, e.javaClass)
        assertEquals("ResourceNotFoundException", e.errorCode)
    }

    @Test
    fun `log group tags, retention and key are set`() = test {
        put("settings", now - 3 * 86_400_000L to "old", now to "new")
        tagLogGroup(TagLogGroupRequest { logGroupName = "settings"; tags = mapOf("team" to "core", "env" to "test") })
        untagLogGroup(UntagLogGroupRequest { logGroupName = "settings"; tags = listOf("env") })
        assertEquals(mapOf("team" to "core"), listTagsLogGroup(ListTagsLogGroupRequest { logGroupName = "settings" }).tags)
        // 2 is not an accepted number of retention days while 1 is; with 1 day kept, the event
        // written 3 days before now must disappear.
        fails<InvalidParameterException> { putRetentionPolicy(PutRetentionPolicyRequest { logGroupName = "settings"; retentionInDays = 2 }) }
        putRetentionPolicy(PutRetentionPolicyRequest { logGroupName = "settings"; retentionInDays = 1 })
        assertEquals(listOf("new"), read("settings"))
        disassociateKmsKey(DisassociateKmsKeyRequest { logGroupName = "settings" })
    }

    @Test
    fun `a log group is searched across streams and its fields listed`() = test {
        put("search", now - 4000 to "disk full", now - 2000 to "{\"level\":\"warn\",\"m\":\"disk is full\"}", stream = "a")
        put("search", now - 3000 to "{\"level\":\"error\",\"m\":\"disk full\"}", now - 1000 to "full disk", stream = "b")
        val found = filterLogEvents(FilterLogEventsRequest { logGroupName = "search"; filterPattern = "\"disk full\"" }).events!!
        // The quoted pattern matches the exact phrase disk full in both streams, as plain text or
        // inside JSON, but not disk is full or full disk; results come back in time order.
        assertEquals(listOf(now - 4000 to "a", now - 3000 to "b"), found.map { it.timestamp to it.logStreamName })
        val inA = filterLogEvents(FilterLogEventsRequest { logGroupName = "search"; filterPattern = "\"disk full\""; logStreamNames = listOf("a") })
        assertEquals(listOf("a"), inA.events!!.map { it.logStreamName })
        val fields = getLogGroupFields(GetLogGroupFieldsRequest { logGroupName = "search" }).logGroupFields!!.associate { it.name to it.percent }
        // Two of the four events are JSON with a level field, so level is expected at 50 percent,
        // while @message is in every event at 100.
        assertEquals(listOf(50, 100), listOf(fields["level"], fields["@message"]))
    }

    @Test
    fun `a query definition is created and then updated under its id`() = test {
        val id = putQueryDefinition(PutQueryDefinitionRequest { name = "errors"; queryString = "limit 1" }).queryDefinitionId
        // Passing the id from the first call updates that definition, so only one errors
        // definition, now with limit 5, is found.
        putQueryDefinition(PutQueryDefinitionRequest { queryDefinitionId = id; name = "errors"; queryString = "limit 5" })
        val found = describeQueryDefinitions(DescribeQueryDefinitionsRequest { queryDefinitionNamePrefix = "err" }).queryDefinitions!!
        assertEquals(listOf(id to "limit 5"), found.map { it.queryDefinitionId to it.queryString })
    }

    @Test
    fun `resource policies are put and listed`() = test {
        for (name in listOf("one", "two")) putResourcePolicy(PutResourcePolicyRequest { policyName = name; policyDocument = "{\"Id\":\"$name\"}" })
        val policies = describeResourcePolicies(DescribeResourcePoliciesRequest {}).resourcePolicies!!
        assertEquals(listOf("one", "two"), policies.map { it.policyName })
        assertEquals("{\"Id\":\"two\"}", policies[1].policyDocument)
    }
}
