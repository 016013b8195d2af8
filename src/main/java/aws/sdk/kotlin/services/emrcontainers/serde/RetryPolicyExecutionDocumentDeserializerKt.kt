/*
 * Reads a RetryPolicyExecution from a JSON object, taking the integer currentAttemptCount field,
 * skipping any other key, and then running correctErrors and building the result.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.RetryPolicyExecution
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeRetryPolicyExecutionDocument(deserializer: Deserializer): RetryPolicyExecution {
    val builder = RetryPolicyExecution.Builder()
        val currentAttemptCountDescriptor = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("currentAttemptCount"))
        // currentAttemptCount is the only registered field, so its index is the only one
        // findNextFieldIndex can return besides null.
        val objDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
            field(currentAttemptCountDescriptor)
        }
        deserializer.deserializeStruct(objDescriptor) {
            while (true) {
                // A null index marks the end of the object and breaks the loop; any other unknown
                // key is consumed by skipValue.
                when (findNextFieldIndex()) {
                    // If the key repeats, the last value wins; if it is absent, the field stays
                    // unset before correctErrors.
                    currentAttemptCountDescriptor.index -> builder.currentAttemptCount = deserializeInt()
                    null -> break
                    else -> skipValue()
                }
            }
        }
    builder.correctErrors()
    return builder.build()
}
