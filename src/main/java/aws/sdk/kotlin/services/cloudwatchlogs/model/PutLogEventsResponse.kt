/*
 * Holds the two optional results of a put-log-events call and is built only through Builder. The
 * companion invoke and copy both run a caller block on a Builder and then call build, which hands
 * the builder to the private constructor that reads each field once. Equality and hashing compare
 * both fields, with null equal to null and hashed as 0.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class PutLogEventsResponse private constructor(builder: Builder) {
    /**
     * The next sequence token.
     */
    public val nextSequenceToken: String? = builder.nextSequenceToken

    /**
     * The rejected events.
     */
    public val rejectedLogEventsInfo: RejectedLogEventsInfo? = builder.rejectedLogEventsInfo

    public companion object {
        public operator fun invoke(block: PutLogEventsResponse.Builder.() -> kotlin.Unit): PutLogEventsResponse =
            Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("PutLogEventsResponse(")
        append("nextSequenceToken=$nextSequenceToken,")
        append("rejectedLogEventsInfo=$rejectedLogEventsInfo)")
    }

    override fun hashCode(): Int {
        // A null field contributes 0; the running value is multiplied by 31 before the next field
        // is added, so the order of the fields affects the hash.
        var result = nextSequenceToken?.hashCode() ?: 0
        result = 31 * result + (rejectedLogEventsInfo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutLogEventsResponse

        if (nextSequenceToken != other.nextSequenceToken) return false
        if (rejectedLogEventsInfo != other.rejectedLogEventsInfo) return false

        return true
    }

    /**
     * Seeds a Builder with this instance's values, so the block sets only what should change, and
     * build returns a new object while this one stays as it was.
     */
    public inline fun copy(block: PutLogEventsResponse.Builder.() -> kotlin.Unit = {}): PutLogEventsResponse =
        Builder(this).apply(block).build()
    public class Builder {
        public var nextSequenceToken: String? = null
        public var rejectedLogEventsInfo: RejectedLogEventsInfo? = null
        public constructor()
        // PublishedApi lets the public inline copy, which is inlined into callers, reach this
        // internal constructor and build.
        @PublishedApi
        internal constructor(x: PutLogEventsResponse) : this() {
            this.nextSequenceToken = x.nextSequenceToken
            this.rejectedLogEventsInfo = x.rejectedLogEventsInfo
        }
        @PublishedApi
        internal fun build(): PutLogEventsResponse = PutLogEventsResponse(this)
        // Replaces any earlier value with a newly built RejectedLogEventsInfo instead of editing
        // the existing one.
        public fun rejectedLogEventsInfo(block: RejectedLogEventsInfo.Builder.() -> kotlin.Unit): Unit  {
            this.rejectedLogEventsInfo = RejectedLogEventsInfo.invoke(block)
        }
    }
}
