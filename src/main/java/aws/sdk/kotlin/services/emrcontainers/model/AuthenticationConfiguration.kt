/*
 * Holds optional IAM and Identity Center settings in an immutable object whose fields are copied
 * from a Builder during construction. Callers get an instance through the companion invoke, which
 * runs their block on a new Builder and then calls build(). toString, hashCode and equals each
 * take both fields into account.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Authentication settings of a security configuration.
 */
public class AuthenticationConfiguration private constructor(builder: Builder) {
    /** The IAM settings. */
    public val iamConfiguration: IamConfiguration? = builder.iamConfiguration

    /** The Identity Center settings. */
    public val identityCenterConfiguration: IdentityCenterConfiguration? = builder.identityCenterConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): AuthenticationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("AuthenticationConfiguration(")
        append("iamConfiguration=$iamConfiguration,")
        append("identityCenterConfiguration=$identityCenterConfiguration")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field counts as 0. With only identityCenterConfiguration set, to hash h, the
        // result is 31 * 0 + h = h.
        var result = iamConfiguration?.hashCode() ?: 0
        result = 31 * result + (identityCenterConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes must match exactly. Fields are then compared with ==, so two null
        // fields count as equal.
        if (other == null || this::class != other::class) return false

        other as AuthenticationConfiguration

        if (iamConfiguration != other.iamConfiguration) return false
        if (identityCenterConfiguration != other.identityCenterConfiguration) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var iamConfiguration: IamConfiguration? = null
        public var identityCenterConfiguration: IdentityCenterConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): AuthenticationConfiguration = AuthenticationConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
