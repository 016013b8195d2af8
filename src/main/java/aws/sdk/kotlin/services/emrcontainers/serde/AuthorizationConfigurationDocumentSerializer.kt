/*
 * Writes an AuthorizationConfiguration as an object with the two field names that the matching
 * deserializer reads, and hands each nested struct to its own serializer.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.AuthorizationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAuthorizationConfigurationDocument(serializer: Serializer, input: AuthorizationConfiguration) {
    val LAKEFORMATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lakeFormationConfiguration"))
    val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("encryptionConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAKEFORMATIONCONFIGURATION_DESCRIPTOR)
        field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are skipped rather than written as null, so the output holds only the
        // members that are present, and an empty object when both are null.
        input.lakeFormationConfiguration?.let { field(LAKEFORMATIONCONFIGURATION_DESCRIPTOR, it, ::serializeLakeFormationConfigurationDocument) }
        input.encryptionConfiguration?.let { field(ENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeEncryptionConfigurationDocument) }
    }
}
