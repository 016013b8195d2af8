/*
 * Models a status value that has no fields. Its builder takes no settings, and every instance is
 * equal to every other instance.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The scheduler status of a virtual cluster.
 */
public class SchedulerStatus private constructor(builder: Builder) {
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SchedulerStatus = Builder().apply(block).build()
    }

    override fun toString(): String = "SchedulerStatus()"

    /**
     * Using the class hash gives every instance the same hash, which matches equals, since equals
     * checks only the class.
     */
    override fun hashCode(): Int = this::class.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        return true
    }

    @SdkDsl
    public class Builder {
        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SchedulerStatus = SchedulerStatus(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
