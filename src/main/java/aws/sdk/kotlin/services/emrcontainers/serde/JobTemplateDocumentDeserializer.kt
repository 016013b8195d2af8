/*
 * Reads one JSON job template object into a JobTemplate. The field descriptors tie each JSON key
 * to a serial kind, and OBJ_DESCRIPTOR groups them. deserializeJobTemplateDocument walks the
 * object key by key and fills a JobTemplate.Builder. The nested template data is handed to
 * deserializeJobTemplateDataDocument on the same deserializer, and tags are read as a
 * string-to-string map. Keys outside the descriptor set are skipped, so extra fields in a response
 * do not fail the read.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.JobTemplate
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

private val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))

private val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))

private val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))

private val DECRYPTIONERROR_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("decryptionError"))

private val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))

/**
 * A struct-kind field; its value is read by a separate document deserializer, not by a primitive
 * read.
 */
private val JOBTEMPLATEDATA_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobTemplateData"))

private val KMSKEYARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("kmsKeyArn"))

private val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))

private val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

/**
 * Lists every field the loop below can match; a JSON key not registered here does not match any
 * branch and falls to skipValue.
 */
private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(ARN_DESCRIPTOR)
    field(CREATEDAT_DESCRIPTOR)
    field(CREATEDBY_DESCRIPTOR)
    field(DECRYPTIONERROR_DESCRIPTOR)
    field(ID_DESCRIPTOR)
    field(JOBTEMPLATEDATA_DESCRIPTOR)
    field(KMSKEYARN_DESCRIPTOR)
    field(NAME_DESCRIPTOR)
    field(TAGS_DESCRIPTOR)
}

public fun deserializeJobTemplateDocument(deserializer: Deserializer): JobTemplate {
    val builder = JobTemplate.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // findNextFieldIndex yields null once the object ends, and that is the only way out of the
        // loop. Each other branch consumes exactly one value, so the next call lands on the next
        // key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // The timestamp is read as ISO 8601 text, not as epoch seconds.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                DECRYPTIONERROR_DESCRIPTOR.index -> builder.decryptionError = deserializeString()
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // Passes the same deserializer, so the nested object is read in place at the
                // current position. A repeated key replaces the earlier value.
                JOBTEMPLATEDATA_DESCRIPTOR.index -> builder.jobTemplateData = deserializeJobTemplateDataDocument(deserializer)
                KMSKEYARN_DESCRIPTOR.index -> builder.kmsKeyArn = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // An empty tags object yields an empty map rather than null, while an absent tags
                // key leaves builder.tags unset.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                        val col4 = mutableMapOf<kotlin.String, kotlin.String>()
                        while (hasNextEntry()) {
                            val key0 = key()
                            // A JSON null as a tag value aborts the whole read:
                            // {"tags":{"env":null}} throws here instead of storing a null entry.
                            if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                            val value0 = deserializeString()
                            // A repeated tag key overwrites the earlier one, so {"a":"1","a":"2"}
                            // ends as a mapped to 2.
                            col4[key0] = value0
                        }
                        col4
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs only after the loop has consumed the whole object and before build(), so it sees the
    // final set of fields.
    builder.correctErrors()
    return builder.build()
}
