/*
 * Reads a JSON object into an IdentityCenterConfiguration. Each member name is matched to a field
 * index through the object descriptor, and the matching builder property is set. The descriptors
 * and the builder are local, so each call starts from an empty builder. The result is built only
 * after the whole object has been read.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.IdentityCenterConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeIdentityCenterConfigurationDocument(deserializer: Deserializer): IdentityCenterConfiguration {
    val builder = IdentityCenterConfiguration.Builder()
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

    // findNextFieldIndex gives the index of the next member registered in OBJ_DESCRIPTOR, or null
    // when the object ends. For any other name it gives an index that matches none of the
    // branches.
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EMRIDENTITYCENTERAPPLICATIONARN_DESCRIPTOR.index -> builder.emrIdentityCenterApplicationArn = deserializeString()
                ENABLEIDENTITYCENTER_DESCRIPTOR.index -> builder.enableIdentityCenter = deserializeBoolean()
                IDENTITYCENTERAPPLICATIONASSIGNMENTREQUIRED_DESCRIPTOR.index -> builder.identityCenterApplicationAssignmentRequired = deserializeBoolean()
                IDENTITYCENTERINSTANCEARN_DESCRIPTOR.index -> builder.identityCenterInstanceArn = deserializeString()
                // Null ends the loop at the close of the object. Unrecognised members fall to
                // skipValue, so they are read past and ignored rather than stopping the read.
                null -> break@loop
                else -> skipValue()
            }
        }
    }

    // Called only after the loop, so it sees every member that was set. Members missing from the
    // JSON are never assigned in the builder.
    builder.correctErrors()
    return builder.build()
}
