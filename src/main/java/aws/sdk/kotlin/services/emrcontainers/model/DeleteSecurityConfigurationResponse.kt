/*
 * Holds the result of deleting a security configuration as an immutable value with one nullable
 * id. Instances come only from a Builder: the companion invoke runs a block on a fresh Builder,
 * copy runs one on a Builder seeded from an existing instance, and build passes the Builder to the
 * private constructor, which reads id once.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSecurityConfigurationResponse private constructor(builder: Builder) {
    /**
     * The ID of the security configuration
     */
    public val id: kotlin.String? = builder.id

    public companion object {
        /**
         * Operator invoke lets callers write DeleteSecurityConfigurationResponse { id = ... }; an
         * id left unset stays null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.emrcontainers.model.DeleteSecurityConfigurationResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
            append("DeleteSecurityConfigurationResponse(")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A null id hashes to 0, so two instances with no id get the same hash, matching equals,
        // which treats two null ids as equal.
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false
        other as aws.sdk.kotlin.services.emrcontainers.model.DeleteSecurityConfigurationResponse
        
        if (id != other.id) return false
        
        return true
    }
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.emrcontainers.model.DeleteSecurityConfigurationResponse = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        /**
         * The ID of the security configuration
         */
        public var id: kotlin.String? = null

                @PublishedApi
        internal constructor()

        

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.emrcontainers.model.DeleteSecurityConfigurationResponse) : this() {
            this.id = x.id
        }

                @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.emrcontainers.model.DeleteSecurityConfigurationResponse = aws.sdk.kotlin.services.emrcontainers.model.DeleteSecurityConfigurationResponse(this)
        internal fun correctErrors(): Builder {
            
            return this
        }


    }

}
