/*
 * Turns a failed CreateVirtualCluster HTTP response into a thrown exception, and fills a response
 * builder from a successful JSON body. The error path first parses the restJson1 error shape to
 * get an error code, then hands the call to the exception deserializer for that code and attaches
 * error metadata before throwing. Codes it does not recognise become a plain
 * EmrContainersException carrying the parsed message. The success path reads the arn, id and name
 * strings from a JSON object into the builder.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.CreateVirtualClusterResponse
import aws.sdk.kotlin.services.emrcontainers.model.EmrContainersException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun throwCreateVirtualClusterError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rebuilt around the given payload bytes, and the wrapped call holding it is
    // what every code-specific deserializer below receives.
    val response = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = response)
    val errorDetails = try {
        // Headers come from the original response, so an error code sent in a header is still seen
        // alongside the body.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // we got an error response but it couldn't be deserialized
        throw EmrContainersException("Failed to parse response as 'restJson1' error", ex).also {
            // Error details are null here because parsing is what failed, so only response
            // metadata can be attached.
            setAseErrorMetadata(it, wrappedCall.response, null)
        }
    }

    // Matching is on the exact code string, so a code with different casing or an unlisted name
    // falls through to the else branch.
    when (errorDetails.code) {
        "EKSRequestThrottledException" -> {
            val err = EksRequestThrottledExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }

        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }

        "ValidationException" -> {
            val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }

        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }

        else -> {
            // Only the parsed message is kept; for example, an unlisted code such as
            // "ConflictException" ends up here with its text as the exception message.
            val err = EmrContainersException(errorDetails.message)
            setAseErrorMetadata(err, response, errorDetails)
            throw err
        }
    }
}

/**
 * Fields absent from the payload leave the builder's existing values untouched.
 */
internal fun deserializeCreateVirtualClusterOperationBody(builder: CreateVirtualClusterResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object; any
        // field other than arn, id or name is skipped, so extra fields in the response do not stop
        // parsing.
        loop@while(true) {
            when(findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
