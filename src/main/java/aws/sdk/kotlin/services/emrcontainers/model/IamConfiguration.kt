/*
 * Holds one optional system-role ARN as an immutable value, built by running the caller's block on
 * a Builder through the companion invoke. equals, hashCode and toString all use only that field,
 * so two configurations are equal exactly when their systemRole strings are equal or both are
 * null.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * IAM settings for authentication.
 */
public class IamConfiguration private constructor(builder: Builder) {
    /** The ARN of the system role. */
    public val systemRole: String? = builder.systemRole

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): IamConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("IamConfiguration(")
        append("systemRole=$systemRole")
        append(")")
    }

    override fun hashCode(): Int {
        // Returns the string's own hash, or 0 when systemRole is null.
        var result = systemRole?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as IamConfiguration

        if (systemRole != other.systemRole) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var systemRole: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): IamConfiguration = IamConfiguration(this)

        /**
         * Returns the same builder with no changes made.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
