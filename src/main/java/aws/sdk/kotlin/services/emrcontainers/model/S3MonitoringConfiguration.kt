/*
 * Carries the S3 log destination and its KMS key ARN as an immutable pair of nullable strings,
 * filled through a DSL builder. Neither field is checked or parsed; logUri is stored exactly as
 * given, so no format is enforced at this point. equals, hashCode and toString all cover both
 * fields.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Amazon S3 configuration for monitoring log publishing.
 */
public class S3MonitoringConfiguration private constructor(builder: Builder) {
    /**
     * The KMS key ARN to encrypt the logs published to the given Amazon S3 destination.
     */
    public val encryptionKeyArn: String? = builder.encryptionKeyArn

    /**
     * Amazon S3 destination URI for log publishing.
     */
    public val logUri: String? = builder.logUri

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): S3MonitoringConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints both values in full, the key ARN included.
     */
    override fun toString(): String = buildString {
        append("S3MonitoringConfiguration(")
        append("encryptionKeyArn=$encryptionKeyArn,")
        append("logUri=$logUri")
        append(")")
    }

    /**
     * If encryptionKeyArn hashes to 4 and logUri to 9, the result is 31 * 4 + 9 = 133. A null
     * field adds 0.
     */
    override fun hashCode(): Int {
        var result = encryptionKeyArn?.hashCode() ?: 0
        result = 31 * result + (logUri?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as S3MonitoringConfiguration

        if (encryptionKeyArn != other.encryptionKeyArn) return false
        if (logUri != other.logUri) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var encryptionKeyArn: String? = null
        public var logUri: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): S3MonitoringConfiguration = S3MonitoringConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
