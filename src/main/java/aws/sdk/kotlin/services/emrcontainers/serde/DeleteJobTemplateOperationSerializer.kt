/*
 * Builds the HTTP DELETE request that removes a job template, using the path /jobtemplates/{id}.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.DeleteJobTemplateRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class DeleteJobTemplateOperationSerializer : HttpSerializer.NonStreaming<DeleteJobTemplateRequest> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun serialize(context: ExecutionContext, input: DeleteJobTemplateRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.DELETE
        builder.url {
            // The id is the only path label, so a null id fails here with IllegalArgumentException
            // before any segment is added.
            require(input.id != null) { "id is bound to the URI and must not be null" }
            path.encodedSegments {
                add(PercentEncoding.Path.encode("jobtemplates"))
                // Label encoding percent-escapes the id as one segment, e.g. "a b" becomes
                // /jobtemplates/a%20b.
                add(PercentEncoding.SmithyLabel.encode(input.id))
            }
        }
        return builder
    }
}
