/*
 * Carries the id of the virtual cluster to delete as an immutable value built only through its
 * Builder. The companion invoke and copy both apply a caller block to a Builder and call build,
 * which hands the Builder to the private constructor; later changes to that Builder do not reach
 * the built instance.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteVirtualClusterRequest private constructor(builder: Builder) {
    /**
     * The ID of the virtual cluster that will be deleted.
     */
    public val id: kotlin.String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
            append("DeleteVirtualClusterRequest(")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // A null other yields a null javaClass, so the comparison returns false instead of
        // reaching the cast below and throwing.
        if (other?.javaClass != this.javaClass) return false
        other as aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterRequest
        
        if (id != other.id) return false
        
        return true
    }
    /**
     * With the default empty block, copy returns a new instance equal to this one; a block such as
     * { id = null } clears the id in the copy only.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterRequest = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        /**
         * The ID of the virtual cluster that will be deleted.
         */
        public var id: kotlin.String? = null

                @PublishedApi
        internal constructor()

        

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterRequest) : this() {
            this.id = x.id
        }

                @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterRequest = aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterRequest(this)
        internal fun correctErrors(): Builder {
            
            return this
        }


    }

}
