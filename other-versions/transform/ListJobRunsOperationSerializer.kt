/*
 * Builds the GET request for ListJobRuns. The virtual cluster id goes into the path, and each
 * optional filter becomes a query parameter only when it is set.
 */
package aws.sdk.kotlin.services.emrcontainers.transform

import aws.sdk.kotlin.services.emrcontainers.model.ListJobRunsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.http.util.encodeLabel
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class ListJobRunsOperationSerializer : HttpSerialize<ListJobRunsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListJobRunsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url {
            // The id passes through encodeLabel, which encodes it as a single path label.
            path = "/virtualclusters/${input.virtualClusterId.toString().encodeLabel()}/jobruns"
            parameters {
                // Both time bounds are sent as ISO 8601 strings.
                input.createdAfter?.let { append("createdAfter", "${it.format(TimestampFormat.ISO_8601)}") }
                input.createdBefore?.let { append("createdBefore", "${it.format(TimestampFormat.ISO_8601)}") }
                input.maxResults?.let { append("maxResults", it.toString()) }
                input.name?.let { append("name", "$it") }
                input.nextToken?.let { append("nextToken", "$it") }
                // Each state becomes its own repeated parameter, for example states=A&states=B,
                // and an empty list adds nothing.
                input.states?.let { c1 -> if (c1.isNotEmpty()) appendAll("states", c1.map { it.toString() }) }
            }
        }
        return builder
    }
}
