/*
 * Holds the two optional identifiers for a job-run cancellation in an immutable value that can
 * only be created through the nested mutable Builder. The companion invoke and copy both fill a
 * Builder with a lambda and then call build, which passes the Builder to the private constructor.
 * copy first seeds the Builder from the existing instance, so fields the lambda leaves alone keep
 * their old values. Equality, hashing and toString use exactly id and virtualClusterId.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import kotlin.PublishedApi

public class CancelJobRunRequest private constructor(builder: Builder) {
    public val id: kotlin.String? = builder.id
    public val virtualClusterId: kotlin.String? = builder.virtualClusterId

    public companion object {
        /**
         * Starts from a Builder with both fields null, so any field the block does not set stays
         * null in the result.
         */
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.emrcontainers.model.CancelJobRunRequest = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CancelJobRunRequest(")
        append("id=$id,")
        append("virtualClusterId=$virtualClusterId)")
    }

    /**
     * A null field hashes as 0. For example, id null and virtualClusterId null give 31 * 0 + 0 =
     * 0.
     */
    public override fun hashCode(): kotlin.Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (virtualClusterId?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing runtime classes instead of using an is check means only exact
        // CancelJobRunRequest instances can be equal.
        if (other == null || this::class != other::class) return false
        
        other as aws.sdk.kotlin.services.emrcontainers.model.CancelJobRunRequest

        if (id != other.id) return false
        if (virtualClusterId != other.virtualClusterId) return false

        return true
    }

    /**
     * Copy this object and its properties into a new instance, applying the changes made in [block]
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.emrcontainers.model.CancelJobRunRequest = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var id: kotlin.String? = null
        public var virtualClusterId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.emrcontainers.model.CancelJobRunRequest) : this() {
            this.id = x.id
            this.virtualClusterId = x.virtualClusterId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.emrcontainers.model.CancelJobRunRequest = CancelJobRunRequest(this)
        // Returns the Builder unchanged and adjusts no field.
        internal fun correctErrors() = this
    }
}
