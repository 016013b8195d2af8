/*
 * Turns a TagResource HTTP response into a TagResourceResponse. A non-success status goes to
 * throwTagResourceError. Otherwise an empty response is built, because no headers or payload are
 * read.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.TagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwTagResourceError(context, call, payload)
        }
        val builder = TagResourceResponse.Builder()
        
        // correctErrors is called on the builder before build, even though no fields are set here.
        builder.correctErrors()
        return builder.build()
    }
}
