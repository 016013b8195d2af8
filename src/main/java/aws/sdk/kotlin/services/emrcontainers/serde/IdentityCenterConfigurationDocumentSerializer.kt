/*
 * Writes an IdentityCenterConfiguration as a JSON object with up to four members, using the same
 * JSON names as the matching deserializer. The descriptors are rebuilt per call. A member is
 * written only when its property is non-null.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.IdentityCenterConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeIdentityCenterConfigurationDocument(serializer: Serializer, input: IdentityCenterConfiguration) {
    val EMRIDENTITYCENTERAPPLICATIONARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("emrIdentityCenterApplicationARN"))
    val ENABLEIDENTITYCENTER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("enableIdentityCenter"))
    val IDENTITYCENTERAPPLICATIONASSIGNMENTREQUIRED_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Boolean, JsonSerialName("identityCenterApplicationAssignmentRequired"))
    val IDENTITYCENTERINSTANCEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("identityCenterInstanceARN"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(EMRIDENTITYCENTERAPPLICATIONARN_DESCRIPTOR)
        field(ENABLEIDENTITYCENTER_DESCRIPTOR)
        field(IDENTITYCENTERAPPLICATIONASSIGNMENTREQUIRED_DESCRIPTOR)
        field(IDENTITYCENTERINSTANCEARN_DESCRIPTOR)
    }
    // Members are written in a different order from the one registered in OBJ_DESCRIPTOR. The
    // deserializer matches members by name, not position, so the order does not matter to it. For
    // example, with only enableIdentityCenter = true set, the output holds just that one member.
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        input.enableIdentityCenter?.let { field(ENABLEIDENTITYCENTER_DESCRIPTOR, it) }
        input.identityCenterApplicationAssignmentRequired?.let { field(IDENTITYCENTERAPPLICATIONASSIGNMENTREQUIRED_DESCRIPTOR, it) }
        input.identityCenterInstanceArn?.let { field(IDENTITYCENTERINSTANCEARN_DESCRIPTOR, it) }
        input.emrIdentityCenterApplicationArn?.let { field(EMRIDENTITYCENTERAPPLICATIONARN_DESCRIPTOR, it) }
    }.endStruct()
}
