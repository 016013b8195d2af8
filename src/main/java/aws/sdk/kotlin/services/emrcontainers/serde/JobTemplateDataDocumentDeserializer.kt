/*
 * Reads a JobTemplateData object from a JSON deserializer and returns it built. Each JSON field
 * name gets a field descriptor, and all of them are registered in one object descriptor. A loop
 * then sends each field found to its branch, which fills the matching builder property. Nested
 * structures go to other document deserializers, and the two maps are read entry by entry. Unknown
 * fields are skipped, and the builder is built once the object ends.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.JobTemplateData
import aws.sdk.kotlin.services.emrcontainers.model.TemplateParameterConfiguration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeJobTemplateDataDocument(deserializer: Deserializer): JobTemplateData {
    val builder = JobTemplateData.Builder()
    // The descriptors are created again on every call, and they are matched later only through the
    // index each one has within OBJ_DESCRIPTOR.
    val CONFIGURATIONOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configurationOverrides"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val JOBDRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobDriver"))
    val JOBTAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("jobTags"))
    val PARAMETERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("parameterConfiguration"))
    val RELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("releaseLabel"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CONFIGURATIONOVERRIDES_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(JOBDRIVER_DESCRIPTOR)
        field(JOBTAGS_DESCRIPTOR)
        field(PARAMETERCONFIGURATION_DESCRIPTOR)
        field(RELEASELABEL_DESCRIPTOR)
    }
    // Fields can come in any order. A field that is absent leaves its builder property unset, and
    // a field that repeats overwrites the earlier value.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // The parametric overrides type is used here, so this field is read with that
                // document deserializer and not with a plain overrides one.
                CONFIGURATIONOVERRIDES_DESCRIPTOR.index -> builder.configurationOverrides = deserializeParametricConfigurationOverridesDocument(deserializer)
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                JOBDRIVER_DESCRIPTOR.index -> builder.jobDriver = deserializeJobDriverDocument(deserializer)
                JOBTAGS_DESCRIPTOR.index -> builder.jobTags = deserializer.deserializeMap(JOBTAGS_DESCRIPTOR) {
                    val col0 = mutableMapOf<String, String>()
                    // If the same key appears twice, the later entry replaces the earlier one. An
                    // empty JSON object gives an empty map.
                    while (hasNextEntry()) {
                        val key1 = key()
                        // A tag whose value is null is rejected, so the result never holds null
                        // values.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'jobTags'.")
                        val value1 = deserializeString()
                        col0[key1] = value1
                    }
                    col0
                }
                PARAMETERCONFIGURATION_DESCRIPTOR.index -> builder.parameterConfiguration = deserializer.deserializeMap(PARAMETERCONFIGURATION_DESCRIPTOR) {
                    val col1 = mutableMapOf<String, TemplateParameterConfiguration>()
                    while (hasNextEntry()) {
                        val key2 = key()
                        // As with jobTags, a null configuration value ends the whole read with an
                        // exception.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'parameterConfiguration'.")
                        val value2 = deserializeTemplateParameterConfigurationDocument(deserializer)
                        col1[key2] = value2
                    }
                    col1
                }
                RELEASELABEL_DESCRIPTOR.index -> builder.releaseLabel = deserializeString()
                // A null index means the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // This runs after every field has been read, and before build is called.
    builder.correctErrors()
    return builder.build()
}
