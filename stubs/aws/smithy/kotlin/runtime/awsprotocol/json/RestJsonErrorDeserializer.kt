// Replacement for the imported runtime (aws.smithy.kotlin.runtime), written from this project's callers:
// only the members they call.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads a restJson1 error response: the code from the X-Amzn-Errortype header, else from the body's "code" or
 * "__type"; the message from "message", "Message" or "errorMessage"; the request id from X-Amzn-RequestId.
 * A body that is not JSON throws.
 */
public object RestJsonErrorDeserializer {
    private val CODE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("code"))
    private val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("__type"))
    private val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
    private val UPPER_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    private val ERROR_MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("errorMessage"))
    private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CODE_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(MESSAGE_DESCRIPTOR)
        field(UPPER_MESSAGE_DESCRIPTOR)
        field(ERROR_MESSAGE_DESCRIPTOR)
    }

    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        var bodyCode: String? = null
        var message: String? = null
        if (payload != null && payload.isNotEmpty()) {
            JsonDeserializer(payload).deserializeStruct(OBJ_DESCRIPTOR) {
                loop@ while (true) {
                    when (findNextFieldIndex()) {
                        CODE_DESCRIPTOR.index, TYPE_DESCRIPTOR.index -> bodyCode = deserializeString()
                        MESSAGE_DESCRIPTOR.index, UPPER_MESSAGE_DESCRIPTOR.index, ERROR_MESSAGE_DESCRIPTOR.index -> message = deserializeString()
                        null -> break@loop
                        else -> skipValue()
                    }
                }
            }
        }
        return ErrorDetails(sanitizeErrorCode(headers["X-Amzn-Errortype"] ?: bodyCode), message, headers["X-Amzn-RequestId"])
    }

    // "ns#Name:uri" names the error Name: cut at the first ':' and after the last '#'.
    private fun sanitizeErrorCode(code: String?): String? = code?.substringBefore(':')?.substringAfterLast('#')
}
