/*
 * Represents the empty output of TagResource: every instance equals every other, hashes to the
 * hash of its class and prints the same fixed text.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of TagResource; it has no members.
 */
public class TagResourceResponse private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): TagResourceResponse = Builder().apply(block).build()
    }

    override fun toString(): String = "TagResourceResponse()"

    /**
     * Depends only on the class, which matches equals, since equals accepts any instance of this
     * class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TagResourceResponse = TagResourceResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
