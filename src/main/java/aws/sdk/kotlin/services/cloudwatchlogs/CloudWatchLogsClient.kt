/*
 * Turns each CloudWatch Logs operation into one HTTP round trip. Each public suspend method names
 * its operation and picks a serializer, a deserializer, a protocol setup block and a user-agent
 * setup block, then passes them to a private execute. The long execute form takes body functions
 * and a response builder, wraps them in AwsJsonOperationSerializer and
 * AwsJsonOperationDeserializer, and calls the short form, which takes ready serializer objects.
 * The short form builds a new SdkHttpOperation on every call, installs the AWS JSON protocol and
 * then the user agent, and sends it over the single SdkHttpClient the instance holds. No other
 * state survives between calls.
 */
package aws.sdk.kotlin.services.cloudwatchlogs

import aws.sdk.kotlin.runtime.http.AwsUserAgentMetadata
import aws.sdk.kotlin.runtime.http.middleware.UserAgent
import aws.sdk.kotlin.runtime.protocol.json.AwsJsonProtocol
import aws.sdk.kotlin.services.cloudwatchlogs.model.*
import aws.sdk.kotlin.services.cloudwatchlogs.transform.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.SdkHttpClient
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.operation.SdkHttpOperation
import java.io.Closeable

/** The static User-Agent metadata that every operation's user-agent object assigns. */
internal val awsUserAgentMetadata: AwsUserAgentMetadata = AwsUserAgentMetadata("cloudwatchlogs-kotlin-client/0.1.0")

/** A client for the CloudWatch Logs service at [Config.endpoint]; one suspend method an operation. */
public class CloudWatchLogsClient(public val config: Config) : Closeable {
    // Holds only the endpoint, read once when the client is constructed. Since it is a val,
    // reaching another endpoint means making a new CloudWatchLogsClient.
    public class Config(public val endpoint: String)

    // Created once per client from the endpoint and reused by every operation's roundTrip; close
    // does nothing with it.
    private val client = SdkHttpClient(config.endpoint)

    // Six arguments select the short execute overload, so the operation's own serializer and
    // deserializer objects are used as they are, with no wrapping.
    public suspend fun putLogEvents(input: PutLogEventsRequest): PutLogEventsResponse =
        execute("PutLogEvents", input, PutLogEventsOperationSerializer(), PutLogEventsOperationDeserializer(), PutLogEventsServiceConfig, PutLogEventsUserAgentConfig)

    // Seven arguments select the long overload. GetLogEventsResponse::invoke is the companion
    // builder function, so B is inferred as GetLogEventsResponse.Builder, and
    // deserializeGetLogEventsOperationBody must accept that builder plus the response bytes.
    public suspend fun getLogEvents(input: GetLogEventsRequest): GetLogEventsResponse =
        execute("GetLogEvents", input, ::serializeGetLogEventsOperationBody, GetLogEventsResponse::invoke, ::deserializeGetLogEventsOperationBody, GetLogEventsJsonProtocolConfig, GetLogEventsUserAgentConfig)

    public suspend fun filterLogEvents(input: FilterLogEventsRequest): FilterLogEventsResponse =
        execute("FilterLogEvents", input, ::serializeFilterLogEventsOperationBody, FilterLogEventsResponse::invoke, ::deserializeFilterLogEventsOperationBody, FilterLogEventsJsonProtocolConfig, FilterLogEventsUserAgentConfig)

    public suspend fun getLogGroupFields(input: GetLogGroupFieldsRequest): GetLogGroupFieldsResponse =
        execute("GetLogGroupFields", input, ::serializeGetLogGroupFieldsOperationBody, GetLogGroupFieldsResponse::invoke, ::deserializeGetLogGroupFieldsOperationBody, GetLogGroupFieldsJsonProtocolConfig, GetLogGroupFieldsUserAgentConfig)

    public suspend fun startQuery(input: StartQueryRequest): StartQueryResponse =
        execute("StartQuery", input, ::serializeStartQueryOperationBody, StartQueryResponse::invoke, ::deserializeStartQueryOperationBody, StartQueryProtocolConfigurer, StartQueryUserAgentConfigurer)

    public suspend fun getQueryResults(input: GetQueryResultsRequest): GetQueryResultsResponse =
        execute("GetQueryResults", input, ::serializeGetQueryResultsOperationBody, GetQueryResultsResponse::invoke, ::deserializeGetQueryResultsOperationBody, GetQueryResultsServiceConfig, GetQueryResultsUserAgentConfig)

    public suspend fun stopQuery(input: StopQueryRequest): StopQueryResponse =
        execute("StopQuery", input, StopQueryOperationSerializer(), StopQueryOperationDeserializer(), StopQueryProtocolConfigurer, StopQueryUserAgentConfigurer)

