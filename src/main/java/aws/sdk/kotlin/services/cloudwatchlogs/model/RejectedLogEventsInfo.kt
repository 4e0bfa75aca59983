/*
 * Holds three optional Int index fields, named for too-new, too-old and expired log events. Invoke
 * runs the caller's block on a new Builder and builds it, and nothing here checks the values
 * against each other or for being negative.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class RejectedLogEventsInfo private constructor(builder: Builder) {
    public val tooNewLogEventStartIndex: Int? = builder.tooNewLogEventStartIndex
    public val tooOldLogEventEndIndex: Int? = builder.tooOldLogEventEndIndex
    public val expiredLogEventEndIndex: Int? = builder.expiredLogEventEndIndex

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RejectedLogEventsInfo = Builder().apply(block).build()
    }

    public class Builder {
        public var tooNewLogEventStartIndex: Int? = null
        public var tooOldLogEventEndIndex: Int? = null
        public var expiredLogEventEndIndex: Int? = null

        @PublishedApi
        internal fun build(): RejectedLogEventsInfo = RejectedLogEventsInfo(this)
    }
}
