/*
 * Holds the endpoint id and virtual cluster id returned once a managed endpoint is deleted, as an
 * immutable value whose fields come only from its Builder. The companion invoke runs a
 * configuration block on a fresh Builder and builds it. copy seeds the Builder from this instance
 * first, so unchanged fields carry over. Two responses are equal, hash alike and print alike
 * exactly when both fields match.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteManagedEndpointResponse private constructor(builder: Builder) {
    /**
     * Returns the value of the Endpoint ID
     */
    public val id: String? = builder.id

    /**
     * Returns the value of the virtual cluster ID.
     */
    public val virtualClusterId: String? = builder.virtualClusterId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteManagedEndpointResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteManagedEndpointResponse(")
        append("id=$id,")
        append("virtualClusterId=$virtualClusterId")
        append(")")
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (virtualClusterId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Nulls and objects of any other runtime class return false before the cast below, so that
        // cast cannot fail.
        if (other == null || this::class != other::class) return false

        other as DeleteManagedEndpointResponse

        if (id != other.id) return false
        if (virtualClusterId != other.virtualClusterId) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteManagedEndpointResponse = Builder(this).apply(block).build()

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
        internal constructor(x: DeleteManagedEndpointResponse) : this() {
            this.id = x.id
            this.virtualClusterId = x.virtualClusterId
        }

        @PublishedApi
        internal fun build(): DeleteManagedEndpointResponse = DeleteManagedEndpointResponse(this)

        // Returns the Builder unchanged, since its body makes no adjustment to either field.
        internal fun correctErrors(): Builder = apply {
        }
    }
}
