package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * This entity represents a virtual Amazon EMR cluster.
 */
class VirtualCluster private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the virtual cluster.
     */
    val arn: String? = builder.arn
    /**
     * The container provider of the virtual cluster.
     */
    val containerProvider: ContainerProvider? = builder.containerProvider
    /**
     * The date and time when the virtual cluster is created.
     */
    val createdAt: Instant? = builder.createdAt
    /**
     * The ID of the virtual cluster.
     */
    val id: String? = builder.id
    /**
     * The name of the virtual cluster.
     */
    val name: String? = builder.name
    /**
     * The scheduler configuration of the virtual cluster.
     */
    val schedulerConfiguration: SchedulerConfiguration? = builder.schedulerConfiguration
    /**
     * The scheduler status of the virtual cluster.
     */
    val schedulerStatus: SchedulerStatus? = builder.schedulerStatus
    /**
     * The ID of the security configuration of the virtual cluster.
     */
    val securityConfigurationId: String? = builder.securityConfigurationId
    /**
     * Whether sessions are enabled in the virtual cluster.
     */
    val sessionEnabled: Boolean? = builder.sessionEnabled
    /**
     * The state of the virtual cluster.
     */
    val state: VirtualClusterState? = builder.state
    /**
     * The tags assigned to the virtual cluster.
     */
    val tags: Map<String, String>? = builder.tags

    override fun toString(): String = buildString {
        append("VirtualCluster(")
        append("arn=$arn,")
        append("containerProvider=$containerProvider,")
        append("createdAt=$createdAt,")
        append("id=$id,")
        append("name=$name,")
        append("schedulerConfiguration=$schedulerConfiguration,")
        append("schedulerStatus=$schedulerStatus,")
        append("securityConfigurationId=$securityConfigurationId,")
        append("sessionEnabled=$sessionEnabled,")
        append("state=$state,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Standard 31-multiplier fold over all eleven fields in declaration order, with null fields
     * adding 0. With only sessionEnabled = true (hash 1231) set, the result is 1231 × 31² =
     * 1,182,991, since state and tags follow it. Int overflow wraps silently, which is harmless
     * for hashing.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (containerProvider?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (schedulerConfiguration?.hashCode() ?: 0)
        result = 31 * result + (schedulerStatus?.hashCode() ?: 0)
        result = 31 * result + (securityConfigurationId?.hashCode() ?: 0)
        result = 31 * result + (sessionEnabled?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * This must cover the same fields as hashCode; a field added to the class has to go into both,
     * into toString and into the Builder copy constructor.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so only another VirtualCluster can be equal.
        if (other == null || this::class != other::class) return false

        other as VirtualCluster

        if (arn != other.arn) return false
        if (containerProvider != other.containerProvider) return false
        if (createdAt != other.createdAt) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (schedulerConfiguration != other.schedulerConfiguration) return false
        if (schedulerStatus != other.schedulerStatus) return false
        if (securityConfigurationId != other.securityConfigurationId) return false
        if (sessionEnabled != other.sessionEnabled) return false
        if (state != other.state) return false
        // Map equality compares entries, so tags in a different insertion order still match.
        if (tags != other.tags) return false

        return true
    }

    /**
     * The tags map and nested objects are passed on by reference, so a mutable map given to the
     * builder stays shared with the copy.
     */
    inline fun copy(block: Builder.() -> Unit = {}): VirtualCluster = Builder(this).apply(block).build()

    companion object {
        // Every field is optional, so an empty block yields an instance whose fields are all null.
        operator fun invoke(block: Builder.() -> Unit): VirtualCluster = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        /**
         * The Amazon Resource Name (ARN) of the virtual cluster.
         */
        var arn: String? = null
        /**
         * The container provider of the virtual cluster.
         */
        var containerProvider: ContainerProvider? = null
        /**
         * The date and time when the virtual cluster is created.
         */
        var createdAt: Instant? = null
        /**
         * The ID of the virtual cluster.
         */
        var id: String? = null
        /**
         * The name of the virtual cluster.
         */
        var name: String? = null
        /**
         * The scheduler configuration of the virtual cluster.
         */
        var schedulerConfiguration: SchedulerConfiguration? = null
        /**
         * The scheduler status of the virtual cluster.
         */
        var schedulerStatus: SchedulerStatus? = null
        /**
         * The ID of the security configuration of the virtual cluster.
         */
        var securityConfigurationId: String? = null
        /**
         * Whether sessions are enabled in the virtual cluster.
         */
        var sessionEnabled: Boolean? = null
        /**
         * The state of the virtual cluster.
         */
        var state: VirtualClusterState? = null
        /**
         * The tags assigned to the virtual cluster.
         */
        var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()
        /**
         * Each field must be listed here; one left out would be silently reset to null by copy().
         */
        @PublishedApi
        internal constructor(x: VirtualCluster) : this() {
            this.arn = x.arn
            this.containerProvider = x.containerProvider
            this.createdAt = x.createdAt
            this.id = x.id
            this.name = x.name
            this.schedulerConfiguration = x.schedulerConfiguration
            this.schedulerStatus = x.schedulerStatus
            this.securityConfigurationId = x.securityConfigurationId
            this.sessionEnabled = x.sessionEnabled
            this.state = x.state
            this.tags = x.tags
        }

        /**
         * The container provider of the virtual cluster.
         */
        fun containerProvider(block: ContainerProvider.Builder.() -> Unit) {
            // Replaces containerProvider with a new object built from the block, dropping any
            // value set before.
            this.containerProvider = ContainerProvider(block)
        }

        /**
         * The scheduler configuration of the virtual cluster.
         */
        fun schedulerConfiguration(block: SchedulerConfiguration.Builder.() -> Unit) {
            // Same replace-not-merge rule as containerProvider.
            this.schedulerConfiguration = SchedulerConfiguration(block)
        }

        /**
         * The scheduler status of the virtual cluster.
         */
        fun schedulerStatus(block: SchedulerStatus.Builder.() -> Unit) {
            this.schedulerStatus = SchedulerStatus(block)
        }

        @PublishedApi
        internal fun build(): VirtualCluster = VirtualCluster(this)

        /**
         * Returns the builder unchanged: no defaults are filled in, so build still succeeds when
         * every field is null.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
