/*
 * Carries the input of a CreateVirtualCluster call: name, container provider, tags, scheduler and
 * security settings, session flag and idempotency token. No field is checked at construction, so
 * build() always succeeds. All seven fields take part in toString, hashCode and equals in the same
 * fixed order.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of CreateVirtualCluster.
 */
public class CreateVirtualClusterRequest private constructor(builder: Builder) {
    /** The idempotency token; generated when null. */
    public val clientToken: String? = builder.clientToken

    /** The container provider of the virtual cluster. */
    public val containerProvider: ContainerProvider? = builder.containerProvider

    /** The name of the virtual cluster. */
    public val name: String? = builder.name

    /** The scheduler configuration. */
    public val schedulerConfiguration: SchedulerConfiguration? = builder.schedulerConfiguration

    /** The ID of the security configuration. */
    public val securityConfigurationId: String? = builder.securityConfigurationId

    /** Whether sessions are enabled. */
    public val sessionEnabled: Boolean? = builder.sessionEnabled

    /** The tags of the virtual cluster. */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        /**
         * The example builds one with a name and a nested ContainerProvider. Fields the block does
         * not set stay null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CreateVirtualClusterRequest = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateVirtualClusterRequest(")
        append("clientToken=$clientToken,")
        append("containerProvider=$containerProvider,")
        append("name=$name,")
        append("schedulerConfiguration=$schedulerConfiguration,")
        append("securityConfigurationId=$securityConfigurationId,")
        append("sessionEnabled=$sessionEnabled,")
        // Maps print in Kotlin's form, so tags = mapOf("team" to "analytics") appears as
        // tags={team=analytics}.
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (containerProvider?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (schedulerConfiguration?.hashCode() ?: 0)
        result = 31 * result + (securityConfigurationId?.hashCode() ?: 0)
        result = 31 * result + (sessionEnabled?.hashCode() ?: 0)
        // Seven rounds of 31 * result overflow Int quickly. The wraparound is normal for hash
        // codes and does not affect equality.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateVirtualClusterRequest

        // clientToken takes part in equality, so two requests that differ only in the token are
        // not equal.
        if (clientToken != other.clientToken) return false
        if (containerProvider != other.containerProvider) return false
        if (name != other.name) return false
        if (schedulerConfiguration != other.schedulerConfiguration) return false
        if (securityConfigurationId != other.securityConfigurationId) return false
        // sessionEnabled has three states: null, false and true are all distinct for equality.
        if (sessionEnabled != other.sessionEnabled) return false
        if (tags != other.tags) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var clientToken: String? = null
        public var containerProvider: ContainerProvider? = null
        public var name: String? = null
        public var schedulerConfiguration: SchedulerConfiguration? = null
        public var securityConfigurationId: String? = null
        public var sessionEnabled: Boolean? = null
        /**
         * The request keeps the very Map assigned here. Changing that map later changes the
         * request's hashCode and equals results.
         */
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateVirtualClusterRequest = CreateVirtualClusterRequest(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
