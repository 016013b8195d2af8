/*
 * Holds two optional scheduler limits of a virtual cluster as nullable Ints, built through the
 * companion invoke block. No range is checked, so zero, negative or null values all pass build and
 * are stored as set. Two configurations are equal only when both limits match, and null matches
 * only null.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The scheduler configuration of a virtual cluster.
 */
public class SchedulerConfiguration private constructor(builder: Builder) {
    /**
     * The maximum number of job runs that may run at the same time.
     */
    public val maxConcurrentRuns: Int? = builder.maxConcurrentRuns

    /**
     * The time in minutes a job run may stay queued.
     */
    public val queueTimeoutMinutes: Int? = builder.queueTimeoutMinutes

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SchedulerConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SchedulerConfiguration(")
        append("maxConcurrentRuns=$maxConcurrentRuns,")
        append("queueTimeoutMinutes=$queueTimeoutMinutes")
        append(")")
    }

    /**
     * With maxConcurrentRuns 10 and queueTimeoutMinutes 60, the result is 31 * 10 + 60 = 370. A
     * null limit counts as 0.
     */
    override fun hashCode(): Int {
        var result = maxConcurrentRuns?.hashCode() ?: 0
        result = 31 * result + (queueTimeoutMinutes?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SchedulerConfiguration

        if (maxConcurrentRuns != other.maxConcurrentRuns) return false
        if (queueTimeoutMinutes != other.queueTimeoutMinutes) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var maxConcurrentRuns: Int? = null
        public var queueTimeoutMinutes: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SchedulerConfiguration = SchedulerConfiguration(this)

        /**
         * A null limit stays null, since no default is supplied.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
