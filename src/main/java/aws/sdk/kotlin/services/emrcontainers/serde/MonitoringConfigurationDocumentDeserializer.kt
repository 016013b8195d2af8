/*
 * Reads a JSON object into a MonitoringConfiguration. Each of the three read keys,
 * cloudWatchMonitoringConfiguration, s3MonitoringConfiguration and
 * containerLogRotationConfiguration, holds a nested object that its own document reader consumes
 * from the same deserializer. Other keys are skipped, and the builder is corrected and built after
 * the object ends.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeMonitoringConfigurationDocument(deserializer: Deserializer): MonitoringConfiguration {
    val builder = MonitoringConfiguration.Builder()
    val CLOUDWATCHMONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("cloudWatchMonitoringConfiguration"))
    val S3MONITORINGCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("s3MonitoringConfiguration"))
    val CONTAINERLOGROTATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerLogRotationConfiguration"))
    // Descriptor order here fixes the indexes the when branches match; the JSON keys may arrive in
    // any order.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLOUDWATCHMONITORINGCONFIGURATION_DESCRIPTOR)
        field(S3MONITORINGCONFIGURATION_DESCRIPTOR)
        field(CONTAINERLOGROTATIONCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // A member whose key is absent stays unset on the builder; a repeated key is read
                // again and replaces the earlier value.
                CLOUDWATCHMONITORINGCONFIGURATION_DESCRIPTOR.index -> builder.cloudWatchMonitoringConfiguration = deserializeCloudWatchMonitoringConfigurationDocument(deserializer)
                S3MONITORINGCONFIGURATION_DESCRIPTOR.index -> builder.s3MonitoringConfiguration = deserializeS3MonitoringConfigurationDocument(deserializer)
                CONTAINERLOGROTATIONCONFIGURATION_DESCRIPTOR.index -> builder.containerLogRotationConfiguration = deserializeContainerLogRotationConfigurationDocument(deserializer)
                // Ends the loop once the object has no more fields.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
