/*
 * Writes a ConfigurationOverrides as a JSON object whose key names match the ones
 * deserializeConfigurationOverridesDocument reads, so output from one can be read by the other.
 * Each property is written only when it is non-null, and nested values are passed to their own
 * document serializers.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.ConfigurationOverrides
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeConfigurationOverridesDocument(
    serializer: Serializer,
    input: ConfigurationOverrides,
) {
    val APPLICATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("applicationConfiguration"))
    val MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("monitoringConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPLICATIONCONFIGURATION_DESCRIPTOR)
        field(MONITORINGCONFIGURATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves out the "applicationConfiguration" key entirely. An empty list still
        // writes the key with an empty array.
        input.applicationConfiguration?.let {
            listField(APPLICATIONCONFIGURATION_DESCRIPTOR) {
                for (el0 in it) {
                    // Each element is wrapped so serializeConfigurationDocument writes it as its
                    // own nested object inside the array.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeConfigurationDocument))
                }
            }
        }
        input.monitoringConfiguration?.let { field(MONITORINGCONFIGURATION_DESCRIPTOR, it, ::serializeMonitoringConfigurationDocument) }
    }
}
