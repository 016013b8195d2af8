/*
 * Holds a job template's settings as an immutable value built through a DSL builder. The caller
 * fills the Builder's nullable vars inside the companion invoke block, build passes that builder
 * to the private constructor, and each property reads its var once. Nothing is checked at build
 * time, so any of the six fields may stay null. The jobTags and parameterConfiguration properties
 * hold the same map references the builder had, not copies. equals, hashCode and toString all walk
 * the same six fields in the same order.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The job settings held by a job template.
 */
public class JobTemplateData private constructor(builder: Builder) {
    /** The configuration overrides. */
    public val configurationOverrides: ParametricConfigurationOverrides? = builder.configurationOverrides

    /** The ARN of the job's execution role. */
    public val executionRoleArn: String? = builder.executionRoleArn

    /** The job driver. */
    public val jobDriver: JobDriver? = builder.jobDriver

    /** The tags given to job runs started from the template. */
    public val jobTags: Map<String, String>? = builder.jobTags

    /** The template parameters, by name. */
    public val parameterConfiguration: Map<String, TemplateParameterConfiguration>? = builder.parameterConfiguration

    /** The release label. */
    public val releaseLabel: String? = builder.releaseLabel

    public companion object {
        /**
         * The Builder's constructor and build are internal, so code outside this module creates
         * instances only through this call, which runs the block on a fresh builder and then
         * builds.
         */
        public operator fun invoke(block: Builder.() -> Unit): JobTemplateData = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("JobTemplateData(")
        append("configurationOverrides=$configurationOverrides,")
        append("executionRoleArn=$executionRoleArn,")
        append("jobDriver=$jobDriver,")
        append("jobTags=$jobTags,")
        append("parameterConfiguration=$parameterConfiguration,")
        append("releaseLabel=$releaseLabel")
        append(")")
    }

    /**
     * Folds the field hashes as result = 31 * result + h, with a null field adding 0. For example,
     * if only executionRoleArn is set and hashes to 5, the four later nulls turn it into 5 * 31^4
     * = 4617605.
     */
    override fun hashCode(): Int {
        var result = configurationOverrides?.hashCode() ?: 0
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (jobDriver?.hashCode() ?: 0)
        result = 31 * result + (jobTags?.hashCode() ?: 0)
        result = 31 * result + (parameterConfiguration?.hashCode() ?: 0)
        result = 31 * result + (releaseLabel?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime classes are compared before the cast, so the cast cannot fail. Maps are
        // compared by content, so templates whose jobTags hold equal entries in a different
        // insertion order are still equal.
        if (other == null || this::class != other::class) return false

        other as JobTemplateData

        if (configurationOverrides != other.configurationOverrides) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (jobDriver != other.jobDriver) return false
        if (jobTags != other.jobTags) return false
        if (parameterConfiguration != other.parameterConfiguration) return false
        if (releaseLabel != other.releaseLabel) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var configurationOverrides: ParametricConfigurationOverrides? = null
        public var executionRoleArn: String? = null
        public var jobDriver: JobDriver? = null
        public var jobTags: Map<String, String>? = null
        public var parameterConfiguration: Map<String, TemplateParameterConfiguration>? = null
        public var releaseLabel: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobTemplateData = JobTemplateData(this)

        /**
         * No field needs a default here, so this leaves the builder unchanged.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
