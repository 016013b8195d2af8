/*
 * Reads a JSON object into ParametricConfigurationOverrides: applicationConfiguration as a list of
 * Configuration objects, each read by deserializeConfigurationDocument, and
 * monitoringConfiguration as a nested object; other keys are skipped.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.Configuration
import aws.sdk.kotlin.services.emrcontainers.model.ParametricConfigurationOverrides
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

/**
 * Reads like ConfigurationOverrides; a null applicationConfiguration element fails the read.
 */
internal fun deserializeParametricConfigurationOverridesDocument(deserializer: Deserializer): ParametricConfigurationOverrides {
    val builder = ParametricConfigurationOverrides.Builder()
    val APPLICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("applicationConfiguration"))
    val MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("monitoringConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONCONFIGURATION_DESCRIPTOR)
        field(MONITORINGCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // For [{...},{...}] the list holds two Configurations in body order; [] gives an
                // empty list, not null; [{...},null] throws at the second element after the first
                // is read, so builder.applicationConfiguration is never assigned.
                APPLICATIONCONFIGURATION_DESCRIPTOR.index -> builder.applicationConfiguration = deserializer.deserializeList(APPLICATIONCONFIGURATION_DESCRIPTOR) {
                    val col0 = mutableListOf<Configuration>()
                    while (hasNextElement()) {
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'applicationConfiguration'.")
                        // Each element object is read with the outer deserializer, which resumes
                        // at the next element afterwards.
                        col0.add(deserializeConfigurationDocument(deserializer))
                    }
                    col0
                }
                // Read by deserializeMonitoringConfigurationDocument from the same deserializer,
                // in any order relative to the list.
                MONITORINGCONFIGURATION_DESCRIPTOR.index -> builder.monitoringConfiguration = deserializeMonitoringConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after the loop, once the object has ended and both members, if present, are set.
    builder.correctErrors()
    return builder.build()
}
