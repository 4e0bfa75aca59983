/*
 * Sends two events, timestamped one second apart, to stream main of group example. The endpoint is
 * the first argument, or a local default when none is given. It then reads the stream from its
 * head and prints each event's timestamp and message.
 */
import aws.sdk.kotlin.services.cloudwatchlogs.CloudWatchLogsClient
import aws.sdk.kotlin.services.cloudwatchlogs.model.GetLogEventsRequest
import aws.sdk.kotlin.services.cloudwatchlogs.model.InputLogEvent
import aws.sdk.kotlin.services.cloudwatchlogs.model.PutLogEventsRequest
import kotlinx.coroutines.runBlocking

/** Puts two events into a stream of the service at the endpoint given as argument and reads them back. */
fun main(args: Array<String>) = runBlocking {
    CloudWatchLogsClient(CloudWatchLogsClient.Config(args.firstOrNull() ?: "http://localhost:4566")).use { client ->
        val now = System.currentTimeMillis()
        client.putLogEvents(PutLogEventsRequest {
            logGroupName = "example"
            logStreamName = "main"
            logEvents = listOf(InputLogEvent { timestamp = now - 1000; message = "hello" }, InputLogEvent { timestamp = now; message = "world" })
        })
        val events = client.getLogEvents(GetLogEventsRequest { logGroupName = "example"; logStreamName = "main"; startFromHead = true }).events
        // orEmpty turns a null event list into no output instead of a NullPointerException.
        events.orEmpty().forEach { println("${it.timestamp} ${it.message}") }
    }
}
