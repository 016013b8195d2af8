// Replacement for the imported runtime (aws.smithy.kotlin.runtime), written from this project's callers:
// only the members they call.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod

/**
 * What an operation serializer makes of a request: method, path, headers and body.
 */
public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: HeadersBuilder = HeadersBuilder()
    public var body: HttpBody = HttpBody.Empty
}

public class HeadersBuilder {
    private val values = linkedMapOf<String, String>()

    public val entries: Map<String, String> get() = values

    /**
     * Sets [name] unless a value is already set under it, in any case.
     */
    public fun setMissing(name: String, value: String) {
        if (values.keys.none { it.equals(name, ignoreCase = true) }) values[name] = value
    }
}

public class UrlBuilder {
    public val path: PathBuilder = PathBuilder()
}

public class PathBuilder {
    /**
     * The percent-encoded path, starting with "/".
     */
    public var encoded: String = "/"

    /**
     * Sets the path to the segments [block] adds, each already encoded.
     */
    public fun encodedSegments(block: MutableList<String>.() -> Unit) {
        encoded = mutableListOf<String>().apply(block).joinToString("/", prefix = "/")
    }
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.apply(block)
}
