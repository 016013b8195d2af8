/*
 * Reads the ContainerInfo union from a JSON object whose single expected key names the member.
 * Each key the loop meets overwrites value, so the result comes from the last key read. An
 * unrecognised key yields SdkUnknown instead of an error, but an object with no member keys
 * throws.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.ContainerInfo
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeContainerInfoDocument(deserializer: Deserializer): ContainerInfo {
    var value: ContainerInfo? = null
    val EKSINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("eksInfo"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        // The "__type" key is ignored here, so its presence does not turn the result into
        // SdkUnknown.
        trait(IgnoreKey("__type"))
        field(EKSINFO_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                EKSINFO_DESCRIPTOR.index -> {
                    value = ContainerInfo.EksInfo(deserializeEksInfoDocument(deserializer))
                }
                null -> break@loop
                else -> {
                    skipValue()
                    // Order matters. {"x":1,"eksInfo":{}} ends as EksInfo, while
                    // {"eksInfo":{},"x":1} ends as SdkUnknown.
                    value = ContainerInfo.SdkUnknown
                }
            }
        }
    }

    // An empty object {} never assigns value and reaches this throw.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: ContainerInfo")
}
