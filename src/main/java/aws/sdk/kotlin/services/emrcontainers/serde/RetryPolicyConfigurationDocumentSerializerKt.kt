/*
 * Writes a RetryPolicyConfiguration as a JSON object holding a single maxAttempts field, using the
 * same key name that deserializeRetryPolicyConfigurationDocument matches.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.RetryPolicyConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun serializeRetryPolicyConfigurationDocument(serializer: Serializer, input: RetryPolicyConfiguration) {
        val maxAttemptsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxAttempts"))
        val objDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
            field(maxAttemptsDescriptor)
        }
        // beginStruct opens the object and endStruct closes it, so the field write has to sit
        // between them inside apply.
        serializer.beginStruct(objDescriptor)
            .apply {
                // Because this uses the reader's key, maxAttempts written here reads back into the
                // same builder field.
                field(maxAttemptsDescriptor, input.maxAttempts)
            }
            .endStruct()
}
