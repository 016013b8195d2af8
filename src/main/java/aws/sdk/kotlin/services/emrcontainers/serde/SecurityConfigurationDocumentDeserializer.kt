/*
 * Reads a SecurityConfiguration JSON object field by field into its builder. The four plain
 * strings are read directly, and createdAt is parsed as an ISO-8601 timestamp.
 * securityConfigurationData is handed to the nested document deserializer, which reads from the
 * same stream. tags is collected as a string-to-string map. Unknown keys are skipped, and a null
 * tag value stops parsing with a DeserializationException.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.SecurityConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeSecurityConfigurationDocument(deserializer: Deserializer): SecurityConfiguration {
    val builder = SecurityConfiguration.Builder()
    val arnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val createdAtDescriptor = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val createdByDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val idDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val nameDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val securityConfigurationDataDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("securityConfigurationData"))
    val tagsDescriptor = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    // Every descriptor must be registered here so that findNextFieldIndex recognises its JSON
    // name. A descriptor created above but not listed here would have its key skipped as unknown.
    val objDescriptor = SdkObjectDescriptor.build {
        field(arnDescriptor)
        field(createdAtDescriptor)
        field(createdByDescriptor)
        field(idDescriptor)
        field(nameDescriptor)
        field(securityConfigurationDataDescriptor)
        field(tagsDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                arnDescriptor.index -> builder.arn = deserializeString()
                createdAtDescriptor.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                createdByDescriptor.index -> builder.createdBy = deserializeString()
                idDescriptor.index -> builder.id = deserializeString()
                nameDescriptor.index -> builder.name = deserializeString()
                securityConfigurationDataDescriptor.index -> builder.securityConfigurationData = deserializeSecurityConfigurationDataDocument(deserializer)
                // A tags object that is present but empty yields an empty map, not null. The
                // builder's tags stay unset only when the key is absent.
                tagsDescriptor.index -> builder.tags = deserializer.deserializeMap(tagsDescriptor) {
                    val col0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // tag values are required; a null entry is a malformed response
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        }
                        val value0 = deserializeString()
                        // A duplicate key overwrites the earlier entry, so {"a":"1","a":"2"}
                        // stores a mapped to 2.
                        col0[key0] = value0
                    }
                    col0
                }
                // null marks the end of the object. else consumes the value of any unrecognised
                // key so that the next findNextFieldIndex call starts on a key.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
