/*
 * Represents a put-metric-filter result with no fields, so every instance equals every other and
 * all share one hash, the hash of the class itself.
 */
package aws.sdk.kotlin.services.cloudwatchlogs.model

public class PutMetricFilterResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: PutMetricFilterResponse.Builder.() -> kotlin.Unit): PutMetricFilterResponse = Builder().apply(block).build()
    }
    override fun toString(): String = buildString {
        append("PutMetricFilterResponse(")
        append(")")
    }

    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as PutMetricFilterResponse

        return true
    }

    public class Builder {
        public constructor()
        /**
         * There is nothing to read from the given instance because the response carries no fields.
         */
        @PublishedApi
        internal constructor(x: PutMetricFilterResponse) : this() {
        }
        @PublishedApi
        internal fun build(): PutMetricFilterResponse = PutMetricFilterResponse(this)
    }
}
