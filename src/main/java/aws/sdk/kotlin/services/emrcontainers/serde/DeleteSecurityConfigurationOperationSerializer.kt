/*
 * Builds the HTTP request that deletes a security configuration. It is a DELETE whose path is the
 * literal segment "securityconfigurations" followed by the request id, and no body or query is
 * set.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.DeleteSecurityConfigurationRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteSecurityConfigurationOperationSerializer : HttpSerializer.NonStreaming<DeleteSecurityConfigurationRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteSecurityConfigurationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The id forms the path, so a null id fails here with IllegalArgumentException before
            // any request exists.
            requireNotNull(input.id) { "id is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("securityconfigurations"))
                // Label encoding escapes a "/" in the id, so the id stays one path segment.
                add(PercentEncoding.SmithyLabel.encode(input.id))
            }
        }
        return builder
    }
}
