/*
 * Builds the HTTP request for CancelJobRun: a DELETE whose path is virtualclusters, the cluster
 * ID, jobruns and the job run ID, with the literals path-encoded and the two IDs label-encoded.
 * Example: virtualClusterId vc1 and id job1 give /virtualclusters/vc1/jobruns/job1.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.CancelJobRunRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class CancelJobRunOperationSerializer : HttpSerializer.NonStreaming<CancelJobRunRequest> {
    override fun serialize(context: ExecutionContext, input: CancelJobRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        // No body is set, so the request carries only its method and its path from this function.
        builder.method = HttpMethod.DELETE
        builder.url {
            // Both labels are checked before any segment is added, so a null in either produces no request.
            require(input.virtualClusterId != null) { "virtualClusterId is bound to the URI and must not be null" }
            require(input.id != null) { "id is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("virtualclusters"))
                // The require calls above smart-cast both IDs to non-null for these encode calls.
                add(PercentEncoding.SmithyLabel.encode(input.virtualClusterId))
                add(PercentEncoding.Path.encode("jobruns"))
                add(PercentEncoding.SmithyLabel.encode(input.id))
            }
        }
        return builder
    }
}
