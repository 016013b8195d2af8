/*
 * Holds the one required retry setting, maxAttempts, as a non-null Int. build fails with an
 * IllegalArgumentException if the builder's value is still null. correctErrors avoids that failure
 * by filling in 0 when it runs first.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The configuration of the retry policy that the job runs on.
 */
public class RetryPolicyConfiguration private constructor(builder: Builder) {
    /**
     * The maximum number of attempts on the job's driver.
     */
    public val maxAttempts: Int = requireNotNull(builder.maxAttempts) { "A non-null value must be provided for maxAttempts" }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RetryPolicyConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("RetryPolicyConfiguration(")
        append("maxAttempts=$maxAttempts")
        append(")")
    }

    override fun hashCode(): Int {
        // Int.hashCode returns the value itself, so a maxAttempts of 3 hashes to 3.
        var result = maxAttempts.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RetryPolicyConfiguration

        if (maxAttempts != other.maxAttempts) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var maxAttempts: Int? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RetryPolicyConfiguration = RetryPolicyConfiguration(this)

        /**
         * Run before build, this replaces a missing maxAttempts with 0 so that the requireNotNull
         * check passes. An explicit value, even a negative one, is kept as set.
         */
        internal fun correctErrors(): Builder = apply {
            if (maxAttempts == null) maxAttempts = 0
        }
    }
}