    public suspend fun describeQueries(input: DescribeQueriesRequest): DescribeQueriesResponse =
        execute("DescribeQueries", input, ::serializeDescribeQueriesOperationBody, DescribeQueriesResponse::invoke, ::deserializeDescribeQueriesOperationBody, DescribeQueriesJsonProtocolConfig, DescribeQueriesUserAgentConfig)

    // GetLogRecordResponse has no companion invoke to pass as a build function, so this call can
    // only use the short overload with a ready deserializer object.
    public suspend fun getLogRecord(input: GetLogRecordRequest): GetLogRecordResponse =
        execute("GetLogRecord", input, GetLogRecordOperationSerializer(), GetLogRecordOperationDeserializer(), GetLogRecordJsonProtocolConfig, GetLogRecordUserAgentConfig)

    public suspend fun putQueryDefinition(input: PutQueryDefinitionRequest): PutQueryDefinitionResponse =
        execute("PutQueryDefinition", input, ::serializePutQueryDefinitionOperationBody, PutQueryDefinitionResponse::invoke, ::deserializePutQueryDefinitionOperationBody, PutQueryDefinitionServiceConfig, PutQueryDefinitionUserAgentConfig)

    public suspend fun describeQueryDefinitions(input: DescribeQueryDefinitionsRequest): DescribeQueryDefinitionsResponse =
        execute("DescribeQueryDefinitions", input, ::serializeDescribeQueryDefinitionsOperationBody, DescribeQueryDefinitionsResponse::invoke, ::deserializeDescribeQueryDefinitionsOperationBody, DescribeQueryDefinitionsJsonProtocolConfig, DescribeQueryDefinitionsUserAgentConfig)

    // Passes null for deserializeBody, so AwsJsonOperationDeserializer receives the build function
    // and no step that reads the body into the builder.
    public suspend fun putMetricFilter(input: PutMetricFilterRequest): PutMetricFilterResponse =
        execute("PutMetricFilter", input, ::serializePutMetricFilterOperationBody, PutMetricFilterResponse::invoke, null, PutMetricFilterServiceConfig, PutMetricFilterUserAgentConfig)

    public suspend fun describeMetricFilters(input: DescribeMetricFiltersRequest): DescribeMetricFiltersResponse =
        execute("DescribeMetricFilters", input, ::serializeDescribeMetricFiltersOperationBody, DescribeMetricFiltersResponse::invoke, ::deserializeDescribeMetricFiltersOperationBody, DescribeMetricFiltersJsonProtocolConfig, DescribeMetricFiltersUserAgentConfig)

    public suspend fun testMetricFilter(input: TestMetricFilterRequest): TestMetricFilterResponse =
        execute("TestMetricFilter", input, ::serializeTestMetricFilterOperationBody, TestMetricFilterResponse::invoke, ::deserializeTestMetricFilterOperationBody, TestMetricFilterProtocolConfigurer, TestMetricFilterUserAgentConfigurer)

    public suspend fun putSubscriptionFilter(input: PutSubscriptionFilterRequest): PutSubscriptionFilterResponse =
        execute("PutSubscriptionFilter", input, PutSubscriptionFilterOperationSerializer(), PutSubscriptionFilterOperationDeserializer(), PutSubscriptionFilterProtocolConfigurer, PutSubscriptionFilterUserAgentConfigurer)

    public suspend fun describeSubscriptionFilters(input: DescribeSubscriptionFiltersRequest): DescribeSubscriptionFiltersResponse =
        execute("DescribeSubscriptionFilters", input, ::serializeDescribeSubscriptionFiltersOperationBody, DescribeSubscriptionFiltersResponse::invoke, ::deserializeDescribeSubscriptionFiltersOperationBody, DescribeSubscriptionFiltersJsonProtocolConfig, DescribeSubscriptionFiltersUserAgentConfig)

    public suspend fun putDestination(input: PutDestinationRequest): PutDestinationResponse =
        execute("PutDestination", input, PutDestinationOperationSerializer(), PutDestinationOperationDeserializer(), PutDestinationServiceConfig, PutDestinationUserAgentConfig)

    public suspend fun putDestinationPolicy(input: PutDestinationPolicyRequest): PutDestinationPolicyResponse =
        execute("PutDestinationPolicy", input, PutDestinationPolicyOperationSerializer(), PutDestinationPolicyOperationDeserializer(), PutDestinationPolicyServiceConfig, PutDestinationPolicyUserAgentConfig)

