/*
 * Turns the HTTP response of a StartJobRun call into a StartJobRunResponse, and sends a
 * non-success status to throwStartJobRunError before any body parsing.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.StartJobRunResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartJobRunOperationDeserializer : HttpDeserializer.NonStreaming<StartJobRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartJobRunResponse {
        if (!call.response.status.isSuccess()) throwStartJobRunError(context, call, payload)

        val builder = StartJobRunResponse.Builder()
        // deserialize payload
        if (payload != null) deserializeStartJobRunOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
