/*
 * One matched record, a Long event number and the event message, both nullable. Only module code
 * can build it, since build is internal and the constructor private.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class MetricFilterMatchRecord private constructor(builder: Builder) {
    public val eventNumber: Long? = builder.eventNumber
    public val eventMessage: String? = builder.eventMessage

    public class Builder {
        public var eventNumber: Long? = null
        public var eventMessage: String? = null

        @PublishedApi
        internal fun build(): MetricFilterMatchRecord = MetricFilterMatchRecord(this)
    }
}
