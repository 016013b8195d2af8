/*
 * Writes an InTransitEncryptionConfiguration as a JSON object and hands its single nested member
 * to serializeTlsCertificateConfigurationDocument.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.InTransitEncryptionConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeInTransitEncryptionConfigurationDocument(serializer: Serializer, input: InTransitEncryptionConfiguration) {
    val TLSCERTIFICATECONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("tlsCertificateConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TLSCERTIFICATECONFIGURATION_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // The imported field overload takes the nested value and a serializer function, so the
        // inner object is written under the "tlsCertificateConfiguration" name. When the property
        // is null the member is left out, and the object comes out with no members.
        input.tlsCertificateConfiguration?.let { field(TLSCERTIFICATECONFIGURATION_DESCRIPTOR, it, ::serializeTlsCertificateConfigurationDocument) }
    }.endStruct()
}
