/*
 * Reads a ContainerProvider from a JSON object. id is taken as a plain string, type is read as a
 * string and mapped through ContainerProviderType.fromValue, and info is a nested object handed to
 * deserializeContainerInfoDocument. The loop runs until the deserializer reports no further field,
 * and it skips any name it does not recognise.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.ContainerProvider
import aws.sdk.kotlin.services.emrcontainers.model.ContainerProviderType
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public fun deserializeContainerProviderDocument(deserializer: Deserializer): ContainerProvider {
    val builder = ContainerProvider.Builder()
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val INFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("info"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("type"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ID_DESCRIPTOR)
        field(INFO_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
    }
    return deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                // The same deserializer is passed on, so the nested info object is consumed by its
                // own reader before this loop looks for the next field.
                INFO_DESCRIPTOR.index -> builder.info = deserializeContainerInfoDocument(deserializer)
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString().let { ContainerProviderType.fromValue(it) }
                // A null index means the object has no more fields, which ends the loop so the
                // builder can be built.
                null -> break@loop
                else -> skipValue()
            }
        }
    }.let { builder.build() }
}
