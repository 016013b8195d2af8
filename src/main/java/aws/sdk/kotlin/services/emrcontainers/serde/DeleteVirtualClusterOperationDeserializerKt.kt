/*
 * Holds the error and body routines that the virtual-cluster delete deserializer calls. On
 * failure, restJson1 error details are parsed from the headers and payload, an exception is chosen
 * by error code, and metadata is attached before the throw. On success, one JSON object is walked,
 * its "id" is copied into the response builder, and every other field is skipped.
 */
@file:JvmName("DeleteVirtualClusterOperationDeserializerKt")

package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterResponse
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
 * Declared as Nothing because each path ends in a throw.
 */
internal fun throwDeleteVirtualClusterError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // re-attach the already read payload to the response
    val wrappedResponse = call.response.withPayload(payload)
    // The per-code deserializers are handed this copy, whose response has the payload re-attached.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // An unparseable error body becomes a generic service exception that keeps the parse
        // failure as its cause, with metadata but no error details.
        throw EmrContainersException("Failed to parse response as 'restJson1' error", err).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // "InternalServerException" and "ValidationException" get dedicated deserializers; any other
    // code becomes a generic exception with the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrContainersException(errorDetails.message)
    }

    // Metadata is set on the chosen exception together with the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are built per call, and idDescriptor's index is what findNextFieldIndex returns
 * for the "id" key.
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeDeleteVirtualClusterOperationBody(builder: DeleteVirtualClusterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(idDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                idDescriptor.index -> builder.id = deserializeString()
                // A null index means the object has ended; fields that aren't "id" go to skipValue
                // so parsing continues.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
