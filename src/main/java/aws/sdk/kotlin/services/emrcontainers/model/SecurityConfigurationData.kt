/*
 * Bundles the authentication and authorization settings of a security configuration into one
 * immutable value. Both parts are nullable objects, set on a Builder inside the companion invoke
 * block and stored by reference in the private constructor. equals and hashCode delegate to the
 * nested types, so those types' own definitions decide when two instances match.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The settings of a security configuration.
 */
public class SecurityConfigurationData private constructor(builder: Builder) {
    /** How users and roles are authenticated. */
    public val authenticationConfiguration: AuthenticationConfiguration? = builder.authenticationConfiguration

    /** How access is authorized and data encrypted. */
    public val authorizationConfiguration: AuthorizationConfiguration? = builder.authorizationConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SecurityConfigurationData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SecurityConfigurationData(")
        append("authenticationConfiguration=$authenticationConfiguration,")
        append("authorizationConfiguration=$authorizationConfiguration")
        append(")")
    }

    /**
     * Field order matters. If only authorizationConfiguration is set and hashes to 11, the result
     * is 11. If only authenticationConfiguration is set with the same hash, the result is 31 * 11
     * = 341.
     */
    override fun hashCode(): Int {
        var result = authenticationConfiguration?.hashCode() ?: 0
        result = 31 * result + (authorizationConfiguration?.hashCode() ?: 0)
        return result
    }

    /**
     * Two instances with both parts null are equal, and a null part never equals a set one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SecurityConfigurationData

        if (authenticationConfiguration != other.authenticationConfiguration) return false
        if (authorizationConfiguration != other.authorizationConfiguration) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var authenticationConfiguration: AuthenticationConfiguration? = null
        public var authorizationConfiguration: AuthorizationConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SecurityConfigurationData = SecurityConfigurationData(this)

        /**
         * Both parts may remain null, since nothing is filled in.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
