/*
 * Holds the two optional settings of a Spark SQL job driver as an immutable value, filled only
 * through the Builder that the companion invoke runs. Equality, hashing and toString cover both
 * fields, so drivers with the same entryPoint and sparkSqlParameters compare equal; neither field
 * is required, and correctErrors changes nothing.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The job driver for job type.
 */
public class SparkSqlJobDriver private constructor(builder: Builder) {
    /**
     * The SQL file to be executed.
     */
    public val entryPoint: String? = builder.entryPoint

    /**
     * The Spark parameters to be included in the Spark SQL command.
     */
    public val sparkSqlParameters: String? = builder.sparkSqlParameters

    public companion object {
        /**
         * Runs the block on a fresh Builder and then builds; any field the block leaves unset
         * stays null.
         */
        public operator fun invoke(block: Builder.() -> Unit): SparkSqlJobDriver = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SparkSqlJobDriver(")
        append("entryPoint=$entryPoint,")
        append("sparkSqlParameters=$sparkSqlParameters")
        append(")")
    }

    override fun hashCode(): Int {
        // A null field hashes as 0: both null gives 0, and only entryPoint set with hash h gives
        // 31 * h.
        var result = entryPoint?.hashCode() ?: 0
        result = 31 * result + (sparkSqlParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SparkSqlJobDriver

        if (entryPoint != other.entryPoint) return false
        if (sparkSqlParameters != other.sparkSqlParameters) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var entryPoint: String? = null
        public var sparkSqlParameters: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SparkSqlJobDriver = SparkSqlJobDriver(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
