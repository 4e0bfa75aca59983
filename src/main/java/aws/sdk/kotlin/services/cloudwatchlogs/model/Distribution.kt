package aws.sdk.kotlin.services.cloudwatchlogs.model

/** How a subscription filter spreads log data over the destination; [value] is the wire string. */
public enum class Distribution(public val value: String) {
    ByLogStream("ByLogStream"),
    Random("Random"),
}
