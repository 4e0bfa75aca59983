package aws.sdk.kotlin.services.cloudwatchlogs.model

/** The state of a query; [value] is the wire string, and [fromValue] gives null for one not listed here. */
public enum class QueryStatus(public val value: String) {
    Cancelled("Cancelled"),
    Complete("Complete"),
    Failed("Failed"),
    Running("Running"),
    Scheduled("Scheduled"),
    Timeout("Timeout"),
    ;

    public companion object {
        public fun fromValue(value: String): QueryStatus? = entries.firstOrNull { it.value == value }
    }
}
