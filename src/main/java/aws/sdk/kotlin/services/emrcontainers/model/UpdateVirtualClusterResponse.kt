/*
 * Holds the result of a virtual cluster update as an immutable value with one nullable field that
 * is set only through the nested DSL Builder. The companion invoke applies a block to a fresh
 * Builder and builds it, while copy seeds a Builder from an existing instance so the block changes
 * only the fields it sets. equals, hashCode and toString all derive from that single field.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

class UpdateVirtualClusterResponse private constructor(builder: Builder) {
    /**
     * The details of the updated virtual cluster.
     */
    val virtualCluster: VirtualCluster? = builder.virtualCluster

    override fun toString(): String = buildString {
        append("UpdateVirtualClusterResponse(")
        append("virtualCluster=$virtualCluster")
        append(")")
    }

    override fun hashCode(): Int {
        // A null virtualCluster hashes to 0, matching equals, which treats two null fields as
        // equal.
        var result = virtualCluster?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as UpdateVirtualClusterResponse

        if (virtualCluster != other.virtualCluster) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): UpdateVirtualClusterResponse = Builder(this).apply(block).build()

    companion object {
        operator fun invoke(block: Builder.() -> Unit): UpdateVirtualClusterResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The details of the updated virtual cluster.
         */
        var virtualCluster: VirtualCluster? = null

        @PublishedApi
        internal constructor()
        @PublishedApi
        internal constructor(x: UpdateVirtualClusterResponse) : this() {
            this.virtualCluster = x.virtualCluster
        }

        /**
         * The details of the updated virtual cluster.
         */
        fun virtualCluster(block: VirtualCluster.Builder.() -> Unit) {
            // Replaces any earlier value with a new VirtualCluster built from the block, without
            // merging the two.
            this.virtualCluster = VirtualCluster(block)
        }

        @PublishedApi
        internal fun build(): UpdateVirtualClusterResponse = UpdateVirtualClusterResponse(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
