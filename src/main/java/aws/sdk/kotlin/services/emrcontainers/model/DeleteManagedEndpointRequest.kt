/*
 * Carries two optional identifiers, the endpoint id and the virtual cluster id, that name a
 * managed endpoint to delete. Values are set in the mutable Builder and build freezes them into
 * this immutable class. The Builder starts empty through the companion invoke block, or starts
 * from an existing request through copy. equals, hashCode and toString each use both fields,
 * always in the same order.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Information required to delete a managed endpoint.
 */
public class DeleteManagedEndpointRequest private constructor(builder: Builder) {
    /**
     * Returns the value of the Endpoint ID
     */
    public val id: String? = builder.id

    /**
     * Returns the value of the virtual cluster ID.
     */
    public val virtualClusterId: String? = builder.virtualClusterId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteManagedEndpointRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteManagedEndpointRequest(")
        append("id=$id,")
        append("virtualClusterId=$virtualClusterId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        // Combines the two hashes as 31 times the first plus the second, with each null counting
        // as 0; e.g. with both fields null the result is 31*0+0 = 0.
        result = 31 * result + (virtualClusterId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteManagedEndpointRequest

        if (id != other.id) return false
        if (virtualClusterId != other.virtualClusterId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteManagedEndpointRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Returns the value of the Endpoint ID
         */
        public var id: String? = null

        /**
         * Returns the value of the virtual cluster ID.
         */
        public var virtualClusterId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteManagedEndpointRequest) : this() {
            // Both fields are copied so that copy starts from the current values, and its block
            // only overrides what it sets.
            this.id = x.id
            this.virtualClusterId = x.virtualClusterId
        }

        @PublishedApi
        internal fun build(): DeleteManagedEndpointRequest = DeleteManagedEndpointRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
