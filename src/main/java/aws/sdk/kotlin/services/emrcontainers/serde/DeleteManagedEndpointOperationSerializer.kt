/*
 * Builds the HTTP DELETE request that removes a managed endpoint, using the path
 * /virtualclusters/{virtualClusterId}/endpoints/{id}.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.DeleteManagedEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteManagedEndpointOperationSerializer : HttpSerializer.NonStreaming<DeleteManagedEndpointRequest> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun serialize(context: ExecutionContext, input: DeleteManagedEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // Both labels are checked before the path is built. If both are null, the
            // virtualClusterId message is the one raised, because it is checked first.
            require(input.virtualClusterId != null) { "virtualClusterId is bound to the URI and must not be null" }
            require(input.id != null) { "id is bound to the URI and must not be null" }
            // Literal segments use path encoding and the two ids use label encoding. With
            // virtualClusterId "vc1" and id "ep1", the path is /virtualclusters/vc1/endpoints/ep1.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("virtualclusters"))
                add(PercentEncoding.SmithyLabel.encode(input.virtualClusterId))
                add(PercentEncoding.Path.encode("endpoints"))
                add(PercentEncoding.SmithyLabel.encode(input.id))
            }
        }
        return builder
    }
}
