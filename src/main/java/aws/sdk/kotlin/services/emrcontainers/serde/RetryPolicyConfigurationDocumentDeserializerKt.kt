/*
 * Reads a RetryPolicyConfiguration from a deserializer positioned at a JSON object, taking only
 * the integer maxAttempts field, then runs correctErrors and builds the result.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.RetryPolicyConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRetryPolicyConfigurationDocument(deserializer: Deserializer): RetryPolicyConfiguration {
    val builder = RetryPolicyConfiguration.Builder()
        // The key must match maxAttempts exactly; any other key goes to skipValue.
        val maxAttemptsDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxAttempts"))
        val objDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
            field(maxAttemptsDescriptor)
        }
        deserializer.deserializeStruct(objDescriptor) {
            while (true) {
                when (findNextFieldIndex()) {
                    // A duplicate maxAttempts key replaces the earlier value, and a missing one
                    // leaves the builder field unset.
                    maxAttemptsDescriptor.index -> builder.maxAttempts = deserializeInt()
                    null -> break
                    else -> skipValue()
                }
            }
        }
    // correctErrors runs after the loop, so it sees every field that the input supplied.
    builder.correctErrors()
    return builder.build()
}
