/*
 * Writes an AuthenticationConfiguration as an object under the same two field names that the
 * matching deserializer reads, and hands each nested struct to its own serializer.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.AuthenticationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeAuthenticationConfigurationDocument(serializer: Serializer, input: AuthenticationConfiguration) {
    val IAMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iamConfiguration"))
    val IDENTITYCENTERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("identityCenterConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IAMCONFIGURATION_DESCRIPTOR)
        field(IDENTITYCENTERCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null member is skipped through let, so it is left out of the object rather than
        // written as null; with both members null the object has no fields.
        input.iamConfiguration?.let { field(IAMCONFIGURATION_DESCRIPTOR, it, ::serializeIamConfigurationDocument) }
        input.identityCenterConfiguration?.let { field(IDENTITYCENTERCONFIGURATION_DESCRIPTOR, it, ::serializeIdentityCenterConfigurationDocument) }
    }
}
