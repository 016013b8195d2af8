/*
 * Encodes a CreateVirtualClusterRequest as a JSON object and returns its bytes. Optional fields
 * that are null are left out, and the nested containerProvider and schedulerConfiguration structs
 * are written by their own document serializers. The clientToken field is always written, even
 * when the caller gave none.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.CreateVirtualClusterRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateVirtualClusterOperationBody(context: ExecutionContext, input: CreateVirtualClusterRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CONTAINERPROVIDER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("containerProvider"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val SCHEDULERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("schedulerConfiguration"))
    val SECURITYCONFIGURATIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityConfigurationId"))
    val SESSIONENABLED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("sessionEnabled"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONTAINERPROVIDER_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SCHEDULERCONFIGURATION_DESCRIPTOR)
        field(SECURITYCONFIGURATIONID_DESCRIPTOR)
        field(SESSIONENABLED_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // When clientToken is null, a fresh token from the context's idempotency token provider is
        // written instead, so every request body carries a clientToken.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.containerProvider?.let { field(CONTAINERPROVIDER_DESCRIPTOR, it, ::serializeContainerProviderDocument) }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.schedulerConfiguration?.let { field(SCHEDULERCONFIGURATION_DESCRIPTOR, it, ::serializeSchedulerConfigurationDocument) }
        input.securityConfigurationId?.let { field(SECURITYCONFIGURATIONID_DESCRIPTOR, it) }
        input.sessionEnabled?.let { field(SESSIONENABLED_DESCRIPTOR, it) }
        // Only a null map is skipped, so an empty tags map still writes the tags field, just with
        // no entries; each entry is written as a string key and its value.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
    }

    // The bytes are taken only after serializeStruct returns, once the object has been closed.
    return serializer.toByteArray()
}
