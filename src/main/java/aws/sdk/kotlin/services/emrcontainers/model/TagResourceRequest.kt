/*
 * Holds the input of a TagResource call: a resource ARN and a map of tags, both nullable and
 * neither checked at build time. Values do not change once built. Equality and hashing compare the
 * map by its entries, so two requests with the same tags are equal whatever order the tags were
 * inserted in.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of TagResource.
 */
public class TagResourceRequest private constructor(builder: Builder) {
    /** The ARN of the resource (path label). */
    public val resourceArn: String? = builder.resourceArn

    /** The tags to add. */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TagResourceRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TagResourceRequest(")
        append("resourceArn=$resourceArn,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = resourceArn?.hashCode() ?: 0
        // With resourceArn null the result is just the hash of tags; with tags null it is 31 times
        // the hash of the ARN.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TagResourceRequest

        if (resourceArn != other.resourceArn) return false
        if (tags != other.tags) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var resourceArn: String? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagResourceRequest = TagResourceRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
