/*
 * Turns the HTTP response of a CreateJobTemplate call into a CreateJobTemplateResponse. A
 * non-success status is handed to throwCreateJobTemplateError; otherwise the whole body is read
 * and passed to deserializeCreateJobTemplateOperationBody, which fills a builder that is then
 * built.
 */
package aws.sdk.kotlin.services.emrcontainers.transform

import aws.sdk.kotlin.services.emrcontainers.model.CreateJobTemplateResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateJobTemplateOperationDeserializer : HttpDeserialize<CreateJobTemplateResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateJobTemplateResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateJobTemplateError(context, call)
        val builder = CreateJobTemplateResponse.Builder()

        // When readAll returns null, body parsing is skipped and build() returns a response with
        // nothing filled in from a payload.
        response.body.readAll()?.also { payload ->
            deserializeCreateJobTemplateOperationBody(builder, payload)
        }

        return builder.build()
    }
}
