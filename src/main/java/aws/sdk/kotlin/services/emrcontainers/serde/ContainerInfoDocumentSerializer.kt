/*
 * Writes a ContainerInfo union as a JSON object with one key named after the active member. This
 * is the only supported member, and a value holding it becomes {"eksInfo": {...}} with the body
 * written by serializeEksInfoDocument. SdkUnknown has no member name or payload to emit, so it
 * throws.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.ContainerInfo
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.SerializationException
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeContainerInfoDocument(
    serializer: Serializer,
    input: ContainerInfo,
) {
    val EKSINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eksInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EKSINFO_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Exactly one branch runs, so the object always gets at most one key, matching what the
        // union deserializer expects.
        when (input) {
            is ContainerInfo.EksInfo -> field(EKSINFO_DESCRIPTOR, input.value, ::serializeEksInfoDocument)
            is ContainerInfo.SdkUnknown -> throw SerializationException("Cannot serialize SdkUnknown")
        }
    }
}
