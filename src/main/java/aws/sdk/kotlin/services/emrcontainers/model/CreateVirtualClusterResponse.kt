/*
 * Holds what CreateVirtualCluster returns: the new cluster's ARN, id and name, each nullable and
 * unchecked at build. The example passes the id on to startJobRun, describeJobRun, cancelJobRun
 * and deleteVirtualCluster, so a missing id would reach those requests as null.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Output of CreateVirtualCluster.
 */
public class CreateVirtualClusterResponse private constructor(builder: Builder) {
    /** The ARN of the virtual cluster. */
    public val arn: String? = builder.arn

    /** The ID of the virtual cluster. */
    public val id: String? = builder.id

    /** The name of the virtual cluster. */
    public val name: String? = builder.name

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): CreateVirtualClusterResponse = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CreateVirtualClusterResponse(")
        append("arn=$arn,")
        append("id=$id,")
        append("name=$name")
        append(")")
    }

    override fun hashCode(): Int {
        // With all three fields null the hash is 0. With only id set, to hash h, it is 31 * (31 *
        // 0 + h) + 0 = 31h.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CreateVirtualClusterResponse

        // Compares arn, then id, then name, and returns false at the first mismatch.
        if (arn != other.arn) return false
        if (id != other.id) return false
        if (name != other.name) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var id: String? = null
        public var name: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CreateVirtualClusterResponse = CreateVirtualClusterResponse(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
