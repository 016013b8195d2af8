/*
 * Holds the result of the session-credentials call: an id, a Credentials value and an expiry
 * Instant, set through the Builder in the companion invoke block. The private constructor reads
 * each builder field once. equals and hashCode rely on the equals and hashCode of Credentials and
 * Instant for two of the three fields.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * Output of GetManagedEndpointSessionCredentials.
 */
public class GetManagedEndpointSessionCredentialsResponse private constructor(builder: Builder) {
    /** The ID of the session. */
    public val id: String? = builder.id

    /** The session credentials. */
    public val credentials: Credentials? = builder.credentials

    /** When the credentials expire. */
    public val expiresAt: Instant? = builder.expiresAt

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): GetManagedEndpointSessionCredentialsResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("GetManagedEndpointSessionCredentialsResponse(")
        append("id=$id,")
        append("credentials=$credentials,")
        append("expiresAt=$expiresAt")
        append(")")
    }

    /**
     * With id null, credentials hashing to c and expiresAt hashing to e, the steps give 0, then c,
     * then 31*c + e. Equal parts in other slots therefore give different totals.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (credentials?.hashCode() ?: 0)
        result = 31 * result + (expiresAt?.hashCode() ?: 0)
        return result
    }

    /**
     * Field order matters only for when the method returns early; the result is the same whichever
     * field differs.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as GetManagedEndpointSessionCredentialsResponse

        if (id != other.id) return false
        if (credentials != other.credentials) return false
        if (expiresAt != other.expiresAt) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var id: String? = null
        public var credentials: Credentials? = null
        /**
         * Stays null unless it is set explicitly, since no default expiry is computed here.
         */
        public var expiresAt: Instant? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): GetManagedEndpointSessionCredentialsResponse = GetManagedEndpointSessionCredentialsResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
