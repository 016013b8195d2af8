/*
 * Models Lake Formation authorization settings as an immutable three-field value. It is built by
 * running a DSL block on a Builder and copying the builder's vars in the private constructor. No
 * field is required, so an empty block yields an object whose fields are all null.
 * secureNamespaceInfo nests another value of the same kind, and equals, hashCode and toString
 * delegate to that value's own methods.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Lake Formation settings for authorization.
 */
public class LakeFormationConfiguration private constructor(builder: Builder) {
    /** The session tag value that authorizes access. */
    public val authorizedSessionTagValue: String? = builder.authorizedSessionTagValue

    /** The ARN of the query engine role. */
    public val queryEngineRoleArn: String? = builder.queryEngineRoleArn

    /** Where the secure namespace is. */
    public val secureNamespaceInfo: SecureNamespaceInfo? = builder.secureNamespaceInfo

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): LakeFormationConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("LakeFormationConfiguration(")
        append("authorizedSessionTagValue=$authorizedSessionTagValue,")
        append("queryEngineRoleArn=$queryEngineRoleArn,")
        append("secureNamespaceInfo=$secureNamespaceInfo")
        append(")")
    }

    /**
     * With all three fields null the hash is 0. With only queryEngineRoleArn set to a value
     * hashing to 2, the hash is (31 * 0 + 2) * 31 + 0 = 62.
     */
    override fun hashCode(): Int {
        var result = authorizedSessionTagValue?.hashCode() ?: 0
        result = 31 * result + (queryEngineRoleArn?.hashCode() ?: 0)
        result = 31 * result + (secureNamespaceInfo?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LakeFormationConfiguration

        if (authorizedSessionTagValue != other.authorizedSessionTagValue) return false
        if (queryEngineRoleArn != other.queryEngineRoleArn) return false
        if (secureNamespaceInfo != other.secureNamespaceInfo) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var authorizedSessionTagValue: String? = null
        public var queryEngineRoleArn: String? = null
        public var secureNamespaceInfo: SecureNamespaceInfo? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): LakeFormationConfiguration = LakeFormationConfiguration(this)

        /**
         * No field gets a default, so nulls survive into build.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
