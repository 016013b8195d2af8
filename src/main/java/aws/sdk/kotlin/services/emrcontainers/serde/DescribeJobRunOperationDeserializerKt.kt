/*
 * Handles the response side of the describe-job-run call. One function turns a failed call into a
 * thrown exception, choosing the exception type by the error code parsed from the REST-JSON error
 * body. Another fills a response builder from the "jobRun" member of a success body. The error
 * path uses the same payload bytes for parsing the code and for the specific exception
 * deserializer, then attaches response metadata before throwing.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunResponse
import aws.sdk.kotlin.services.emrcontainers.model.EmrContainersException
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * The Nothing return type means every path ends in a throw.
 */
internal fun throwDescribeJobRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The body was already read into payload; it is re-wrapped so that each error deserializer
    // below can read it again.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the payload cannot be parsed as an error at all, a generic exception is thrown carrying
    // response metadata but null error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EmrContainersException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    // Map the modeled error code to its specific exception; unknown codes become the generic service exception
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrContainersException(errorDetails.message)
    }

    // The response and the parsed error details are attached to whichever exception was chosen,
    // the specific ones included.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Only the top-level "jobRun" key is read, and its value goes to deserializeJobRunDocument.
 */
internal fun deserializeDescribeJobRunOperationBody(builder: DescribeJobRunResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val JOBRUN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobRun"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(JOBRUN_DESCRIPTOR)
        
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Fields are read until findNextFieldIndex returns null. For {"jobRun":{...},"extra":1},
        // jobRun is set and "extra" is skipped. If "jobRun" is missing, builder.jobRun is left
        // untouched.
        loop@while (true) {
            when (findNextFieldIndex()) {
                JOBRUN_DESCRIPTOR.index -> builder.jobRun = deserializeJobRunDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
