/*
 * Groups optional Lake Formation and encryption settings into an immutable value built by its
 * nested Builder. The Builder's constructor is internal, so outside code reaches it only through
 * the companion invoke. Neither field is required, so build() never throws here.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Authorization settings of a security configuration.
 */
public class AuthorizationConfiguration private constructor(builder: Builder) {
    /** The Lake Formation settings. */
    public val lakeFormationConfiguration: LakeFormationConfiguration? = builder.lakeFormationConfiguration

    /** The encryption settings. */
    public val encryptionConfiguration: EncryptionConfiguration? = builder.encryptionConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AuthorizationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AuthorizationConfiguration(")
        // Prints both fields in declaration order, with a null field shown as "null", e.g.
        // AuthorizationConfiguration(lakeFormationConfiguration=null,encryptionConfiguration=null).
        append("lakeFormationConfiguration=$lakeFormationConfiguration,")
        append("encryptionConfiguration=$encryptionConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // With hashes a and b for the two fields, the result is 31 * a + b. A null
        // lakeFormationConfiguration leaves just b, and two null fields give 0.
        var result = lakeFormationConfiguration?.hashCode() ?: 0
        result = 31 * result + (encryptionConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as AuthorizationConfiguration

        // Returns false at the first differing field. Nested configurations are compared through
        // their own equals.
        if (lakeFormationConfiguration != other.lakeFormationConfiguration) return false
        if (encryptionConfiguration != other.encryptionConfiguration) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var lakeFormationConfiguration: LakeFormationConfiguration? = null
        public var encryptionConfiguration: EncryptionConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AuthorizationConfiguration = AuthorizationConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
