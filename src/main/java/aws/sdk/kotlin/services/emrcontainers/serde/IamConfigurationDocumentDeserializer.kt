/*
 * Reads a JSON object into an IamConfiguration, taking systemRole as a string and skipping every
 * other key.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.IamConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIamConfigurationDocument(deserializer: Deserializer): IamConfiguration {
    val builder = IamConfiguration.Builder()
    val SYSTEMROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("systemRole"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SYSTEMROLE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A repeated systemRole key keeps the last value read.
                SYSTEMROLE_DESCRIPTOR.index -> builder.systemRole = deserializeString()
                // findNextFieldIndex returns null once the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, before build produces the IamConfiguration.
    builder.correctErrors()
    return builder.build()
}
