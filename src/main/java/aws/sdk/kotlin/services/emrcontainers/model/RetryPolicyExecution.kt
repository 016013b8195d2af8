/*
 * Reports the job driver's attempt count as an immutable value holding one nullable Int, built
 * from a DSL block through the companion invoke. Unlike RetryPolicyConfiguration, no value is
 * required here and correctErrors fills nothing, so a null count survives build.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The current status of the retry policy executed on the job.
 */
public class RetryPolicyExecution private constructor(builder: Builder) {
    /**
     * The current number of attempts made on the driver of the job.
     */
    public val currentAttemptCount: Int? = builder.currentAttemptCount

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RetryPolicyExecution = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RetryPolicyExecution(")
        append("currentAttemptCount=$currentAttemptCount")
        append(")")
    }

    override fun hashCode(): Int {
        // A count of 2 hashes to 2. A null count hashes to 0, the same as a count of 0, though
        // equals tells the two apart.
        var result = currentAttemptCount?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RetryPolicyExecution

        if (currentAttemptCount != other.currentAttemptCount) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var currentAttemptCount: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RetryPolicyExecution = RetryPolicyExecution(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
