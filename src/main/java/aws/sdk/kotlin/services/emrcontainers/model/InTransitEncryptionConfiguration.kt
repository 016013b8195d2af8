/*
 * Wraps one optional TLS certificate setting as an immutable value, built through the companion
 * invoke and its Builder. equals, hashCode and toString all defer to the nested
 * TlsCertificateConfiguration, so two instances are equal exactly when their nested values are
 * equal or both are null.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * In-transit encryption settings.
 */
public class InTransitEncryptionConfiguration private constructor(builder: Builder) {
    /** The TLS certificate settings. */
    public val tlsCertificateConfiguration: TlsCertificateConfiguration? = builder.tlsCertificateConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InTransitEncryptionConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("InTransitEncryptionConfiguration(")
        // Uses the nested value's own toString, or prints null when it is unset.
        append("tlsCertificateConfiguration=$tlsCertificateConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // A null setting hashes to 0; otherwise the nested hash is returned unchanged.
        var result = tlsCertificateConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InTransitEncryptionConfiguration

        if (tlsCertificateConfiguration != other.tlsCertificateConfiguration) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var tlsCertificateConfiguration: TlsCertificateConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InTransitEncryptionConfiguration = InTransitEncryptionConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
