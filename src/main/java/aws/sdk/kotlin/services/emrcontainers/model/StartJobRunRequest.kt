/*
 * Carries the input of a StartJobRun call in eleven nullable members: the job's identity, driver
 * and configuration, a template reference with parameter values, tags and the target virtual
 * cluster. The class is immutable and is filled only through its Builder, which the companion
 * invoke runs. The constructor checks no member and correctErrors is empty, so every member may be
 * left null. Equality, hashCode and toString walk the same eleven members in the same order.
 * Adding a member therefore means updating the Builder, the constructor properties and all three
 * methods together.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of StartJobRun.
 */
public class StartJobRunRequest private constructor(builder: Builder) {
    /** The idempotency token; generated when null. */
    public val clientToken: String? = builder.clientToken

    /** The configuration overrides. */
    public val configurationOverrides: ConfigurationOverrides? = builder.configurationOverrides

    /** The ARN of the execution role. */
    public val executionRoleArn: String? = builder.executionRoleArn

    /** The job driver. */
    public val jobDriver: JobDriver? = builder.jobDriver

    /** The ID of the job template to start from. */
    public val jobTemplateId: String? = builder.jobTemplateId

    /** Values of the job template parameters. */
    public val jobTemplateParameters: Map<String, String>? = builder.jobTemplateParameters

    /** The name of the job run. */
    public val name: String? = builder.name

    /** The release label. */
    public val releaseLabel: String? = builder.releaseLabel

    /** The retry policy. */
    public val retryPolicyConfiguration: RetryPolicyConfiguration? = builder.retryPolicyConfiguration

    /** The tags of the job run. */
    public val tags: Map<String, String>? = builder.tags

    /** The ID of the virtual cluster (path label). */
    public val virtualClusterId: String? = builder.virtualClusterId

    public companion object {
        /**
         * Example: StartJobRunRequest { virtualClusterId = "vc"; name = "run" } yields a request
         * whose other nine members are null.
         */
        public operator fun invoke(block: Builder.() -> Unit): StartJobRunRequest = Builder().apply(block).build()
    }

    /**
     * Nested members print through their own toString, and null members print as the text null.
     */
    override fun toString(): String = buildString {
        append("StartJobRunRequest(")
        append("clientToken=$clientToken,")
        append("configurationOverrides=$configurationOverrides,")
        append("executionRoleArn=$executionRoleArn,")
        append("jobDriver=$jobDriver,")
        append("jobTemplateId=$jobTemplateId,")
        append("jobTemplateParameters=$jobTemplateParameters,")
        append("name=$name,")
        append("releaseLabel=$releaseLabel,")
        append("retryPolicyConfiguration=$retryPolicyConfiguration,")
        append("tags=$tags,")
        append("virtualClusterId=$virtualClusterId")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds each member with a multiply by 31 and counts null as 0. Members that are equal
        // pairwise therefore give equal hashes, which keeps the hash consistent with equals, and
        // the two maps hash by their content.
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (configurationOverrides?.hashCode() ?: 0)
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (jobDriver?.hashCode() ?: 0)
        result = 31 * result + (jobTemplateId?.hashCode() ?: 0)
        result = 31 * result + (jobTemplateParameters?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (releaseLabel?.hashCode() ?: 0)
        result = 31 * result + (retryPolicyConfiguration?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (virtualClusterId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance never equals an object of another type
        // even when that object has matching fields.
        if (other == null || this::class != other::class) return false

        other as StartJobRunRequest

        // Members are compared with ==, so maps compare by their entries and nested model objects
        // by their own equals; the first difference returns false.
        if (clientToken != other.clientToken) return false
        if (configurationOverrides != other.configurationOverrides) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (jobDriver != other.jobDriver) return false
        if (jobTemplateId != other.jobTemplateId) return false
        if (jobTemplateParameters != other.jobTemplateParameters) return false
        if (name != other.name) return false
        if (releaseLabel != other.releaseLabel) return false
        if (retryPolicyConfiguration != other.retryPolicyConfiguration) return false
        if (tags != other.tags) return false
        if (virtualClusterId != other.virtualClusterId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var configurationOverrides: ConfigurationOverrides? = null
        public var executionRoleArn: String? = null
        public var jobDriver: JobDriver? = null
        public var jobTemplateId: String? = null
        public var jobTemplateParameters: Map<String, String>? = null
        public var name: String? = null
        public var releaseLabel: String? = null
        public var retryPolicyConfiguration: RetryPolicyConfiguration? = null
        public var tags: Map<String, String>? = null
        public var virtualClusterId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartJobRunRequest = StartJobRunRequest(this)

        /**
         * Sets no default here, so a request built after this call may still carry null in every
         * member.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
