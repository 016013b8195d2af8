/*
 * Holds the type and default value of a job template parameter as two nullable strings built
 * through the Builder. Neither string is validated, so any text or null is accepted. Equality and
 * hashing cover both strings.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The type and default value of a job template parameter.
 */
public class TemplateParameterConfiguration private constructor(builder: Builder) {
    /** The parameter type. */
    public val type: String? = builder.type

    /** The default value of the parameter. */
    public val defaultValue: String? = builder.defaultValue

    public companion object {
        /**
         * Any field the block does not set stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): TemplateParameterConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("TemplateParameterConfiguration(")
        append("type=$type,")
        append("defaultValue=$defaultValue")
        append(")")
    }

    override fun hashCode(): Int {
        // Example: type null and a defaultValue with hash d gives 31 * 0 + d, which is d.
        var result = type?.hashCode() ?: 0
        result = 31 * result + (defaultValue?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as TemplateParameterConfiguration

        if (type != other.type) return false
        if (defaultValue != other.defaultValue) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var type: String? = null
        public var defaultValue: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): TemplateParameterConfiguration = TemplateParameterConfiguration(this)

        /**
         * Leaves both strings untouched, so a missing type is still missing after building.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
