/*
 * Wraps the id returned for a virtual cluster deletion in an immutable value whose only field is
 * nullable. Construction goes through the nested Builder: a block sets id, build passes the
 * Builder to the private constructor, and equals, hashCode and toString all depend on id alone.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteVirtualClusterResponse private constructor(builder: Builder) {
    /**
     * The output contains the ID of the virtual cluster that will be deleted.
     */
    public val id: kotlin.String? = builder.id

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
            append("DeleteVirtualClusterResponse(")
        // A missing id prints as the text null, e.g. DeleteVirtualClusterResponse(id=null).
        append("id=$id")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false
        other as aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterResponse
        
        if (id != other.id) return false
        
        return true
    }
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterResponse = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        /**
         * The output contains the ID of the virtual cluster that will be deleted.
         */
        public var id: kotlin.String? = null

                // Constructors are internal but @PublishedApi so the public inline invoke and
                // copy, once inlined into caller code, can still call them.
                @PublishedApi
        internal constructor()

        

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterResponse) : this() {
            this.id = x.id
        }

                @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterResponse = aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterResponse(this)
        // Returns the same Builder unchanged; this type has no field for it to adjust.
        internal fun correctErrors(): Builder {
            
            return this
        }


    }

}
