/*
 * Reads a ContainerLogRotationConfiguration from a JSON object. Each field the deserializer
 * reports is matched against two descriptors built locally, one per JSON name, and its value is
 * copied into a builder. Unrecognised fields are skipped, and the builder is built once the object
 * has no further fields.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.ContainerLogRotationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeContainerLogRotationConfigurationDocument(deserializer: Deserializer): ContainerLogRotationConfiguration {
    val builder = ContainerLogRotationConfiguration.Builder()
    val MAXFILESTOKEEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxFilesToKeep"))
    val ROTATIONSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rotationSize"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXFILESTOKEEP_DESCRIPTOR)
        field(ROTATIONSIZE_DESCRIPTOR)
    }
    // Example: {"maxFilesToKeep":3,"mode":"x"} sets maxFilesToKeep to 3 and skips mode.
    // rotationSize is never assigned on the builder, because a field that is absent from the
    // payload is simply not visited by the loop.
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                MAXFILESTOKEEP_DESCRIPTOR.index -> builder.maxFilesToKeep = deserializeInt()
                ROTATIONSIZE_DESCRIPTOR.index -> builder.rotationSize = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }.let { builder.build() }
}
