/*
 * Carries the identifiers returned for a cancelled job run in an immutable value with nullable
 * fields. Instances come from the nested Builder: invoke starts from an empty Builder, and copy
 * starts from one preloaded with this object's fields. In both cases the lambda runs before build
 * hands the Builder to the private constructor, which reads each field once. Later changes to that
 * Builder therefore never alter an instance already built.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import kotlin.PublishedApi

public class CancelJobRunResponse private constructor(builder: Builder) {
    /**
     * The output contains the ID of the cancelled job run.
     */
    public val id: kotlin.String? = builder.id
    /**
     * The output contains the virtual cluster ID for which the job run is cancelled.
     */
    public val virtualClusterId: kotlin.String? = builder.virtualClusterId

    public companion object {
        public operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.emrcontainers.model.CancelJobRunResponse = Builder().apply(block).build()
    }

    public override fun toString(): kotlin.String = buildString {
        append("CancelJobRunResponse(")
        append("id=$id,")
        append("virtualClusterId=$virtualClusterId)")
    }

    /**
     * Combines the fields in declaration order with multiplier 31, so swapping the two values
     * generally changes the hash. Equal objects get equal hashes because equals compares the same
     * two fields.
     */
    public override fun hashCode(): kotlin.Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (virtualClusterId?.hashCode() ?: 0)
        return result
    }

    public override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        
        // This cast cannot fail, because the class check above has already matched.
        other as aws.sdk.kotlin.services.emrcontainers.model.CancelJobRunResponse

        if (id != other.id) return false
        if (virtualClusterId != other.virtualClusterId) return false

        return true
    }

    /**
     * Copy this object and its properties into a new instance, applying the changes made in [block]
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.emrcontainers.model.CancelJobRunResponse = Builder(this).apply(block).build()
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        public var id: kotlin.String? = null
        public var virtualClusterId: kotlin.String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.emrcontainers.model.CancelJobRunResponse) : this() {
            this.id = x.id
            this.virtualClusterId = x.virtualClusterId
        }

        @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.emrcontainers.model.CancelJobRunResponse = CancelJobRunResponse(this)
        // Hands back the same Builder without changing any field.
        internal fun correctErrors() = this
    }
}
