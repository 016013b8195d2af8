/*
 * Turns the HTTP response of the security-configuration delete into a response object. A failing
 * status goes to the error routine, which always throws. Otherwise the optional JSON body fills a
 * builder, which is then corrected and built.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.DeleteSecurityConfigurationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DeleteSecurityConfigurationOperationDeserializer : HttpDeserializer.NonStreaming<DeleteSecurityConfigurationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DeleteSecurityConfigurationResponse {
        // throwDeleteSecurityConfigurationError returns Nothing, so on a failing status control
        // never reaches the builder.
        if (!call.response.status.isSuccess()) {
            throwDeleteSecurityConfigurationError(context, call, payload)
        }

        val builder = DeleteSecurityConfigurationResponse.Builder()
        // A null payload skips body parsing, so the builder keeps its defaults.
        payload?.also { deserializeDeleteSecurityConfigurationOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
