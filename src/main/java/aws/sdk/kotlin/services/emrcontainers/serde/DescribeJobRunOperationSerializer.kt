/*
 * Builds the HTTP request for the describe-job-run call. It is a GET with no body, and its path is
 * made from the request's virtual cluster id and job run id.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeJobRunOperationSerializer : HttpSerializer.NonStreaming<DescribeJobRunRequest> {
    override fun serialize(context: ExecutionContext, input: DescribeJobRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder().apply {
            method = HttpMethod.GET
            url {
                // Both ids go through encodeLabel, so each is encoded as a single path label.
                val pathSegments = listOf(
                    "virtualclusters",
                    "${input.virtualClusterId}".encodeLabel(),
                    "jobruns",
                    "${input.id}".encodeLabel(),
                )
                // For example, virtualClusterId "vc1" and id "jr2" give the path
                // "/virtualclusters/vc1/jobruns/jr2".
                path.encoded = pathSegments.joinToString(separator = "/", prefix = "/")
            }
            
            
        }
        
        // Only the method and path are set here; no headers or body are added.
        return builder
    }
}
