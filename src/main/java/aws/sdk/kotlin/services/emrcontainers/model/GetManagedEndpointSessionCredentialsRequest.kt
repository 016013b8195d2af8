/*
 * Carries the input of GetManagedEndpointSessionCredentials as an immutable value. Callers set
 * fields on a Builder inside the companion invoke block, and build passes the builder to the
 * private constructor, which reads each of the seven nullable fields once. No field is checked
 * here, so a request with every field null still builds. equals, hashCode and toString all cover
 * the seven fields in declaration order.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Input of GetManagedEndpointSessionCredentials.
 */
public class GetManagedEndpointSessionCredentialsRequest private constructor(builder: Builder) {
    /** The ID of the managed endpoint (path label). */
    public val endpointIdentifier: String? = builder.endpointIdentifier

    /** The ID of the virtual cluster (path label). */
    public val virtualClusterIdentifier: String? = builder.virtualClusterIdentifier

    /** The ARN of the execution role. */
    public val executionRoleArn: String? = builder.executionRoleArn

    /** The type of credentials asked for. */
    public val credentialType: String? = builder.credentialType

    /** How long the credentials stay valid. */
    public val durationInSeconds: Int? = builder.durationInSeconds

    /** The context written to the logs. */
    public val logContext: String? = builder.logContext

    /** The idempotency token; generated when null. */
    public val clientToken: String? = builder.clientToken

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetManagedEndpointSessionCredentialsRequest = Builder().apply(block).build()
    }

    /**
     * Joins the fields with commas and no spaces, in declaration order, and prints unset fields as
     * null.
     */
    override fun toString(): String = buildString {
        append("GetManagedEndpointSessionCredentialsRequest(")
        append("endpointIdentifier=$endpointIdentifier,")
        append("virtualClusterIdentifier=$virtualClusterIdentifier,")
        append("executionRoleArn=$executionRoleArn,")
        append("credentialType=$credentialType,")
        append("durationInSeconds=$durationInSeconds,")
        append("logContext=$logContext,")
        append("clientToken=$clientToken")
        append(")")
    }

    /**
     * Folds the fields in declaration order with a multiplier of 31, counting null as 0. E.g. when
     * only durationInSeconds is 900, the steps give 0, 0, 0, 0, 900, 27900, 864900.
     */
    override fun hashCode(): Int {
        var result = endpointIdentifier?.hashCode() ?: 0
        result = 31 * result + (virtualClusterIdentifier?.hashCode() ?: 0)
        result = 31 * result + (executionRoleArn?.hashCode() ?: 0)
        result = 31 * result + (credentialType?.hashCode() ?: 0)
        result = 31 * result + (durationInSeconds?.hashCode() ?: 0)
        result = 31 * result + (logContext?.hashCode() ?: 0)
        result = 31 * result + (clientToken?.hashCode() ?: 0)
        return result
    }

    /**
     * Requires the exact same class, then returns false at the first field that differs; a null
     * field equals only another null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetManagedEndpointSessionCredentialsRequest

        if (endpointIdentifier != other.endpointIdentifier) return false
        if (virtualClusterIdentifier != other.virtualClusterIdentifier) return false
        if (executionRoleArn != other.executionRoleArn) return false
        if (credentialType != other.credentialType) return false
        if (durationInSeconds != other.durationInSeconds) return false
        if (logContext != other.logContext) return false
        if (clientToken != other.clientToken) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var endpointIdentifier: String? = null
        public var virtualClusterIdentifier: String? = null
        public var executionRoleArn: String? = null
        public var credentialType: String? = null
        /**
         * null and 0 both add 0 to hashCode, yet equals still tells them apart.
         */
        public var durationInSeconds: Int? = null
        public var logContext: String? = null
        public var clientToken: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetManagedEndpointSessionCredentialsRequest = GetManagedEndpointSessionCredentialsRequest(this)

        /**
         * Returns the builder unchanged, because its apply block sets nothing.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
