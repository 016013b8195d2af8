/*
 * Holds log rotation settings for containers: how many rotated files to keep and the size at which
 * to rotate. Both fields are optional and stored as given. rotationSize is free text, so no size
 * format or range is checked here, and maxFilesToKeep accepts any Int, including zero or negative
 * values.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The settings for container log rotation.
 */
public class ContainerLogRotationConfiguration private constructor(builder: Builder) {
    /**
     * The number of files to keep in container after rotation.
     */
    public val maxFilesToKeep: Int? = builder.maxFilesToKeep

    /**
     * The file size at which to rotate logs.
     */
    public val rotationSize: String? = builder.rotationSize

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ContainerLogRotationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ContainerLogRotationConfiguration(")
        append("maxFilesToKeep=$maxFilesToKeep,")
        append("rotationSize=$rotationSize")
        append(")")
    }

    override fun hashCode(): Int {
        // An Int hashes to itself, so maxFilesToKeep = 5 with no rotationSize gives 31 * 5 + 0 =
        // 155.
        var result = maxFilesToKeep?.hashCode() ?: 0
        result = 31 * result + (rotationSize?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ContainerLogRotationConfiguration

        // Int? values compare by value, so two configurations with maxFilesToKeep = 3 are equal
        // even when the boxed objects differ.
        if (maxFilesToKeep != other.maxFilesToKeep) return false
        if (rotationSize != other.rotationSize) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var maxFilesToKeep: Int? = null
        public var rotationSize: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ContainerLogRotationConfiguration = ContainerLogRotationConfiguration(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
