/*
 * Builds the HTTP request for TagResource: a POST to /tags/ followed by the resource ARN as one
 * escaped path segment, with the tags as a JSON body from serializeTagResourceOperationBody.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.TagResourceRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

internal class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The ARN is one label segment: its "/" and ":" are escaped.
            require(input.resourceArn != null) { "resourceArn is bound to the URI and must not be null" }
            // The require above also smart-casts resourceArn to non-null for encode, and a null
            // ARN fails with IllegalArgumentException before any request exists; for example x:y/z
            // becomes the path /tags/x%3Ay%2Fz.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("tags"))
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
        }

        val payload = serializeTagResourceOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        if (builder.body !is HttpBody.Empty) {
            // setMissing keeps any Content-Type already on the builder, and the header is added
            // only when the body is not Empty.
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
