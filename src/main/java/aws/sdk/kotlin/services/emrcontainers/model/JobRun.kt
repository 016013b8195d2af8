package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * This entity describes a job run.
 */
public class JobRun private constructor(builder: Builder) {
    /**
     * The ARN of job run.
     */
    public val arn: String? = builder.arn

    /**
     * The client token used to start a job run.
     */
    public val clientToken: String? = builder.clientToken

    /**
     * The configuration settings that are used to override default configuration.
     */
    public val configurationOverrides: ConfigurationOverrides? = builder.configurationOverrides

    /**
     * The date and time when the job run was created.
     */
    public val createdAt: Instant? = builder.createdAt

    /**
     * The user who created the job run.
     */
    public val createdBy: String? = builder.createdBy

    /**
     * The execution role ARN of the job run.
     */
    public val executionRoleArn: String? = builder.executionRoleArn

    /**
     * The reasons why the job run has failed.
     */
    public val failureReason: FailureReason? = builder.failureReason

    /**
     * The date and time when the job run has finished.
     */
    public val finishedAt: Instant? = builder.finishedAt

    /**
     * The ID of the job run.
     */
    public val id: String? = builder.id

    /**
     * Parameters of job driver for the job run.
     */
    public val jobDriver: JobDriver? = builder.jobDriver

    /**
     * The name of the job run.
     */
    public val name: String? = builder.name

    /**
     * The release version of Amazon EMR.
     */
    public val releaseLabel: String? = builder.releaseLabel

    /**
     * The configuration of the retry policy that the job runs on.
     */
    public val retryPolicyConfiguration: RetryPolicyConfiguration? = builder.retryPolicyConfiguration

    /**
     * The current status of the retry policy executed on the job.
     */
    public val retryPolicyExecution: RetryPolicyExecution? = builder.retryPolicyExecution

    /**
     * The state of the job run.
     */
    public val state: JobRunState? = builder.state

    /**
     * Additional details of the job run state.
     */
    public val stateDetails: String? = builder.stateDetails

    /**
     * The assigned tags of the job run.
     */
    public val tags: Map<String, String>? = builder.tags

    /**
     * The ID of the job run's virtual cluster.
     */
    public val virtualClusterId: String? = builder.virtualClusterId

    /**
     * Builds from the block. Every field stays null unless set.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): JobRun = Builder().apply(block).build()
    }

    /**
     * Prints all eighteen fields in declaration order. tags uses the map's own toString.
     */
    override fun toString(): String = buildString {
        append("JobRun(")
        append("arn=$arn,")
        append("clientToken=$clientToken,")
        append("configurationOverrides=$configurationOverrides,")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("executionRoleArn=$executionRoleArn,")
        append("failureReason=$failureReason,")
        append("finishedAt=$finishedAt,")
        append("id=$id,")
        append("jobDriver=$jobDriver,")
        append("name=$name,")
        append("releaseLabel=$releaseLabel,")
        append("retryPolicyConfiguration=$retryPolicyConfiguration,")
        append("retryPolicyExecution=$retryPolicyExecution,")
        append("state=$state,")
        append("stateDetails=$stateDetails,")
        append("tags=$tags,")
        append("virtualClusterId=$virtualClusterId")
        append(")")
    }

    /**
     * Folds all eighteen fields with multiplier 31 in declaration order. Reordering these lines
     * changes every hash value. A null adds 0, and overflow wraps within Int.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        result = 31 * result + (configurationOverrides?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (failureReason?.hashCode() ?: 0)
        result = 31 * result + (finishedAt?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (jobDriver?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (releaseLabel?.hashCode() ?: 0)
        result = 31 * result + (retryPolicyConfiguration?.hashCode() ?: 0)
        result = 31 * result + (retryPolicyExecution?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (stateDetails?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (virtualClusterId?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares the same eighteen fields that hashCode uses, keeping the two consistent. Known
     * states and failure reasons are singletons. SdkUnknown values compare by their string.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobRun

        if (arn != other.arn) return false
        if (clientToken != other.clientToken) return false
        if (configurationOverrides != other.configurationOverrides) return false
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (failureReason != other.failureReason) return false
        if (finishedAt != other.finishedAt) return false
        if (id != other.id) return false
        if (jobDriver != other.jobDriver) return false
        if (name != other.name) return false
        if (releaseLabel != other.releaseLabel) return false
        if (retryPolicyConfiguration != other.retryPolicyConfiguration) return false
        if (retryPolicyExecution != other.retryPolicyExecution) return false
        if (state != other.state) return false
        if (stateDetails != other.stateDetails) return false
        if (tags != other.tags) return false
        if (virtualClusterId != other.virtualClusterId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var clientToken: String? = null
        public var configurationOverrides: ConfigurationOverrides? = null
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var executionRoleArn: String? = null
        /**
         * May hold FailureReason.SdkUnknown when the reason string is not one of the known
         * constants.
         */
        public var failureReason: FailureReason? = null
        public var finishedAt: Instant? = null
        public var id: String? = null
        public var jobDriver: JobDriver? = null
        public var name: String? = null
        public var releaseLabel: String? = null
        public var retryPolicyConfiguration: RetryPolicyConfiguration? = null
        public var retryPolicyExecution: RetryPolicyExecution? = null
        /**
         * May hold JobRunState.SdkUnknown when the state string is not recognised.
         */
        public var state: JobRunState? = null
        public var stateDetails: String? = null
        /**
         * The built JobRun keeps this same map reference. If a mutable map is changed after build,
         * the JobRun's equals, hashCode and toString change with it.
         */
        public var tags: Map<String, String>? = null
        public var virtualClusterId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobRun = JobRun(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
