/*
 * Holds the TLS certificate settings for in-transit encryption: a provider type from the
 * CertificateProviderType model and the ARNs of the secrets for the public and private
 * certificates. All three fields are optional and none is checked at build time. The class holds
 * only these three references. Equality, hashing and toString cover the three fields in
 * declaration order.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The TLS certificates used for in-transit encryption.
 */
public class TlsCertificateConfiguration private constructor(builder: Builder) {
    /** The certificate provider type. */
    public val certificateProviderType: CertificateProviderType? = builder.certificateProviderType

    /** The ARN of the secret holding the public certificate. */
    public val publicCertificateSecretArn: String? = builder.publicCertificateSecretArn

    /** The ARN of the secret holding the private certificate. */
    public val privateCertificateSecretArn: String? = builder.privateCertificateSecretArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TlsCertificateConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TlsCertificateConfiguration(")
        // Prints both secret ARNs as they are, and prints the provider type through its own
        // toString.
        append("certificateProviderType=$certificateProviderType,")
        append("publicCertificateSecretArn=$publicCertificateSecretArn,")
        append("privateCertificateSecretArn=$privateCertificateSecretArn")
        append(")")
    }

    override fun hashCode(): Int {
        // The provider type hashes through its own hashCode, so the result depends on how that
        // type defines it; each ARN then adds in after a multiply by 31.
        var result = certificateProviderType?.hashCode() ?: 0
        result = 31 * result + (publicCertificateSecretArn?.hashCode() ?: 0)
        result = 31 * result + (privateCertificateSecretArn?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TlsCertificateConfiguration

        // The provider type is compared with ==, which relies on that type's equals.
        if (certificateProviderType != other.certificateProviderType) return false
        if (publicCertificateSecretArn != other.publicCertificateSecretArn) return false
        if (privateCertificateSecretArn != other.privateCertificateSecretArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var certificateProviderType: CertificateProviderType? = null
        public var publicCertificateSecretArn: String? = null
        public var privateCertificateSecretArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TlsCertificateConfiguration = TlsCertificateConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
