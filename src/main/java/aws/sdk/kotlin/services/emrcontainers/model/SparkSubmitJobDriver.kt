/*
 * Holds a Spark submit job driver in which entryPoint is required and the argument list and submit
 * parameters are optional. Instances come only from the Builder, through the companion invoke or
 * the internal build. The constructor enforces entryPoint with requireNotNull, so building with it
 * unset throws IllegalArgumentException unless correctErrors has filled it in first. Equality and
 * hashing cover all three fields and compare the argument list element by element.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The information about job driver for Spark submit.
 */
public class SparkSubmitJobDriver private constructor(builder: Builder) {
    /**
     * The entry point of job application.
     */
    public val entryPoint: String = requireNotNull(builder.entryPoint) { "A non-null value must be provided for entryPoint" }

    /**
     * The arguments for job application.
     */
    public val entryPointArguments: List<String>? = builder.entryPointArguments

    /**
     * The Spark submit parameters that are used for job runs.
     */
    public val sparkSubmitParameters: String? = builder.sparkSubmitParameters

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): SparkSubmitJobDriver = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SparkSubmitJobDriver(")
        append("entryPoint=$entryPoint,")
        append("entryPointArguments=$entryPointArguments,")
        append("sparkSubmitParameters=$sparkSubmitParameters")
        append(")")
    }

    override fun hashCode(): Int {
        // entryPoint is non-null, so its hash seeds the result directly; a null list or parameter
        // string adds 0 after the multiply by 31.
        var result = entryPoint.hashCode()
        result = 31 * result + (entryPointArguments?.hashCode() ?: 0)
        result = 31 * result + (sparkSubmitParameters?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SparkSubmitJobDriver

        if (entryPoint != other.entryPoint) return false
        if (entryPointArguments != other.entryPointArguments) return false
        if (sparkSubmitParameters != other.sparkSubmitParameters) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var entryPoint: String? = null
        public var entryPointArguments: List<String>? = null
        public var sparkSubmitParameters: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): SparkSubmitJobDriver = SparkSubmitJobDriver(this)

        internal fun correctErrors(): Builder = apply {
            // Puts an empty string in place of a missing entryPoint, so the build that follows
            // does not throw.
            if (entryPoint == null) entryPoint = ""
        }
    }
}
