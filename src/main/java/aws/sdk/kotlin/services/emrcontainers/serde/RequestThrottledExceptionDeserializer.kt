/*
 * Turns an error response into a RequestThrottledException: a fresh builder is filled from the
 * JSON body by deserializeRequestThrottledExceptionError when a body exists, then correctErrors
 * runs and build() returns the exception.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.RequestThrottledException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class RequestThrottledExceptionDeserializer : HttpDeserializer.NonStreaming<RequestThrottledException> {

    /**
     * context and call are not read; only the payload bytes shape the result, and each call starts
     * from a new builder.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): RequestThrottledException {
        val builder = RequestThrottledException.Builder()
        // With no body, the exception is built with its message unset.
        if (payload != null) {
            deserializeRequestThrottledExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
