/*
 * Groups four optional Identity Center settings into one immutable value: two ARN strings and two
 * nullable Booleans. The companion invoke runs the caller's block on a Builder, and build passes
 * the builder to the private constructor. equals and hashCode walk the four fields in declaration
 * order, and no combination of values is rejected here.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Identity Center settings for authentication.
 */
public class IdentityCenterConfiguration private constructor(builder: Builder) {
    /** The ARN of the EMR Identity Center application. */
    public val emrIdentityCenterApplicationArn: String? = builder.emrIdentityCenterApplicationArn

    /** Whether Identity Center is enabled. */
    public val enableIdentityCenter: Boolean? = builder.enableIdentityCenter

    /** Whether users must be assigned to the application. */
    public val identityCenterApplicationAssignmentRequired: Boolean? = builder.identityCenterApplicationAssignmentRequired

    /** The ARN of the Identity Center instance. */
    public val identityCenterInstanceArn: String? = builder.identityCenterInstanceArn

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IdentityCenterConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints both Booleans as true, false or null, e.g. enableIdentityCenter=null when that
     * setting is unset.
     */
    override fun toString(): String = buildString {
        append("IdentityCenterConfiguration(")
        append("emrIdentityCenterApplicationArn=$emrIdentityCenterApplicationArn,")
        append("enableIdentityCenter=$enableIdentityCenter,")
        append("identityCenterApplicationAssignmentRequired=$identityCenterApplicationAssignmentRequired,")
        append("identityCenterInstanceArn=$identityCenterInstanceArn")
        append(")")
    }

    /**
     * Folds the fields with a multiplier of 31, counting null as 0. E.g. with only
     * enableIdentityCenter true (hash 1231 on the JVM), the steps give 0, 1231, 38161, 1182991.
     */
    override fun hashCode(): Int {
        var result = emrIdentityCenterApplicationArn?.hashCode() ?: 0
        result = 31 * result + (enableIdentityCenter?.hashCode() ?: 0)
        result = 31 * result + (identityCenterApplicationAssignmentRequired?.hashCode() ?: 0)
        result = 31 * result + (identityCenterInstanceArn?.hashCode() ?: 0)
        return result
    }

    /**
     * An unset flag (null) is not equal to false, so a configuration that leaves a flag unset
     * differs from one that sets it to false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IdentityCenterConfiguration

        if (emrIdentityCenterApplicationArn != other.emrIdentityCenterApplicationArn) return false
        if (enableIdentityCenter != other.enableIdentityCenter) return false
        if (identityCenterApplicationAssignmentRequired != other.identityCenterApplicationAssignmentRequired) return false
        if (identityCenterInstanceArn != other.identityCenterInstanceArn) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var emrIdentityCenterApplicationArn: String? = null
        public var enableIdentityCenter: Boolean? = null
        /**
         * Has three possible states: null, true and false.
         */
        public var identityCenterApplicationAssignmentRequired: Boolean? = null
        public var identityCenterInstanceArn: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IdentityCenterConfiguration = IdentityCenterConfiguration(this)

        /**
         * Returns the builder unchanged, because no statement runs inside the apply block.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
