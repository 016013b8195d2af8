/*
 * Writes a ContainerProvider as a JSON object with id, info and type fields, the counterpart of
 * deserializeContainerProviderDocument. Each null property is omitted.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.ContainerProvider
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun serializeContainerProviderDocument(serializer: Serializer, input: ContainerProvider) {
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val INFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("info"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(INFO_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The enum is written as its value string. This is the same string form that the
        // deserializer passes to ContainerProviderType.fromValue.
        input.type?.let { field(TYPE_DESCRIPTOR, it.value) }
        input.id?.let { field(ID_DESCRIPTOR, it) }
        // The nested info object is written by passing serializeContainerInfoDocument as a
        // function reference to the imported field overload, so this function does not need to
        // know info's layout.
        input.info?.let { field(INFO_DESCRIPTOR, it, ::serializeContainerInfoDocument) }
    }
}
