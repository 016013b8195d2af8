/*
 * Writes a MonitoringConfiguration as a JSON object whose three possible keys each hold a nested
 * object written by its own serializer, mirroring deserializeMonitoringConfigurationDocument.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Null members are left out of the JSON rather than written as null.
 */
internal fun serializeMonitoringConfigurationDocument(serializer: Serializer, input: MonitoringConfiguration) {
    val CLOUDWATCHMONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudWatchMonitoringConfiguration"))
    val S3MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3MonitoringConfiguration"))
    val CONTAINERLOGROTATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerLogRotationConfiguration"))
    // The keys used here must stay the same as in deserializeMonitoringConfigurationDocument for a
    // written object to read back with the same members.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHMONITORINGCONFIGURATION_DESCRIPTOR)
        field(S3MONITORINGCONFIGURATION_DESCRIPTOR)
        field(CONTAINERLOGROTATIONCONFIGURATION_DESCRIPTOR)
    }
    // Keys are written in statement order: CloudWatch, then S3, then log rotation.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The function reference receives the non-null member and writes its inner fields inside
        // this key's object.
        input.cloudWatchMonitoringConfiguration?.let { field(CLOUDWATCHMONITORINGCONFIGURATION_DESCRIPTOR, it, ::serializeCloudWatchMonitoringConfigurationDocument) }
        input.s3MonitoringConfiguration?.let { field(S3MONITORINGCONFIGURATION_DESCRIPTOR, it, ::serializeS3MonitoringConfigurationDocument) }
        // A configuration with all three members null is written as an empty object.
        input.containerLogRotationConfiguration?.let { field(CONTAINERLOGROTATIONCONFIGURATION_DESCRIPTOR, it, ::serializeContainerLogRotationConfigurationDocument) }
    }
}
