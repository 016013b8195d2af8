/*
 * Represents one configuration classification with string properties and a list of nested
 * Configuration objects, so instances form a tree. classification is required and checked at
 * construction. equals, hashCode and toString recurse through the nested list, so their cost grows
 * with the size of the whole tree.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A configuration classification with its properties and nested configurations.
 */
public class Configuration private constructor(builder: Builder) {
    /**
     * The classification within a configuration.
     */
    public val classification: String = requireNotNull(builder.classification) { "A non-null value must be provided for classification" }

    /**
     * A list of additional configurations to apply within a configuration object.
     */
    public val configurations: List<Configuration>? = builder.configurations

    /**
     * A set of properties specified within a configuration classification.
     */
    public val properties: Map<String, String>? = builder.properties

    public companion object {
        /**
         * Fails with IllegalArgumentException if the block leaves classification null. Entries in
         * configurations must already be built Configuration objects.
         */
        public operator fun invoke(block: Builder.() -> Unit): Configuration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("Configuration(")
        append("classification=$classification,")
        append("configurations=$configurations,")
        append("properties=$properties")
        append(")")
    }

    override fun hashCode(): Int {
        var result = classification.hashCode()
        result = 31 * result + (configurations?.hashCode() ?: 0)
        // List and map hashes come from the collections themselves. List order changes the hash,
        // but map entry order does not, so properties {a=1,b=2} and {b=2,a=1} hash alike.
        result = 31 * result + (properties?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as Configuration

        if (classification != other.classification) return false
        if (configurations != other.configurations) return false
        if (properties != other.properties) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var classification: String? = null
        public var configurations: List<Configuration>? = null
        public var properties: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): Configuration = Configuration(this)

        internal fun correctErrors(): Builder = apply {
            // Gives a null classification a blank default so build() no longer throws. The other
            // fields are left as they are.
            if (classification == null) classification = ""
        }
    }
}
