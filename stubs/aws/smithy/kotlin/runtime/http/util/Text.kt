// Replacement for the imported runtime (aws.smithy.kotlin.runtime), written from this project's callers:
// only the members they call.
package aws.smithy.kotlin.runtime.http.util

import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Encodes this text as one path segment.
 */
public fun String.encodeLabel(): String = PercentEncoding.SmithyLabel.encode(this)
