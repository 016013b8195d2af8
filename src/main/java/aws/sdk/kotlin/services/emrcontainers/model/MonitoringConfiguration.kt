/*
 * Groups the three optional monitoring targets, CloudWatch, container log rotation and S3, into
 * one immutable value. A caller sets any subset on the Builder inside the companion invoke block,
 * and build hands the builder to the private constructor, which reads each var once. The nested
 * objects are held by reference. Equality, hashing and the string form call into the nested types'
 * own implementations, so two configurations match only when each nested part matches.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Configuration setting for monitoring.
 */
public class MonitoringConfiguration private constructor(builder: Builder) {
    /**
     * Monitoring configurations for CloudWatch.
     */
    public val cloudWatchMonitoringConfiguration: CloudWatchMonitoringConfiguration? = builder.cloudWatchMonitoringConfiguration

    /**
     * Enable or disable container log rotation.
     */
    public val containerLogRotationConfiguration: ContainerLogRotationConfiguration? = builder.containerLogRotationConfiguration

    /**
     * Amazon S3 configuration for monitoring log publishing.
     */
    public val s3MonitoringConfiguration: S3MonitoringConfiguration? = builder.s3MonitoringConfiguration

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): MonitoringConfiguration = Builder().apply(block).build()
    }

    /**
     * Each nested part prints through its own toString, and a missing part prints as null.
     */
    override fun toString(): String = buildString {
        append("MonitoringConfiguration(")
        append("cloudWatchMonitoringConfiguration=$cloudWatchMonitoringConfiguration,")
        append("containerLogRotationConfiguration=$containerLogRotationConfiguration,")
        append("s3MonitoringConfiguration=$s3MonitoringConfiguration")
        append(")")
    }

    /**
     * Null parts add 0. If only s3MonitoringConfiguration is set and hashes to 7, the result is 31
     * * (31 * 0 + 0) + 7 = 7.
     */
    override fun hashCode(): Int {
        var result = cloudWatchMonitoringConfiguration?.hashCode() ?: 0
        result = 31 * result + (containerLogRotationConfiguration?.hashCode() ?: 0)
        result = 31 * result + (s3MonitoringConfiguration?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as MonitoringConfiguration

        if (cloudWatchMonitoringConfiguration != other.cloudWatchMonitoringConfiguration) return false
        if (containerLogRotationConfiguration != other.containerLogRotationConfiguration) return false
        if (s3MonitoringConfiguration != other.s3MonitoringConfiguration) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var cloudWatchMonitoringConfiguration: CloudWatchMonitoringConfiguration? = null
        public var containerLogRotationConfiguration: ContainerLogRotationConfiguration? = null
        public var s3MonitoringConfiguration: S3MonitoringConfiguration? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): MonitoringConfiguration = MonitoringConfiguration(this)

        /**
         * Leaves all three fields as set, nulls included.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
