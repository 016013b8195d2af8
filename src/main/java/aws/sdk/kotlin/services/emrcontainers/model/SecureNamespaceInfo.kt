/*
 * Pairs a cluster ID and a namespace into an immutable value built through a DSL block. Either
 * field may be null. equals and hashCode both require the pair to match as a whole.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The cluster and namespace of a secure namespace.
 */
public class SecureNamespaceInfo private constructor(builder: Builder) {
    /** The ID of the cluster. */
    public val clusterId: String? = builder.clusterId

    /** The namespace. */
    public val namespace: String? = builder.namespace

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SecureNamespaceInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SecureNamespaceInfo(")
        append("clusterId=$clusterId,")
        append("namespace=$namespace")
        append(")")
    }

    /**
     * If clusterId hashes to 1 and namespace to 2, the result is 31 * 1 + 2 = 33. A null field
     * adds 0.
     */
    override fun hashCode(): Int {
        var result = clusterId?.hashCode() ?: 0
        result = 31 * result + (namespace?.hashCode() ?: 0)
        return result
    }

    /**
     * Both fields must match, so the same namespace under different cluster IDs makes the objects
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SecureNamespaceInfo

        if (clusterId != other.clusterId) return false
        if (namespace != other.namespace) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var clusterId: String? = null
        public var namespace: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SecureNamespaceInfo = SecureNamespaceInfo(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
