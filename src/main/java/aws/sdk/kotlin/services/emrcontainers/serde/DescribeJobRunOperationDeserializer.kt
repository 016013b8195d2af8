/*
 * Turns the HTTP response of a job-run describe call into a response object. A failing status goes
 * to throwDescribeJobRunError, which throws. Otherwise an optional body fills a builder, which is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeJobRunOperationDeserializer : HttpDeserializer.NonStreaming<DescribeJobRunResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): DescribeJobRunResponse {
        if (!call.response.status.isSuccess()) {
            // The error routine never returns, so the code below runs only for successful
            // statuses.
            throwDescribeJobRunError(context, call, payload)
        }

        val builder = DescribeJobRunResponse.Builder()
        // A null payload leaves the builder untouched before correction.
        payload?.also { deserializeDescribeJobRunOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
