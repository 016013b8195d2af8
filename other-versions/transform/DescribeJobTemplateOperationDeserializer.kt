/*
 * Turns the HTTP response of the describe-job-template call into a response object. A non-success
 * status goes to the matching error function. Otherwise the whole body is read and parsed into a
 * builder, which is then built.
 */
package aws.sdk.kotlin.services.emrcontainers.transform

import aws.sdk.kotlin.services.emrcontainers.model.DescribeJobTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeJobTemplateOperationDeserializer : HttpDeserialize<DescribeJobTemplateResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DescribeJobTemplateResponse {
        val response = call.response
        // Only a non-success status takes this branch; success responses fall through to body
        // parsing.
        if (!response.status.isSuccess()) throwDescribeJobTemplateError(context, call)
        val builder = DescribeJobTemplateResponse.Builder()
        
        val payload = response.body.readAll()
        // When the body reads as null, nothing is parsed and the builder is built with no fields
        // set.
        if (payload != null) {
            deserializeDescribeJobTemplateOperationBody(builder, payload)
        }
        return builder.build()
    }
}
