/*
 * Reads a JSON object into a ConfigurationOverrides by filling a builder field by field. The two
 * field descriptors are registered in one object descriptor, and findNextFieldIndex maps each
 * incoming key to one of their indices. The "applicationConfiguration" array goes element by
 * element to deserializeConfigurationDocument, and the "monitoringConfiguration" object goes to
 * deserializeMonitoringConfigurationDocument. Keys that match neither index are skipped, so extra
 * fields in a response do not fail parsing. The builder is finished only once the whole object has
 * been read.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.Configuration
import aws.sdk.kotlin.services.emrcontainers.model.ConfigurationOverrides
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeConfigurationOverridesDocument(deserializer: Deserializer): ConfigurationOverrides {
    val builder = ConfigurationOverrides.Builder()
    val APPLICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("applicationConfiguration"))
    val MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("monitoringConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONCONFIGURATION_DESCRIPTOR)
        field(MONITORINGCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                APPLICATIONCONFIGURATION_DESCRIPTOR.index -> {
                    builder.applicationConfiguration = deserializer.deserializeList(APPLICATIONCONFIGURATION_DESCRIPTOR) {
                        val col0 = mutableListOf<Configuration>()
                        while (hasNextElement()) {
                            // A JSON null inside the array throws instead of being added, so the
                            // built list never holds null entries.
                            val el0 = if (nextHasValue()) deserializeConfigurationDocument(deserializer) else throw DeserializationException("Invalid server response, missing required field from 'applicationConfiguration'.")
                            col0.add(el0)
                        }
                        col0
                    }
                }
                MONITORINGCONFIGURATION_DESCRIPTOR.index -> {
                    builder.monitoringConfiguration = deserializeMonitoringConfigurationDocument(deserializer)
                }
                // A null index means the object has no more keys. This is the only exit from the
                // loop.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // correctErrors runs after all keys are read and before build, so it acts on the final builder
    // state whichever fields were present.
    builder.correctErrors()
    return builder.build()
}
