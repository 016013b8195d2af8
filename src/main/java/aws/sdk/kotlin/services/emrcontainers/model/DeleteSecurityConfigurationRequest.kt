/*
 * Wraps the one optional security configuration id that a delete request names, and keeps it
 * immutable once built. Construction goes through the Builder, by way of the companion invoke
 * block or of copy. copy first loads this instance's id, so a block that sets nothing yields an
 * equal request. Equality, hash and text form all depend on id only.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteSecurityConfigurationRequest private constructor(builder: Builder) {
    /**
     * Returns the value of the security configuration ID
     */
    public val id: String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteSecurityConfigurationRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteSecurityConfigurationRequest(")
        // There is no trailing comma because id is the only field, and a null id prints as
        // id=null.
        append("id=$id")
        append(")")
    }

    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteSecurityConfigurationRequest

        if (id != other.id) return false

        return true
    }

    public inline fun copy(block: Builder.() -> Unit = {}): DeleteSecurityConfigurationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Returns the value of the security configuration ID
         */
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteSecurityConfigurationRequest) : this() {
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): DeleteSecurityConfigurationRequest = DeleteSecurityConfigurationRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
