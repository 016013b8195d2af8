/*
 * Builds the HTTP POST request for GetManagedEndpointSessionCredentials: both identifiers go into
 * the URL path and the JSON from serializeGetManagedEndpointSessionCredentialsOperationBody
 * becomes the body.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.GetManagedEndpointSessionCredentialsRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class GetManagedEndpointSessionCredentialsOperationSerializer : HttpSerializer.NonStreaming<GetManagedEndpointSessionCredentialsRequest> {
    override fun serialize(context: ExecutionContext, input: GetManagedEndpointSessionCredentialsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Both labels are checked before any segment is added, so a null in either produces no request.
            require(input.virtualClusterIdentifier != null) { "virtualClusterIdentifier is bound to the URI and must not be null" }
            require(input.endpointIdentifier != null) { "endpointIdentifier is bound to the URI and must not be null" }
            // For example, identifiers vc1 and ep1 give the path segments
            // virtualclusters/vc1/endpoints/ep1/credentials; the identifiers use SmithyLabel
            // encoding and the fixed words Path encoding.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("virtualclusters"))
                // The require above lets the nullable property be passed here as a non-null
                // String.
                add(PercentEncoding.SmithyLabel.encode(input.virtualClusterIdentifier))
                add(PercentEncoding.Path.encode("endpoints"))
                add(PercentEncoding.SmithyLabel.encode(input.endpointIdentifier))
                add(PercentEncoding.Path.encode("credentials"))
            }
        }

        // The body is serialized after the URL is set, so a null identifier fails before any body
        // work.
        val payload = serializeGetManagedEndpointSessionCredentialsOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body is not HttpBody.Empty, and setMissing leaves
        // any Content-Type already on the builder.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
