/*
 * Builds the HTTP request that deletes a virtual cluster. It is a DELETE on the literal segment
 * "virtualclusters" followed by the request id, with no body or query.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteVirtualClusterOperationSerializer : HttpSerializer.NonStreaming<DeleteVirtualClusterRequest> {
    override fun serialize(context: ExecutionContext, input: DeleteVirtualClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The id is part of the URI, so a null id throws IllegalArgumentException here and no
            // request is built.
            requireNotNull(input.id) { "id is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("virtualclusters"))
                // Label encoding escapes characters such as "/" in the id, so it can't split into
                // extra path segments.
                add(PercentEncoding.SmithyLabel.encode(input.id))
            }
        }
        return builder
    }
}
