/*
 * Describes where CloudWatch logs go: a required log group name and an optional stream prefix.
 * Construction enforces the required field with requireNotNull, so building through the companion
 * invoke fails unless the block sets logGroupName.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A configuration for CloudWatch monitoring.
 */
public class CloudWatchMonitoringConfiguration private constructor(builder: Builder) {
    /**
     * The name of the log group for log publishing.
     */
    public val logGroupName: String = requireNotNull(builder.logGroupName) { "A non-null value must be provided for logGroupName" }

    /**
     * The specified name prefix for log streams.
     */
    public val logStreamNamePrefix: String? = builder.logStreamNamePrefix

    public companion object {
        /**
         * Throws IllegalArgumentException with the message "A non-null value must be provided for
         * logGroupName" when the block leaves logGroupName null.
         */
        public operator fun invoke(block: Builder.() -> Unit): CloudWatchMonitoringConfiguration = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("CloudWatchMonitoringConfiguration(")
        append("logGroupName=$logGroupName,")
        append("logStreamNamePrefix=$logStreamNamePrefix")
        append(")")
    }

    override fun hashCode(): Int {
        // logGroupName is never null after construction, so it is hashed directly. Only the prefix
        // needs the null-to-0 fallback.
        var result = logGroupName.hashCode()
        result = 31 * result + (logStreamNamePrefix?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as CloudWatchMonitoringConfiguration

        if (logGroupName != other.logGroupName) return false
        if (logStreamNamePrefix != other.logStreamNamePrefix) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var logGroupName: String? = null
        public var logStreamNamePrefix: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): CloudWatchMonitoringConfiguration = CloudWatchMonitoringConfiguration(this)

        internal fun correctErrors(): Builder = apply {
            // Fills a missing logGroupName with a blank string, after which build() on this
            // Builder passes the requireNotNull check.
            if (logGroupName == null) logGroupName = ""
        }
    }
}
