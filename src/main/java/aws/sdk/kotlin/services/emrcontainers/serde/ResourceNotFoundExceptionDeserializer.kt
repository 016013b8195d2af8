/*
 * Builds a ResourceNotFoundException from an HTTP error response, filling its builder from the
 * body when one is present and then building the exception.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceNotFoundExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceNotFoundException> {

    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceNotFoundException {
        val builder = ResourceNotFoundException.Builder()
        // A null payload skips parsing, so the builder's message stays unset.
        if (payload != null) {
            deserializeResourceNotFoundExceptionError(builder, payload)
        }
        // correctErrors runs on both paths, right before build.
        builder.correctErrors()
        return builder.build()
    }
}
