/*
 * Lists the known job-run states as singleton objects under a sealed class, with SdkUnknown
 * keeping any other wire string. fromValue maps a string to its state by exact match, and value
 * returns the wire string. values() returns the seven known states in declaration order and leaves
 * out SdkUnknown, so a when over this type still needs an SdkUnknown branch.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import kotlin.collections.listOf

/**
 * The state of a job run.
 */
public sealed class JobRunState {
    /**
     * Holds the wire string, such as "CANCEL_PENDING"; toString gives the Kotlin name instead.
     */
    public abstract val value: String

    public object Pending : JobRunState() {
        override val value: String = "PENDING"
        override fun toString(): String = "Pending"
    }

    public object Submitted : JobRunState() {
        override val value: String = "SUBMITTED"
        override fun toString(): String = "Submitted"
    }

    public object Running : JobRunState() {
        override val value: String = "RUNNING"
        override fun toString(): String = "Running"
    }

    public object Failed : JobRunState() {
        override val value: String = "FAILED"
        override fun toString(): String = "Failed"
    }

    public object Cancelled : JobRunState() {
        override val value: String = "CANCELLED"
        override fun toString(): String = "Cancelled"
    }

    public object CancelPending : JobRunState() {
        override val value: String = "CANCEL_PENDING"
        /**
         * The wire form includes an underscore ("CANCEL_PENDING"), unlike the name that toString
         * returns.
         */
        override fun toString(): String = "CancelPending"
    }

    public object Completed : JobRunState() {
        override val value: String = "COMPLETED"
        override fun toString(): String = "Completed"
    }

    /**
     * Compares by value, so fromValue("QUEUED") called twice gives two equal, though separate,
     * instances.
     */
    public data class SdkUnknown(override val value: String) : JobRunState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * fromValue is case-sensitive and does not trim, e.g. "running" or " RUNNING" both become
     * SdkUnknown rather than Running.
     */
    public companion object {
        /**
         * Maps a wire string to its constant; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): JobRunState = when (value) {
            "PENDING" -> Pending
            "SUBMITTED" -> Submitted
            "RUNNING" -> Running
            "FAILED" -> Failed
            "CANCELLED" -> Cancelled
            "CANCEL_PENDING" -> CancelPending
            "COMPLETED" -> Completed
            else -> SdkUnknown(value)
        }

        public fun values(): List<JobRunState> = values

        /**
         * Created lazily on the first values() call and returned as the same list after that; it
         * holds seven entries.
         */
        private val values: List<JobRunState> by lazy {
            listOf(
                Pending,
                Submitted,
                Running,
                Failed,
                Cancelled,
                CancelPending,
                Completed,
            )
        }
    }
}
