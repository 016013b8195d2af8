/*
 * Holds the single optional id returned after a job template is deleted, as an immutable value
 * that can only be built through its nested Builder. Callers create one with the companion invoke
 * block, or derive a changed one with copy, which seeds a Builder from the current values.
 * Equality, hashing and the text form all rest on id alone.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DeleteJobTemplateResponse private constructor(builder: Builder) {
    /**
     * Returns the value of the job template ID
     */
    public val id: String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteJobTemplateResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteJobTemplateResponse(")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): Int {
        // A null id hashes to 0, so two instances without an id share the same hash and also
        // compare equal.
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteJobTemplateResponse

        if (id != other.id) return false

        return true
    }

    /**
     * The default empty block makes copy() return a new instance equal to this one.
     */
    public inline fun copy(block: Builder.() -> Unit = {}): DeleteJobTemplateResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder {
        /**
         * Returns the value of the job template ID
         */
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: DeleteJobTemplateResponse) : this() {
            this.id = x.id
        }

        @PublishedApi
        internal fun build(): DeleteJobTemplateResponse = DeleteJobTemplateResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
