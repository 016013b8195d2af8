/*
 * Represents managed-endpoint states as a closed set of singleton objects plus SdkUnknown, which
 * carries any wire string not listed. fromValue turns a wire string into a state, value gives the
 * wire string back, and values() lists the five known states. A when expression over this sealed
 * type must also handle SdkUnknown.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import kotlin.collections.listOf

/**
 * The state of a managed endpoint.
 */
public sealed class EndpointState {
    public abstract val value: String

    public object Creating : EndpointState() {
        override val value: String = "CREATING"
        /**
         * toString gives the Kotlin name rather than the wire string; read value whenever the
         * exact string is needed.
         */
        override fun toString(): String = "Creating"
    }

    public object Active : EndpointState() {
        override val value: String = "ACTIVE"
        override fun toString(): String = "Active"
    }

    public object Terminating : EndpointState() {
        override val value: String = "TERMINATING"
        override fun toString(): String = "Terminating"
    }

    public object Terminated : EndpointState() {
        override val value: String = "TERMINATED"
        override fun toString(): String = "Terminated"
    }

    public object TerminatedWithErrors : EndpointState() {
        override val value: String = "TERMINATED_WITH_ERRORS"
        override fun toString(): String = "TerminatedWithErrors"
    }

    /**
     * As a data class, it compares by value, e.g. SdkUnknown("PAUSED") equals another
     * SdkUnknown("PAUSED").
     */
    public data class SdkUnknown(override val value: String) : EndpointState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps a wire string to its constant; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): EndpointState = when (value) {
            "CREATING" -> Creating
            "ACTIVE" -> Active
            "TERMINATING" -> Terminating
            "TERMINATED" -> Terminated
            "TERMINATED_WITH_ERRORS" -> TerminatedWithErrors
            else -> SdkUnknown(value)
        }

        public fun values(): List<EndpointState> = values

        /**
         * Built on first access and reused after that; SdkUnknown never appears in it.
         */
        private val values: List<EndpointState> by lazy {
            listOf(
                Creating,
                Active,
                Terminating,
                Terminated,
                TerminatedWithErrors,
            )
        }
    }
}
