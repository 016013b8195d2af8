/*
 * Turns the HTTP reply to a managed-endpoint delete into a DeleteManagedEndpointResponse. Any
 * non-success status goes to throwDeleteManagedEndpointError, which always throws, so the
 * remaining lines run only on success.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.DeleteManagedEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteManagedEndpointOperationDeserializer : HttpDeserializer.NonStreaming<DeleteManagedEndpointResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteManagedEndpointResponse {
        if (!call.response.status.isSuccess()) throwDeleteManagedEndpointError(context, call, payload)

        val builder = DeleteManagedEndpointResponse.Builder()
        // Without a payload, id and virtualClusterId stay unset through correctErrors and build.
        if (payload != null) {
            deserializeDeleteManagedEndpointOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
