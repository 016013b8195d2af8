/*
 * Reads a TlsCertificateConfiguration from JSON: certificateProviderType is described as an enum
 * but read as a string and turned into CertificateProviderType with fromValue, while the two
 * secret ARNs are stored as plain strings; unknown keys are skipped and the builder is built when
 * the object ends.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.CertificateProviderType
import aws.sdk.kotlin.services.emrcontainers.model.TlsCertificateConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTlsCertificateConfigurationDocument(deserializer: Deserializer): TlsCertificateConfiguration {
    val builder = TlsCertificateConfiguration.Builder()
    val CERTIFICATEPROVIDERTYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("certificateProviderType"))
    val PUBLICCERTIFICATESECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("publicCertificateSecretArn"))
    val PRIVATECERTIFICATESECRETARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("privateCertificateSecretArn"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CERTIFICATEPROVIDERTYPE_DESCRIPTOR)
        field(PUBLICCERTIFICATESECRETARN_DESCRIPTOR)
        field(PRIVATECERTIFICATESECRETARN_DESCRIPTOR)
    }
    // Each call makes its own descriptors and builder, so the reader keeps no state between
    // documents.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The wire string maps to the enum value, so "PEM" becomes
                // CertificateProviderType.Pem; this is the inverse of the value string the
                // serializer in this package writes.
                CERTIFICATEPROVIDERTYPE_DESCRIPTOR.index -> builder.certificateProviderType = CertificateProviderType.fromValue(deserializeString())
                PUBLICCERTIFICATESECRETARN_DESCRIPTOR.index -> builder.publicCertificateSecretArn = deserializeString()
                PRIVATECERTIFICATESECRETARN_DESCRIPTOR.index -> builder.privateCertificateSecretArn = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
