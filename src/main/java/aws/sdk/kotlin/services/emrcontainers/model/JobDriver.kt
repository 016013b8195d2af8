/*
 * Holds the two optional driver settings for a job as an immutable value, built through the
 * companion invoke and its Builder. build accepts any combination, including both drivers set or
 * neither. equals, hashCode and toString cover both fields in declaration order.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Specify the driver that the job runs on.
 */
public class JobDriver private constructor(builder: Builder) {
    /**
     * The job driver for job type.
     */
    public val sparkSqlJobDriver: SparkSqlJobDriver? = builder.sparkSqlJobDriver

    /**
     * The job driver parameters specified for spark submit.
     */
    public val sparkSubmitJobDriver: SparkSubmitJobDriver? = builder.sparkSubmitJobDriver

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): JobDriver = Builder().apply(block).build()
    }

    /**
     * Fields are separated by a comma with no space, e.g.
     * JobDriver(sparkSqlJobDriver=null,sparkSubmitJobDriver=null).
     */
    override fun toString(): String = buildString {
        append("JobDriver(")
        append("sparkSqlJobDriver=$sparkSqlJobDriver,")
        append("sparkSubmitJobDriver=$sparkSubmitJobDriver")
        append(")")
    }

    /**
     * The slot changes the result. Only sparkSubmitJobDriver with hash h gives h, while only
     * sparkSqlJobDriver with hash h gives 31*h.
     */
    override fun hashCode(): Int {
        var result = sparkSqlJobDriver?.hashCode() ?: 0
        result = 31 * result + (sparkSubmitJobDriver?.hashCode() ?: 0)
        return result
    }

    /**
     * Both drivers must match; a driver set in one instance and null in the other makes them
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as JobDriver

        if (sparkSqlJobDriver != other.sparkSqlJobDriver) return false
        if (sparkSubmitJobDriver != other.sparkSubmitJobDriver) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var sparkSqlJobDriver: SparkSqlJobDriver? = null
        public var sparkSubmitJobDriver: SparkSubmitJobDriver? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobDriver = JobDriver(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
