/*
 * Writes a ContainerLogRotationConfiguration as a JSON object. It uses the same JSON names,
 * maxFilesToKeep and rotationSize, that deserializeContainerLogRotationConfigurationDocument
 * reads, so the two functions agree on the wire format.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.ContainerLogRotationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeContainerLogRotationConfigurationDocument(serializer: Serializer, input: ContainerLogRotationConfiguration) {
    val MAXFILESTOKEEP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxFilesToKeep"))
    val ROTATIONSIZE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("rotationSize"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXFILESTOKEEP_DESCRIPTOR)
        field(ROTATIONSIZE_DESCRIPTOR)
    }
    // A null property is left out of the object rather than written as JSON null. rotationSize is
    // emitted before maxFilesToKeep, which is the reverse of the order the descriptor declares.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        input.rotationSize?.let { field(ROTATIONSIZE_DESCRIPTOR, it) }
        input.maxFilesToKeep?.let { field(MAXFILESTOKEEP_DESCRIPTOR, it) }
    }
}