    public suspend fun tagLogGroup(input: TagLogGroupRequest): TagLogGroupResponse =
        execute("TagLogGroup", input, ::serializeTagLogGroupOperationBody, TagLogGroupResponse::invoke, null, TagLogGroupProtocolConfigurer, TagLogGroupUserAgentConfigurer)

    public suspend fun untagLogGroup(input: UntagLogGroupRequest): UntagLogGroupResponse =
        execute("UntagLogGroup", input, ::serializeUntagLogGroupOperationBody, UntagLogGroupResponse::invoke, null, UntagLogGroupProtocolConfigurer, UntagLogGroupUserAgentConfigurer)

    // Mixes both styles: the body function is wrapped in AwsJsonOperationSerializer by hand here,
    // while the response uses its own deserializer object, since ListTagsLogGroupResponse has no
    // companion invoke to serve as a build function.
    public suspend fun listTagsLogGroup(input: ListTagsLogGroupRequest): ListTagsLogGroupResponse =
        execute("ListTagsLogGroup", input, AwsJsonOperationSerializer(::serializeListTagsLogGroupOperationBody), ListTagsLogGroupOperationDeserializer(), ListTagsLogGroupServiceConfig, ListTagsLogGroupUserAgentConfig)

    public suspend fun putRetentionPolicy(input: PutRetentionPolicyRequest): PutRetentionPolicyResponse =
        execute("PutRetentionPolicy", input, ::serializePutRetentionPolicyOperationBody, PutRetentionPolicyResponse::invoke, null, PutRetentionPolicyServiceConfig, PutRetentionPolicyUserAgentConfigurer)

    public suspend fun disassociateKmsKey(input: DisassociateKmsKeyRequest): DisassociateKmsKeyResponse =
        execute("DisassociateKmsKey", input, ::serializeDisassociateKmsKeyOperationBody, DisassociateKmsKeyResponse::invoke, null, DisassociateKmsKeyJsonProtocolConfig, DisassociateKmsKeyUserAgentConfig)

    public suspend fun putResourcePolicy(input: PutResourcePolicyRequest): PutResourcePolicyResponse =
        execute("PutResourcePolicy", input, ::serializePutResourcePolicyOperationBody, PutResourcePolicyResponse::invoke, ::deserializePutResourcePolicyOperationBody, PutResourcePolicyServiceConfig, PutResourcePolicyUserAgentConfig)

    public suspend fun describeResourcePolicies(input: DescribeResourcePoliciesRequest): DescribeResourcePoliciesResponse =
        execute("DescribeResourcePolicies", input, ::serializeDescribeResourcePoliciesOperationBody, DescribeResourcePoliciesResponse::invoke, ::deserializeDescribeResourcePoliciesOperationBody, DescribeResourcePoliciesJsonProtocolConfig, DescribeResourcePoliciesUserAgentConfig)

    private suspend fun <I, O> execute(
        operationName: String,
        input: I,
        serializer: HttpSerialize<I>,
        deserializer: HttpDeserialize<O>,
        protocol: (AwsJsonProtocol.Config) -> Unit,
        userAgent: (UserAgent.Config) -> Unit,
    ): O {
        // A fresh operation on each call, so installed features and the execution context named
        // after operationName never carry over from one call to the next.
        val operation = SdkHttpOperation(ExecutionContext(operationName), serializer, deserializer)
        // Each install pairs a feature with the operation-specific block that sets up that
        // feature's Config.
        operation.install(AwsJsonProtocol, protocol)
        operation.install(UserAgent, userAgent)
        // Suspends until the response has come back and been deserialized. Nothing here catches a
        // failure from roundTrip, so it reaches the caller of the public method unchanged.
        return operation.roundTrip(client, input)
    }

    // Long form. It wraps serializeBody, which maps the ExecutionContext and input to body bytes,
    // in AwsJsonOperationSerializer, pairs build with the optional deserializeBody in
    // AwsJsonOperationDeserializer, and delegates to the short form. B is the response builder
    // type, tied to O through build, so a deserializeBody for the wrong builder fails to compile.
    private suspend fun <I, B, O> execute(
        operationName: String,
        input: I,
        serializeBody: (ExecutionContext, I) -> ByteArray,
        build: (B.() -> Unit) -> O,
        deserializeBody: ((B, ByteArray) -> Unit)?,
        protocol: (AwsJsonProtocol.Config) -> Unit,
        userAgent: (UserAgent.Config) -> Unit,
    ): O = execute(
        operationName, input, AwsJsonOperationSerializer(serializeBody), AwsJsonOperationDeserializer(build, deserializeBody), protocol, userAgent,
    )

    /** The JDK's HTTP client holds nothing that needs releasing on JVM 17. */
    override fun close() {}
}
