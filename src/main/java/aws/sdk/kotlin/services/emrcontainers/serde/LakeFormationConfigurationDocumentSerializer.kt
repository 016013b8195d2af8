/*
 * Writes a LakeFormationConfiguration as one JSON object. It emits only the properties that are
 * non-null and hands the nested secureNamespaceInfo to serializeSecureNamespaceInfoDocument. Its
 * descriptors use the same JSON names as the matching deserializer, so
 * deserializeLakeFormationConfigurationDocument can read its output back.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.LakeFormationConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

private val AUTHORIZEDSESSIONTAGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizedSessionTagValue"))

private val QUERYENGINEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryEngineRoleArn"))

private val SECURENAMESPACEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("secureNamespaceInfo"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AUTHORIZEDSESSIONTAGVALUE_DESCRIPTOR)
    field(QUERYENGINEROLEARN_DESCRIPTOR)
    field(SECURENAMESPACEINFO_DESCRIPTOR)
}

public fun serializeLakeFormationConfigurationDocument(serializer: Serializer, input: LakeFormationConfiguration) {
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are left out rather than written as JSON null. Keys are written in the
        // order of these calls, which differs from the descriptor order, so a reader must not rely
        // on key position.
        input.authorizedSessionTagValue?.let { field(AUTHORIZEDSESSIONTAGVALUE_DESCRIPTOR, it) }
        // The function reference serializes the nested value as an object inside this field.
        input.secureNamespaceInfo?.let { field(SECURENAMESPACEINFO_DESCRIPTOR, it, ::serializeSecureNamespaceInfoDocument) }
        input.queryEngineRoleArn?.let { field(QUERYENGINEROLEARN_DESCRIPTOR, it) }
    }
}
