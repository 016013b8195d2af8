/*
 * Reads a SecureNamespaceInfo from a JSON object: deserializeStruct walks the object key by key,
 * each key's descriptor index picks the builder member to fill, and the builder is built once the
 * object ends.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.SecureNamespaceInfo
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSecureNamespaceInfoDocument(deserializer: Deserializer): SecureNamespaceInfo {
    val builder = SecureNamespaceInfo.Builder()
    val CLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clusterId"))
    val NAMESPACE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("namespace"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLUSTERID_DESCRIPTOR)
        field(NAMESPACE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // findNextFieldIndex gives the index of the descriptor whose name matches the next
            // key, null at the end of the object, and something else for a key no descriptor
            // names, whose value skipValue passes over.
            when (findNextFieldIndex()) {
                CLUSTERID_DESCRIPTOR.index -> builder.clusterId = deserializeString()
                NAMESPACE_DESCRIPTOR.index -> builder.namespace = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
