package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.CancelJobRunResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * Turns a CancelJobRun call into its response, or throws the service error.
 */
internal class CancelJobRunOperationDeserializer : HttpDeserializer.NonStreaming<CancelJobRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CancelJobRunResponse {
        // Error statuses go to the throwing helper and never reach the builder.
        if (!call.response.status.isSuccess()) throwCancelJobRunError(context, call, payload)

        val builder = CancelJobRunResponse.Builder()
        // A missing body leaves the members unset.
        if (payload != null) deserializeCancelJobRunOperationBody(builder, payload)
        // Defaults are applied before build(), the same order the document deserializers use.
        builder.correctErrors()
        return builder.build()
    }
}
