/*
 * Models the virtual cluster state as four known wire values plus SdkUnknown, which carries any
 * other string so that values the code does not list can still be held. fromValue maps a wire
 * string to one of these by exact match, so "running" becomes SdkUnknown("running"), and value
 * gives the wire string back.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import kotlin.collections.listOf

/**
 * The state of a virtual cluster.
 */
public sealed class VirtualClusterState {
    public abstract val value: String

    public object Running : VirtualClusterState() {
        override val value: String = "RUNNING"
        /**
         * toString gives the Kotlin name and value holds the wire text, so the two differ for
         * every known state.
         */
        override fun toString(): String = "Running"
    }

    public object Terminating : VirtualClusterState() {
        override val value: String = "TERMINATING"
        override fun toString(): String = "Terminating"
    }

    public object Terminated : VirtualClusterState() {
        override val value: String = "TERMINATED"
        override fun toString(): String = "Terminated"
    }

    public object Arrested : VirtualClusterState() {
        override val value: String = "ARRESTED"
        override fun toString(): String = "Arrested"
    }

    public data class SdkUnknown(override val value: String) : VirtualClusterState() {
        override fun toString(): String = "SdkUnknown($value)"
    }

    public companion object {
        /**
         * Maps a wire string to its constant; any other string becomes SdkUnknown.
         */
        public fun fromValue(value: String): VirtualClusterState = when (value) {
            "RUNNING" -> Running
            "TERMINATING" -> Terminating
            "TERMINATED" -> Terminated
            "ARRESTED" -> Arrested
            else -> SdkUnknown(value)
        }

        /**
         * Lists only the four known states and never includes SdkUnknown; the list is created
         * once, on first use.
         */
        public fun values(): List<VirtualClusterState> = values

        private val values: List<VirtualClusterState> by lazy {
            listOf(
                Running,
                Terminating,
                Terminated,
                Arrested,
            )
        }
    }
}
