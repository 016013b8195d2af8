/*
 * Builds an EksRequestThrottledException from an error response body; only the payload is read,
 * not the context or the HTTP call.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.EksRequestThrottledException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class EksRequestThrottledExceptionDeserializer : HttpDeserializer.NonStreaming<EksRequestThrottledException> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): EksRequestThrottledException {
        val builder = EksRequestThrottledException.Builder()
        // With no body, the exception is built with its message unset.
        if (payload != null) {
            deserializeEksRequestThrottledExceptionError(builder, payload)
        }
        // Runs after the optional body read, so it applies to both the filled and the empty
        // builder.
        builder.correctErrors()
        return builder.build()
    }
}
