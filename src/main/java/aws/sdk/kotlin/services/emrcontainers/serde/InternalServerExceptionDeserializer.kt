/*
 * Builds an InternalServerException from an error response body via
 * deserializeInternalServerExceptionError; the context and HTTP call are not read.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): InternalServerException {
        val builder = InternalServerException.Builder()
        // With no body, the exception is built with its message unset.
        if (payload != null) {
            deserializeInternalServerExceptionError(builder, payload)
        }
        // Runs on the builder whether or not a body was parsed, just before build.
        builder.correctErrors()
        return builder.build()
    }
}
