/*
 * Maps the wire string of a provider type to a sealed constant. Unknown strings are kept in
 * SdkUnknown, so value still returns the original text.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import kotlin.collections.listOf

/**
 * The type of the container provider.
 */
public sealed class ContainerProviderType {
    public abstract val value: String

    public object Eks : ContainerProviderType() {
        override val value: String = "EKS"
        override fun toString(): String = "Eks"
    }

    /**
     * Matching is case-sensitive: fromValue("eks") gives SdkUnknown("eks"), which prints as
     * SdkUnknown(eks).
     */
    public data class SdkUnknown(override val value: String) : ContainerProviderType() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps a wire string to its constant; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): ContainerProviderType = when (value) {
            "EKS" -> Eks
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the known constants and never SdkUnknown, so it has exactly one entry, Eks.
         */
        public fun values(): List<ContainerProviderType> = values

        private val values: List<ContainerProviderType> by lazy {
            listOf(
                Eks,
            )
        }
    }
}
