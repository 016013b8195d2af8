/*
 * Turns a ListJobRuns HTTP response into either a thrown EMR containers exception or a filled
 * response builder. The error path reads the body once into a byte array, copies the call with
 * that buffered payload so later deserializers can read the bytes again, parses the restJson1
 * error code, and then picks an exception type from that code. The success path walks one JSON
 * object field by field, filling jobRuns and nextToken and skipping anything else.
 */
package aws.sdk.kotlin.services.emrcontainers.transform

import aws.sdk.kotlin.services.emrcontainers.model.EmrContainersException
import aws.sdk.kotlin.services.emrcontainers.model.JobRun
import aws.sdk.kotlin.services.emrcontainers.model.ListJobRunsResponse
import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwListJobRunsError(
    context: ExecutionContext,
    call: HttpCall,
): Nothing {
    // Reading the body consumes the stream, so every later step works from this payload or from
    // wrappedCall, never from the original body.
    val payload = call.response.body.readAll()
    val wrappedCall = call.copy(response = call.response.withPayload(payload))
    // If even the generic error shape cannot be parsed, a base exception is thrown with the parse
    // failure as its cause and null error details.
    val errorDetails: ErrorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val baseErrorMessage = "Failed to parse response as 'restJson1' error"
        val baseErr = EmrContainersException(baseErrorMessage, ex)
        baseErr.setAseErrorMetadata(wrappedCall.response, null)
        throw baseErr
    }
    // Codes other than the two listed fall to a base exception that carries the parsed message.
    when (errorDetails.code) {
        "InternalServerException" -> {
            // The cast throws ClassCastException if the deserializer returns anything that is not
            // an EmrContainersException.
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall) as EmrContainersException
            // The response and parsed error details are attached to the exception before it is
            // thrown.
            err.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw err
        }
        "ValidationException" -> {
            val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall) as EmrContainersException
            err.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw err
        }
        else -> {
            val baseErr = EmrContainersException(errorDetails.message)
            baseErr.setAseErrorMetadata(wrappedCall.response, errorDetails)
            throw baseErr
        }
    }
}

private fun deserializeListJobRunsOperationBody(builder: ListJobRunsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The indices that the loop below compares against come from registering both descriptors on
    // OBJ_DESCRIPTOR.
    val JOBRUNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("jobRuns"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("nextToken"))
    val OBJ_DESCRIPTOR = run {
        val builder = SdkObjectDescriptor.Builder()
        builder.field(JOBRUNS_DESCRIPTOR)
        builder.field(NEXTTOKEN_DESCRIPTOR)
        builder.build()
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object, and
        // unknown fields are skipped rather than rejected.
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For example, a payload of {"jobRuns":[{...},null,{...}]} yields a list of two
                // JobRun entries because the null entry is dropped.
                JOBRUNS_DESCRIPTOR.index -> builder.jobRuns =
                    deserializer.deserializeList(JOBRUNS_DESCRIPTOR) {
                        val col0 = mutableListOf<JobRun>()
                        while (hasNextElement()) {
                            // null list entries are consumed and skipped
                            val el0 = if (nextHasValue()) { deserializeJobRunDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // If the field is absent, nextToken stays unset on the builder.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
