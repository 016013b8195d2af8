/*
 * Parses ListJobTemplates responses. A non-success status is sent to throwListJobTemplatesError,
 * and otherwise the body, if present, fills a response builder.
 */
package aws.sdk.kotlin.services.emrcontainers.transform

import aws.sdk.kotlin.services.emrcontainers.model.ListJobTemplatesResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListJobTemplatesOperationDeserializer : HttpDeserialize<ListJobTemplatesResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListJobTemplatesResponse {
        // isSuccess checks for a 2xx status, and the error call comes before any body parsing.
        if (!call.response.status.isSuccess()) {
            throwListJobTemplatesError(context, call)
        }

        val builder = ListJobTemplatesResponse.Builder()

        // If readAll returns null, parsing is skipped and the built response has no fields set.
        call.response.body.readAll()?.let { deserializeListJobTemplatesOperationBody(builder, it) }

        return builder.build()
    }
}
