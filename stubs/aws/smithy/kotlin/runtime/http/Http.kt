// Replacement for the imported runtime (aws.smithy.kotlin.runtime), written from this project's callers:
// only the members they call.
package aws.smithy.kotlin.runtime.http

public enum class HttpMethod { GET, POST, DELETE }

/**
 * The bytes of a request or response body; [Empty] when there are none.
 */
public open class HttpBody private constructor(public val bytes: ByteArray) {
    public object Empty : HttpBody(ByteArray(0))

    public companion object {
        public fun fromBytes(bytes: ByteArray): HttpBody = if (bytes.isEmpty()) Empty else HttpBody(bytes)
    }
}

public data class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/**
 * Response headers, read case-insensitively.
 */
public class Headers(entries: Map<String, List<String>>) {
    private val values = entries.mapKeys { it.key.lowercase() }

    public operator fun get(name: String): String? = values[name.lowercase()]?.firstOrNull()
}

public data class HttpResponse(public val status: HttpStatusCode, public val headers: Headers, public val body: HttpBody)

/**
 * A request that was sent and the response it got.
 */
public data class HttpCall(public val request: aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder, public val response: HttpResponse)
