/*
 * Holds the four nullable members returned by StartJobRun and is built only through its Builder,
 * by the companion invoke or the internal build. No member is required and correctErrors is empty,
 * so a response built from an empty builder has all four members null. Equality, hashing and
 * toString cover the same four members in the same order.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of StartJobRun.
 */
public class StartJobRunResponse private constructor(builder: Builder) {
    /** The ARN of the job run. */
    public val arn: String? = builder.arn

    /** The ID of the job run. */
    public val id: String? = builder.id

    /** The name of the job run. */
    public val name: String? = builder.name

    /** The ID of the virtual cluster. */
    public val virtualClusterId: String? = builder.virtualClusterId

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): StartJobRunResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("StartJobRunResponse(")
        append("arn=$arn,")
        append("id=$id,")
        append("name=$name,")
        append("virtualClusterId=$virtualClusterId")
        append(")")
    }

    override fun hashCode(): Int {
        // Worked case: all members null gives 0, and only virtualClusterId set with hash h gives
        // h, because the leading zeros stay zero through each multiply by 31.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (virtualClusterId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check rejects any other type, including other response classes that have the
        // same members.
        if (other == null || this::class != other::class) return false

        other as StartJobRunResponse

        if (arn != other.arn) return false
        if (id != other.id) return false
        if (name != other.name) return false
        if (virtualClusterId != other.virtualClusterId) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var id: String? = null
        public var name: String? = null
        public var virtualClusterId: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): StartJobRunResponse = StartJobRunResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
