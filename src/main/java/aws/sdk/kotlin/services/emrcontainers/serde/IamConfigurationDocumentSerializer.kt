/*
 * Writes an IamConfiguration as a JSON object whose only possible member is "systemRole". The
 * descriptors are rebuilt on every call, and the struct is opened, filled and closed in one
 * chained expression.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.IamConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeIamConfigurationDocument(serializer: Serializer, input: IamConfiguration) {
    val SYSTEMROLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("systemRole"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SYSTEMROLE_DESCRIPTOR)
    }
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // A null systemRole is left out rather than written as a JSON null, so the object can come
        // out with no members.
        input.systemRole?.let { field(SYSTEMROLE_DESCRIPTOR, it) }
    }.endStruct()
}
