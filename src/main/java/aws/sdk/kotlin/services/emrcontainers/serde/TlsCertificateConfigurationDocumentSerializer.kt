/*
 * Writes a TlsCertificateConfiguration as a JSON object with certificateProviderType and the
 * public and private certificate secret ARNs, each written only when set.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.TlsCertificateConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * The provider type is written as its wire string (value).
 */
internal fun serializeTlsCertificateConfigurationDocument(serializer: Serializer, input: TlsCertificateConfiguration) {
    val CERTIFICATEPROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("certificateProviderType"))
    val PUBLICCERTIFICATESECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("publicCertificateSecretArn"))
    val PRIVATECERTIFICATESECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("privateCertificateSecretArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEPROVIDERTYPE_DESCRIPTOR)
        field(PUBLICCERTIFICATESECRETARN_DESCRIPTOR)
        field(PRIVATECERTIFICATESECRETARN_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum descriptor receives a String here: CertificateProviderType.Pem goes out as
        // "PEM", which the reader in this package maps back through fromValue. With no members set
        // the result is an empty object.
        input.certificateProviderType?.let { field(CERTIFICATEPROVIDERTYPE_DESCRIPTOR, it.value) }
        input.publicCertificateSecretArn?.let { field(PUBLICCERTIFICATESECRETARN_DESCRIPTOR, it) }
        input.privateCertificateSecretArn?.let { field(PRIVATECERTIFICATESECRETARN_DESCRIPTOR, it) }
    }
}
