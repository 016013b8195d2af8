/*
 * Builds the HTTP request for CreateVirtualCluster: a POST to the fixed path /virtualclusters
 * whose body is the JSON bytes from serializeCreateVirtualClusterOperationBody.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.CreateVirtualClusterRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateVirtualClusterOperationSerializer : HttpSerializer.NonStreaming<CreateVirtualClusterRequest> {
    override fun serialize(context: ExecutionContext, input: CreateVirtualClusterRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/virtualclusters"
        }
        
        val payload = serializeCreateVirtualClusterOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // The JSON content type is added only for a non-empty body, and setMissing keeps any
        // Content-Type header that is already present.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
