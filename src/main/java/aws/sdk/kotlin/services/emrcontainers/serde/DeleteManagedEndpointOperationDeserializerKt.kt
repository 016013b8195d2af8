/*
 * Handles both outcomes of the managed-endpoint delete reply. throwDeleteManagedEndpointError
 * parses the restJson1 error code from the headers and payload, builds a typed or generic
 * EmrContainersException, attaches error metadata and throws it.
 * deserializeDeleteManagedEndpointOperationBody reads the "id" and "virtualClusterId" strings of a
 * successful JSON body into the response builder and skips any other key.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.DeleteManagedEndpointResponse
import aws.sdk.kotlin.services.emrcontainers.model.EmrContainersException
import aws.smithy.kotlin.runtime.InternalApi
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

@OptIn(InternalApi::class, ExperimentalStdlibApi::class)
internal fun throwDeleteManagedEndpointError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the error body cannot be parsed, a generic exception is thrown with the raw response in
    // its metadata but no error details, so the code-based mapping below is never reached.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = EmrContainersException("Failed to parse response as 'restJson1' error", ex)
        e.setAseErrorMetadata(wrappedCall.response, null)
        throw e
    }

    val ex = when (errorDetails.code) {
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)

        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> EmrContainersException(errorDetails.message)
    }
    // Metadata is set on whichever exception was chosen, typed or generic, using the wrapped
    // response and the parsed details.
    ex.setAseErrorMetadata(wrappedResponse, errorDetails)
    throw ex
}

@OptIn(ExperimentalUnsignedTypes::class)
internal fun deserializeDeleteManagedEndpointOperationBody(builder: DeleteManagedEndpointResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)

    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val virtualClusterIdDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualClusterId"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(idDescriptor)
        field(virtualClusterIdDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            // Keys may arrive in any order: for {"virtualClusterId":"vc","id":"e1"} both builder
            // fields are set, and a repeated key keeps its last value.
            when (findNextFieldIndex()) {
                idDescriptor.index -> builder.id = deserializeString()
                virtualClusterIdDescriptor.index -> builder.virtualClusterId = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
