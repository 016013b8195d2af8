/*
 * Reads a JSON object into an InTransitEncryptionConfiguration. Its one recognised member,
 * "tlsCertificateConfiguration", is a nested object handed to
 * deserializeTlsCertificateConfigurationDocument. Unknown members are skipped, and the loop stops
 * when findNextFieldIndex returns null at the end of the object.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.InTransitEncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeInTransitEncryptionConfigurationDocument(deserializer: Deserializer): InTransitEncryptionConfiguration {
    val builder = InTransitEncryptionConfiguration.Builder()
    val TLSCERTIFICATECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tlsCertificateConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TLSCERTIFICATECONFIGURATION_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The nested reader gets the same deserializer, so it reads the inner object from
                // the current position. The loop then carries on with the next findNextFieldIndex
                // call after it.
                TLSCERTIFICATECONFIGURATION_DESCRIPTOR.index -> builder.tlsCertificateConfiguration = deserializeTlsCertificateConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    builder.correctErrors()
    return builder.build()
}
