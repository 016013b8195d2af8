/*
 * Turns the HTTP response of the create-virtual-cluster call into a CreateVirtualClusterResponse,
 * reading the body with deserializeCreateVirtualClusterOperationBody.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.CreateVirtualClusterResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateVirtualClusterOperationDeserializer : HttpDeserializer.NonStreaming<CreateVirtualClusterResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateVirtualClusterResponse {
        // The status is checked before anything else, so a non-success response goes to
        // throwCreateVirtualClusterError instead of being read as a result.
        if (!call.response.status.isSuccess()) throwCreateVirtualClusterError(context, call, payload)

        val builder = CreateVirtualClusterResponse.Builder()
        // A missing body leaves the members unset.
        if (payload != null) deserializeCreateVirtualClusterOperationBody(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}
