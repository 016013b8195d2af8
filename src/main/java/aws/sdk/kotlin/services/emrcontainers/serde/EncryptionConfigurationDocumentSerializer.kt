/*
 * Writes an EncryptionConfiguration as a JSON object through the smithy Serializer, emitting one
 * struct field, "inTransitEncryptionConfiguration", whose contents are written by
 * serializeInTransitEncryptionConfigurationDocument.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.EncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeEncryptionConfigurationDocument(serializer: Serializer, input: EncryptionConfiguration) {
    val INTRANSITENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("inTransitEncryptionConfiguration"))
    // The object descriptor registers the same field descriptor that is passed to field() below,
    // tying the JSON name to the struct.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(INTRANSITENCRYPTIONCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null inTransitEncryptionConfiguration writes no field, giving an empty object {}.
        input.inTransitEncryptionConfiguration?.let { field(INTRANSITENCRYPTIONCONFIGURATION_DESCRIPTOR, it, ::serializeInTransitEncryptionConfigurationDocument) }
    }
}
