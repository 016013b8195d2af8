/*
 * Reads a JSON error body into a ResourceNotFoundException builder, keeping only the message
 * string.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.ResourceNotFoundException
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeResourceNotFoundExceptionError(builder: ResourceNotFoundException.Builder, payload: ByteArray) {
    JsonDeserializer(payload).apply {
        val messageDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("message"))
        // message is the only field registered here, so every other key falls to the else branch.
        val objDescriptor = SdkObjectDescriptor.build {
            field(messageDescriptor)
        }
        deserializeStruct(objDescriptor) {
            while (true) {
                // The loop runs until findNextFieldIndex returns null at the end of the object;
                // unmatched keys are skipped rather than failing.
                when(findNextFieldIndex()) {
                    // A repeated message key keeps the last value read; if the key is absent, the
                    // builder field is left untouched.
                    messageDescriptor.index -> builder.message = deserializeString()
                    null -> break
                    else -> skipValue()
                }
            }
        }
    }
}
