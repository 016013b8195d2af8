/*
 * Represents a certificate as an optional ARN plus optional certificate data in an immutable
 * object. Construction goes through the Builder. The companion invoke applies a configuration
 * lambda to a fresh Builder, copy applies it to a Builder seeded from an existing Certificate, and
 * build passes the Builder to the private constructor. equals and hashCode both depend only on
 * certificateArn and certificateData, which keeps them consistent when instances are used in sets
 * or as map keys.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import kotlin.PublishedApi

/**
 * Information about a certificate.
 */
public class Certificate private constructor(builder: Builder) {
    /**
     * The ARN of a certificate.
     */
    public val certificateArn: kotlin.String? = builder.certificateArn
    /**
     * The certificate data.
     */
    public val certificateData: kotlin.String? = builder.certificateData

    public companion object {
        /**
         * Builder for [aws.sdk.kotlin.services.emrcontainers.model.Certificate]
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.emrcontainers.model.Certificate = Builder().apply(block).build()
    }

    /**
     * Prints both fields as they are. For example, an instance with only data set prints
     * Certificate(certificateArn=null,certificateData=abc).
     */
    public override fun toString(): kotlin.String = buildString {
        append("Certificate(")
        append("certificateArn=$certificateArn,")
        append("certificateData=$certificateData)")
    }

    /**
     * Starts from the hash of certificateArn, or 0 when it is null, then folds in certificateData,
     * so an instance with both fields null hashes to 0.
     */
    public override fun hashCode(): kotlin.Int {
        var result = certificateArn?.hashCode() ?: 0
        result = 31 * result + (certificateData?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        
        other as aws.sdk.kotlin.services.emrcontainers.model.Certificate

        if (certificateArn != other.certificateArn) return false
        if (certificateData != other.certificateData) return false

        return true
    }

    /**
     * Copy this object and its properties into a new instance, applying the changes made in [block]
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.emrcontainers.model.Certificate = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * The ARN of a certificate.
         */
        public var certificateArn: kotlin.String? = null
        /**
         * The certificate data.
         */
        public var certificateData: kotlin.String? = null

        @PublishedApi
        internal constructor()

        // PublishedApi lets the public inline copy call this internal constructor from code
        // inlined into other modules.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.emrcontainers.model.Certificate) : this() {
            this.certificateArn = x.certificateArn
            this.certificateData = x.certificateData
        }

        // Also PublishedApi, because the inlined body of copy calls build directly.
        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.emrcontainers.model.Certificate = Certificate(this)
        // Returns this Builder untouched.
        internal fun correctErrors() = this
    }
}
