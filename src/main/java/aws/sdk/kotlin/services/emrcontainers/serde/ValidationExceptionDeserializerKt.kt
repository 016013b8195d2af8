/*
 * Parses a JSON error body into a ValidationException builder; ValidationExceptionDeserializer
 * calls it only when the response has a body.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.ValidationException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Fills the builder from a JSON error body. Only "message" is read; other keys are skipped.
 */
internal fun deserializeValidationExceptionError(builder: ValidationException.Builder, payload: ByteArray) {
    JsonDeserializer(payload).apply {
        val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
        val objDescriptor = SdkObjectDescriptor.build {
            field(messageDescriptor)
        }
        // Example: {"code":1,"message":"bad name"} skips the code value and sets message to bad
        // name; with no message key the builder's message is not assigned.
        deserializeStruct(objDescriptor) {
            while (true) {
                when(findNextFieldIndex()) {
                    // A repeated message key overwrites, so the last one wins.
                    messageDescriptor.index -> builder.message = deserializeString()
                    null -> break
                    else -> skipValue()
                }
            }
        }
    }
}
