/*
 * Holds one optional EKS namespace as an immutable value. The companion invoke runs the caller's
 * block on a fresh Builder, and build passes that builder to the private constructor, which reads
 * the field once. equals, hashCode and toString all use only that field, so two instances with the
 * same namespace, or with both namespaces null, compare equal.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The information about the Amazon EKS cluster.
 */
public class EksInfo private constructor(builder: Builder) {
    /**
     * The namespaces of the Amazon EKS cluster.
     */
    public val namespace: String? = builder.namespace

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): EksInfo = Builder().apply(block).build()
    }

    /**
     * Prints the raw field, e.g. EksInfo(namespace=null) when it is unset.
     */
    override fun toString(): String = buildString {
        append("EksInfo(")
        append("namespace=$namespace")
        append(")")
    }

    override fun hashCode(): Int {
        var result = namespace?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as EksInfo

        if (namespace != other.namespace) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var namespace: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): EksInfo = EksInfo(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
