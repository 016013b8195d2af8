/*
 * Lists the known failure reasons as singleton objects under a sealed class, with SdkUnknown
 * keeping any other wire string. fromValue maps a string to its reason, and value maps back.
 * values() returns the four known reasons but leaves out SdkUnknown.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import kotlin.collections.listOf

/**
 * The reason a job run or an endpoint failed.
 */
public sealed class FailureReason {
    public abstract val value: String

    public object InternalError : FailureReason() {
        override val value: String = "INTERNAL_ERROR"
        /**
         * The name returned here differs from value ("INTERNAL_ERROR"), so code that needs the
         * wire form must read value.
         */
        override fun toString(): String = "InternalError"
    }

    public object UserError : FailureReason() {
        override val value: String = "USER_ERROR"
        override fun toString(): String = "UserError"
    }

    public object ValidationError : FailureReason() {
        override val value: String = "VALIDATION_ERROR"
        override fun toString(): String = "ValidationError"
    }

    public object ClusterUnavailable : FailureReason() {
        override val value: String = "CLUSTER_UNAVAILABLE"
        override fun toString(): String = "ClusterUnavailable"
    }

    /**
     * Keeps the unmatched string as it was received; equality compares that string.
     */
    public data class SdkUnknown(override val value: String) : FailureReason() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    /**
     * fromValue matches the whole string exactly, so case matters: "user_error" becomes
     * SdkUnknown("user_error"), not UserError.
     */
    public companion object {
        /**
         * Maps a wire string to its constant; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): FailureReason = when (value) {
            "INTERNAL_ERROR" -> InternalError
            "USER_ERROR" -> UserError
            "VALIDATION_ERROR" -> ValidationError
            "CLUSTER_UNAVAILABLE" -> ClusterUnavailable
            else -> SdkUnknown(value)
        }

        public fun values(): List<FailureReason> = values

        /**
         * Created lazily once, then shared; it holds four entries, in declaration order.
         */
        private val values: List<FailureReason> by lazy {
            listOf(
                InternalError,
                UserError,
                ValidationError,
                ClusterUnavailable,
            )
        }
    }
}
