// Replacement for the imported runtime (aws.smithy.kotlin.runtime), written from this project's callers:
// only the members they call.
package aws.smithy.kotlin.runtime.time

/**
 * The text forms a timestamp is read and written in.
 */
public enum class TimestampFormat { ISO_8601 }

/**
 * A point in time, a value type over [java.time.Instant].
 */
public class Instant(public val value: java.time.Instant) {
    public fun format(format: TimestampFormat): String = when (format) {
        TimestampFormat.ISO_8601 -> value.toString()
    }

    override fun toString(): String = format(TimestampFormat.ISO_8601)

    override fun hashCode(): Int = value.hashCode()

    override fun equals(other: Any?): Boolean = other is Instant && value == other.value

    public companion object {
        /**
         * Parses an ISO-8601 date-time such as "2026-12-12T12:00:00Z" or "2026-12-12T13:00:00.5+01:00".
         */
        public fun fromIso8601(ts: String): Instant = Instant(java.time.OffsetDateTime.parse(ts).toInstant())
    }
}
