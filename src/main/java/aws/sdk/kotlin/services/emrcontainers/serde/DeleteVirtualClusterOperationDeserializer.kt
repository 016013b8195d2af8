/*
 * Turns the HTTP response of the virtual-cluster delete into a response object. A failing status
 * goes to the error routine, which always throws. Otherwise the optional JSON body fills a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteVirtualClusterOperationDeserializer : HttpDeserializer.NonStreaming<DeleteVirtualClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteVirtualClusterResponse {
        // throwDeleteVirtualClusterError returns Nothing, so a failing status never reaches the
        // builder.
        if (!call.response.status.isSuccess()) {
            throwDeleteVirtualClusterError(context, call, payload)
        }

        val builder = DeleteVirtualClusterResponse.Builder()
        // With no payload, no fields are read and the builder keeps its defaults.
        payload?.also { deserializeDeleteVirtualClusterOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
