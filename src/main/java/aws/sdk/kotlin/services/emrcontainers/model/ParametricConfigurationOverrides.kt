/*
 * Holds a job template's configuration overrides as an immutable value: an optional list of
 * application Configuration entries plus an optional MonitoringConfiguration. It is built through
 * the companion invoke, which applies the caller's block to a fresh Builder and passes that
 * builder to the private constructor. The list is kept as given, so the order of its entries
 * affects both equals and hashCode.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configuration overrides of a job template; values may hold template parameters.
 */
public class ParametricConfigurationOverrides private constructor(builder: Builder) {
    /**
     * The configurations for the application running by the job run.
     */
    public val applicationConfiguration: List<Configuration>? = builder.applicationConfiguration

    /**
     * The configurations for monitoring.
     */
    public val monitoringConfiguration: MonitoringConfiguration? = builder.monitoringConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): ParametricConfigurationOverrides = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("ParametricConfigurationOverrides(")
        append("applicationConfiguration=$applicationConfiguration,")
        append("monitoringConfiguration=$monitoringConfiguration")
        append(")")
    }

    /**
     * A null list adds 0, while an empty list adds the standard List hash of 1. A null list and an
     * empty list are also unequal under equals.
     */
    override fun hashCode(): Int {
        var result = applicationConfiguration?.hashCode() ?: 0
        result = 31 * result + (monitoringConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ParametricConfigurationOverrides

        if (applicationConfiguration != other.applicationConfiguration) return false
        if (monitoringConfiguration != other.monitoringConfiguration) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var applicationConfiguration: List<Configuration>? = null
        public var monitoringConfiguration: MonitoringConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): ParametricConfigurationOverrides = ParametricConfigurationOverrides(this)

        /**
         * No default is filled in for either field.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
