/*
 * Turns the HTTP reply to a job-template delete into a DeleteJobTemplateResponse, handing any
 * non-success status to throwDeleteJobTemplateError, which always throws.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.DeleteJobTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteJobTemplateOperationDeserializer : HttpDeserializer.NonStreaming<DeleteJobTemplateResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteJobTemplateResponse {
        if (!call.response.status.isSuccess()) throwDeleteJobTemplateError(context, call, payload)

        val builder = DeleteJobTemplateResponse.Builder()
        // A null payload leaves the builder's fields unset, and correctErrors still runs before
        // build.
        if (payload != null) {
            deserializeDeleteJobTemplateOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
