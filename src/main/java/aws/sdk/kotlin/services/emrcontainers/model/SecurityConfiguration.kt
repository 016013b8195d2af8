/*
 * Holds a stored security configuration: its identity fields, creation data, tags and the nested
 * SecurityConfigurationData, all nullable. Callers set these on a Builder inside the companion
 * invoke block. build passes the builder to the private constructor, which copies each var's value
 * once. equals, hashCode and toString cover all seven fields, so two objects are equal only when
 * identity, creation time, tags and nested settings all match.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A security configuration: the settings for encryption and authorization of jobs.
 */
public class SecurityConfiguration private constructor(builder: Builder) {
    /** The ARN of the security configuration. */
    public val arn: String? = builder.arn

    /** When the security configuration was created. */
    public val createdAt: Instant? = builder.createdAt

    /** The user who created the security configuration. */
    public val createdBy: String? = builder.createdBy

    /** The ID of the security configuration. */
    public val id: String? = builder.id

    /** The name of the security configuration. */
    public val name: String? = builder.name

    /** The settings of the security configuration. */
    public val securityConfigurationData: SecurityConfigurationData? = builder.securityConfigurationData

    /** The tags of the security configuration. */
    public val tags: Map<String, String>? = builder.tags

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SecurityConfiguration = Builder().apply(block).build()
    }

    /**
     * Prints every field, including the full tag map and the nested settings through their own
     * toString.
     */
    override fun toString(): String = buildString {
        append("SecurityConfiguration(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("id=$id,")
        append("name=$name,")
        append("securityConfigurationData=$securityConfigurationData,")
        append("tags=$tags")
        append(")")
    }

    /**
     * Seven fields are folded by 31. If only arn is set and hashes to 1, the six later steps give
     * 31^6 = 887503681. Larger hashes overflow and wrap, as Int arithmetic does in Kotlin, so the
     * result stays an Int without error.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (securityConfigurationData?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    /**
     * The identity check returns early for the same object. The class check comes before the cast,
     * so the cast cannot fail.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SecurityConfiguration

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (id != other.id) return false
        if (name != other.name) return false
        // The nested settings are compared through SecurityConfigurationData.equals, which in turn
        // compares the authentication and authorization parts.
        if (securityConfigurationData != other.securityConfigurationData) return false
        if (tags != other.tags) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var id: String? = null
        public var name: String? = null
        public var securityConfigurationData: SecurityConfigurationData? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SecurityConfiguration = SecurityConfiguration(this)

        /**
         * No field gets a default here.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
