/*
 * Turns the HTTP response of the GetManagedEndpointSessionCredentials operation into a response
 * object. A non-success status is handed to the operation's error routine; otherwise the body,
 * when present, is decoded into a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.GetManagedEndpointSessionCredentialsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class GetManagedEndpointSessionCredentialsOperationDeserializer : HttpDeserializer.NonStreaming<GetManagedEndpointSessionCredentialsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): GetManagedEndpointSessionCredentialsResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwGetManagedEndpointSessionCredentialsError(context, call, payload)
        }

        val builder = GetManagedEndpointSessionCredentialsResponse.Builder()

        // A null payload leads to a response built from a builder with no body fields set.
        if (payload != null) {
            deserializeGetManagedEndpointSessionCredentialsOperationBody(builder, payload)
        }

        return builder.correctErrors().build()
    }
}
