// Replacement for the imported runtime (aws.smithy.kotlin.runtime), written from this project's callers:
// only the members they call.
package aws.smithy.kotlin.runtime.text.encoding

/**
 * RFC 3986 percent-encoding of UTF-8 text: unreserved characters and [kept] stay, every other byte becomes %XX.
 */
public class PercentEncoding private constructor(private val kept: String) {
    public fun encode(value: String): String = buildString {
        for (byte in value.encodeToByteArray()) {
            val char = (byte.toInt() and 0xff).toChar()
            if (char in 'A'..'Z' || char in 'a'..'z' || char in '0'..'9' || char in "-._~" || char in kept) {
                append(char)
            } else {
                append('%').append("%02X".format(byte.toInt() and 0xff))
            }
        }
    }

    public companion object {
        /**
         * A literal path segment: the characters RFC 3986 allows in one unencoded.
         */
        public val Path: PercentEncoding = PercentEncoding("!\$&'()*+,;=:@")

        /**
         * A label bound into the path: only unreserved characters stay, so "/" and ":" are escaped and the
         * label stays one segment.
         */
        public val SmithyLabel: PercentEncoding = PercentEncoding("")
    }
}
