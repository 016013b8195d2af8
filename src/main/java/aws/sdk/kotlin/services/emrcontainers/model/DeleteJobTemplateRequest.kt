/*
 * Wraps the single id of the job template to delete. The id may be null at build, and toString,
 * hashCode and equals depend on that one field alone.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of DeleteJobTemplate.
 */
public class DeleteJobTemplateRequest private constructor(builder: Builder) {
    /** The ID of the job template (path label). */
    public val id: String? = builder.id

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): DeleteJobTemplateRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("DeleteJobTemplateRequest(")
        append("id=$id")
        append(")")
    }

    override fun hashCode(): Int {
        // With only one field, the hash is id's own hash, or 0 when id is null.
        var result = id?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as DeleteJobTemplateRequest

        // Two requests are equal exactly when their ids are equal, including when both are null.
        if (id != other.id) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): DeleteJobTemplateRequest = DeleteJobTemplateRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
