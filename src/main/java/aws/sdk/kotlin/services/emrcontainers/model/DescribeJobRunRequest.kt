package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Both ids are optional here and the class enforces neither, so a request can be built with either
 * missing.
 */
public class DescribeJobRunRequest private constructor(builder: Builder) {
    /**
     * The ID of the job run the user wants to describe.
     */
    public val id: kotlin.String? = builder.id
    /**
     * The ID of the virtual cluster the job run is running on.
     */
    public val virtualClusterId: kotlin.String? = builder.virtualClusterId

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunRequest = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
            append("DescribeJobRunRequest(")
        // The comma separates fields with no space, e.g.
        // DescribeJobRunRequest(id=x,virtualClusterId=y).
        append("id=$id,")
        append("virtualClusterId=$virtualClusterId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = id?.hashCode() ?: 0
        // Fields are combined in order with factor 31; id "a" (hash 97) and a null cluster id give
        // 31 * 97 + 0 = 3007.
        result = 31 * result + (virtualClusterId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false
        other as aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunRequest
        
        if (id != other.id) return false
        // Both fields must match, and two nulls count as equal.
        if (virtualClusterId != other.virtualClusterId) return false
        
        return true
    }
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunRequest = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        /**
         * The ID of the job run the user wants to describe.
         */
        public var id: kotlin.String? = null
        /**
         * The ID of the virtual cluster the job run is running on.
         */
        public var virtualClusterId: kotlin.String? = null

                @PublishedApi
        internal constructor()

        

        // Copies both fields, so copy keeps whichever one the block does not reassign.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunRequest) : this() {
            this.id = x.id
            this.virtualClusterId = x.virtualClusterId
        }

                @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunRequest = aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunRequest(this)
        internal fun correctErrors(): Builder {
            
            return this
        }


    }

}
