/*
 * Identifies the cluster behind a virtual cluster by id, type and provider-specific info, all of
 * them optional. info and type are sealed classes, so equality depends on their variants. EksInfo
 * and ContainerProviderType.SdkUnknown are data classes compared by value, while Eks and
 * ContainerInfo.SdkUnknown are single objects.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The information about the container provider.
 */
public class ContainerProvider private constructor(builder: Builder) {
    /**
     * The ID of the container cluster.
     */
    public val id: String? = builder.id

    /**
     * The information about the container cluster.
     */
    public val info: ContainerInfo? = builder.info

    /**
     * The type of the container provider. Amazon EKS is the only supported type.
     */
    public val type: ContainerProviderType? = builder.type

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ContainerProvider = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ContainerProvider(")
        append("id=$id,")
        append("info=$info,")
        // Sealed values print through their own toString: type Eks prints "Eks", and info prints
        // in the data class form EksInfo(value=...).
        append("type=$type")
        append(")")
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (info?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContainerProvider

        if (id != other.id) return false
        if (info != other.info) return false
        // Two calls to fromValue("X") yield separate SdkUnknown instances, yet they are equal here
        // because SdkUnknown is a data class.
        if (type != other.type) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var info: ContainerInfo? = null
        public var type: ContainerProviderType? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContainerProvider = ContainerProvider(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
