/*
 * Reads a JSON object into an EncryptionConfiguration, whose only read member is a nested
 * inTransitEncryptionConfiguration object; other keys are skipped.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.EncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeEncryptionConfigurationDocument(deserializer: Deserializer): EncryptionConfiguration {
    val builder = EncryptionConfiguration.Builder()
    val INTRANSITENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inTransitEncryptionConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTRANSITENCRYPTIONCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The same deserializer is handed to the nested reader, which consumes the whole
                // inner object, so the next findNextFieldIndex call continues after it in the
                // outer object.
                INTRANSITENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.inTransitEncryptionConfiguration = deserializeInTransitEncryptionConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once the outer object has ended and the nested value, if any, is set.
    builder.correctErrors()
    return builder.build()
}
