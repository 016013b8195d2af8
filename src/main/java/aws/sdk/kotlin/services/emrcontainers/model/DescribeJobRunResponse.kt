/*
 * Holds the result of describing a job run: one nullable JobRun. As with the other models, the
 * companion invoke or copy applies a block to a Builder and build hands it to the private
 * constructor. The Builder can take a JobRun directly or through the nested jobRun block, which
 * builds one with JobRun.invoke. equals and hashCode defer to JobRun's own equals and hashCode.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

public class DescribeJobRunResponse private constructor(builder: Builder) {
    /**
     * This output contains all detailed information about the job run that you specify.
     */
    public val jobRun: JobRun? = builder.jobRun

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunResponse = Builder().apply(block).build()
    }
    override fun toString(): kotlin.String = buildString {
            append("DescribeJobRunResponse(")
        append("jobRun=$jobRun")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = jobRun?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false
        other as aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunResponse
        
        if (jobRun != other.jobRun) return false
        
        return true
    }
    /**
     * The Builder seeded from this instance takes the same JobRun reference, so the copy shares
     * that object unless the block replaces it.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunResponse = Builder(this).apply(block).build()
    @SdkDsl
    public class Builder {
        /**
         * This output contains all detailed information about the job run that you specify.
         */
        public var jobRun: JobRun? = null

                @PublishedApi
        internal constructor()

        

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunResponse) : this() {
            this.jobRun = x.jobRun
        }

                @PublishedApi
        internal fun build(): aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunResponse = aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunResponse(this)
        // Each call replaces jobRun with a new JobRun built from only this block; fields set by an
        // earlier call are not merged in.
        public fun jobRun(block: aws.sdk.kotlin.services.emrcontainers.model.JobRun.Builder.() -> kotlin.Unit) {
            this.jobRun = aws.sdk.kotlin.services.emrcontainers.model.JobRun.invoke(block)
        }
        internal fun correctErrors(): Builder {
            
            return this
        }


    }

}
