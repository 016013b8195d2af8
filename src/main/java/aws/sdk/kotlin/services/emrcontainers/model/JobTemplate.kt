package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.time.Instant

/**
 * A job template: the stored settings from which job runs start.
 */
public class JobTemplate private constructor(builder: Builder) {
    /** The ARN of the job template. */
    public val arn: String? = builder.arn

    /** When the job template was created. */
    public val createdAt: Instant? = builder.createdAt

    /** The user who created the job template. */
    public val createdBy: String? = builder.createdBy

    /** The error met when decrypting the job template, if any. */
    public val decryptionError: String? = builder.decryptionError

    /** The ID of the job template. */
    public val id: String? = builder.id

    /** The job settings the template holds. */
    public val jobTemplateData: JobTemplateData? = builder.jobTemplateData

    /** The ARN of the KMS key that encrypts the template. */
    public val kmsKeyArn: String? = builder.kmsKeyArn

    /** The name of the job template. */
    public val name: String? = builder.name

    /** The tags of the job template. */
    public val tags: Map<String, String>? = builder.tags

    /**
     * The builder's constructor is internal, so outside this module this is the only way to make
     * one. The block fills a fresh builder, and build reads its fields into this object.
     */
    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): JobTemplate = Builder().apply(block).build()
    }

    /**
     * Every field is printed in declaration order, and a null field prints as "null". Whatever is
     * stored, such as tags or the decryption error, shows up wherever this object is printed.
     */
    override fun toString(): String = buildString {
        append("JobTemplate(")
        append("arn=$arn,")
        append("createdAt=$createdAt,")
        append("createdBy=$createdBy,")
        append("decryptionError=$decryptionError,")
        append("id=$id,")
        append("jobTemplateData=$jobTemplateData,")
        append("kmsKeyArn=$kmsKeyArn,")
        append("name=$name,")
        append("tags=$tags")
        append(")")
    }

    /**
     * This is a 31-multiplier hash over all nine fields, with null counted as 0, and Int overflow
     * simply wraps. It must cover exactly the fields that equals compares.
     */
    override fun hashCode(): Int {
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (createdBy?.hashCode() ?: 0)
        result = 31 * result + (decryptionError?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (jobTemplateData?.hashCode() ?: 0)
        result = 31 * result + (kmsKeyArn?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Classes must match exactly, so a subclass instance never equals this one. After this
        // check the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as JobTemplate

        if (arn != other.arn) return false
        if (createdAt != other.createdAt) return false
        if (createdBy != other.createdBy) return false
        if (decryptionError != other.decryptionError) return false
        if (id != other.id) return false
        if (jobTemplateData != other.jobTemplateData) return false
        if (kmsKeyArn != other.kmsKeyArn) return false
        if (name != other.name) return false
        // Maps are equal by their entries, so insertion order has no effect.
        if (tags != other.tags) return false

        return true
    }

    @SdkDsl
    public class Builder {
        public var arn: String? = null
        public var createdAt: Instant? = null
        public var createdBy: String? = null
        public var decryptionError: String? = null
        public var id: String? = null
        public var jobTemplateData: JobTemplateData? = null
        public var kmsKeyArn: String? = null
        public var name: String? = null
        public var tags: Map<String, String>? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): JobTemplate = JobTemplate(this)

        /**
         * This does nothing, because no field here has a default to restore.
         */
        internal fun correctErrors(): Builder = apply {
        }
    }
}
