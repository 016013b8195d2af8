/*
 * Turns a CancelJobRun HTTP response into either a thrown exception or filled response fields.
 * throwCancelJobRunError parses the restJson1 error body, maps its code to a modeled exception or
 * to EmrContainersException, attaches error metadata and throws.
 * deserializeCancelJobRunOperationBody reads id and virtualClusterId from a success body into a
 * builder owned by the caller. The operation deserializer calls the first for non-success statuses
 * and the second only when a payload is present, and then builds.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.CancelJobRunResponse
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
 * Always throws: the modeled exception for a known code, else EmrContainersException.
 */
internal fun throwCancelJobRunError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The already read body is attached again so the error deserializers can read it.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // A body that cannot be parsed as a restJson1 error is wrapped into EmrContainersException
    // with the parse failure as its cause, and metadata is still attached, with null error
    // details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw EmrContainersException("Failed to parse response as 'restJson1' error", ex).also { setAseErrorMetadata(it, wrappedResponse, null) }
    }
    // Only the two listed codes get modeled exceptions; any other code becomes
    // EmrContainersException carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrContainersException(errorDetails.message)
    }

    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * Fills the given builder but does not build it; CancelJobRunOperationDeserializer calls
 * correctErrors and build afterwards.
 */
internal fun deserializeCancelJobRunOperationBody(builder: CancelJobRunResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val VIRTUALCLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualClusterId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(VIRTUALCLUSTERID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Unknown keys are skipped; null ends the object.
            when (findNextFieldIndex()) {
                // A repeated key overwrites the earlier value, because each match reassigns the
                // builder field.
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                VIRTUALCLUSTERID_DESCRIPTOR.index -> builder.virtualClusterId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
