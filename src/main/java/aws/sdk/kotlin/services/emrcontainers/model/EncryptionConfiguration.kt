/*
 * Wraps one optional in-transit encryption setting as an immutable value, built through the
 * companion invoke and its Builder. equals, hashCode and toString all defer to the nested
 * InTransitEncryptionConfiguration, so two configurations match only when their nested values are
 * equal or both are null.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Encryption settings of a security configuration.
 */
public class EncryptionConfiguration private constructor(builder: Builder) {
    /** The in-transit encryption settings. */
    public val inTransitEncryptionConfiguration: InTransitEncryptionConfiguration? = builder.inTransitEncryptionConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EncryptionConfiguration = Builder().apply(block).build()
    }

    /**
     * Embeds the nested value's own toString, e.g.
     * EncryptionConfiguration(inTransitEncryptionConfiguration=null) when it is unset.
     */
    override fun toString(): String = buildString {
        append("EncryptionConfiguration(")
        append("inTransitEncryptionConfiguration=$inTransitEncryptionConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // A null nested setting gives 0; otherwise the result is exactly the nested value's hash,
        // with no multiplier applied.
        var result = inTransitEncryptionConfiguration?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EncryptionConfiguration

        if (inTransitEncryptionConfiguration != other.inTransitEncryptionConfiguration) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var inTransitEncryptionConfiguration: InTransitEncryptionConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EncryptionConfiguration = EncryptionConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
