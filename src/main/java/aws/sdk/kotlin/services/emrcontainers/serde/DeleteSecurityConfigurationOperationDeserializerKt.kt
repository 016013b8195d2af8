/*
 * Holds the two routines that the security-configuration delete deserializer calls: one turns a
 * failing response into a thrown exception, and the other reads a success body. The error path
 * parses restJson1 error details from the headers and payload, picks an exception by error code,
 * attaches metadata and throws. The body reader walks one JSON object, copies only the "id" field
 * into the response builder and skips every other field.
 */
@file:JvmName("DeleteSecurityConfigurationOperationDeserializerKt")

package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.DeleteSecurityConfigurationResponse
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
 * Declared as Nothing because every path ends in a throw.
 */
internal fun throwDeleteSecurityConfigurationError(context: ExecutionContext, call: HttpCall, payload: ByteArray?) : Nothing {
    // re-attach the already read payload to the response
    val wrappedResponse = call.response.withPayload(payload)
    // The copied call carries the re-wrapped response, and the per-code deserializers receive this
    // copy.
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (err: Exception) {
        // If the error body can't be parsed, a generic service exception is thrown with the parse
        // failure as its cause, and its metadata is set with null error details.
        throw EmrContainersException("Failed to parse response as 'restJson1' error", err).also {
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Known codes, such as "ValidationException", get their own deserializer; any other code falls
    // back to a generic exception carrying the parsed message.
    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> EmrContainersException(errorDetails.message)
    }

    // Metadata goes on whichever exception was chosen, together with the parsed details.
    setAseErrorMetadata(ex, wrappedResponse, errorDetails)
    throw ex
}

/**
 * The descriptors are rebuilt on each call; findNextFieldIndex reports idDescriptor's index when
 * the "id" key is read.
 */
@OptIn(ExperimentalStdlibApi::class)
internal fun deserializeDeleteSecurityConfigurationOperationBody(builder: DeleteSecurityConfigurationResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(idDescriptor)
    }

    deserializer.deserializeStruct(objDescriptor) {
        loop@while(true) {
            when (findNextFieldIndex()) {
                idDescriptor.index -> builder.id = deserializeString()
                // findNextFieldIndex returns null at the end of the object, which ends the loop;
                // unknown fields fall to skipValue so they don't break parsing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
