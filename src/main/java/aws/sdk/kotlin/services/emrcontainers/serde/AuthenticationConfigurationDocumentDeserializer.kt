/*
 * Reads an AuthenticationConfiguration object from a deserializer by filling a Builder field by
 * field and then building it. Each of the two struct members goes to its own nested deserializer
 * on the same stream. Keys not described here are skipped, and the loop ends when
 * findNextFieldIndex returns null at the end of the object.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.AuthenticationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAuthenticationConfigurationDocument(deserializer: Deserializer): AuthenticationConfiguration {
    val builder = AuthenticationConfiguration.Builder()
    val IAMCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("iamConfiguration"))
    val IDENTITYCENTERCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("identityCenterConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(IAMCONFIGURATION_DESCRIPTOR)
        field(IDENTITYCENTERCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                IAMCONFIGURATION_DESCRIPTOR.index -> builder.iamConfiguration = deserializeIamConfigurationDocument(deserializer)
                IDENTITYCENTERCONFIGURATION_DESCRIPTOR.index -> builder.identityCenterConfiguration = deserializeIdentityCenterConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the filled builder before build, so its adjustments apply to what was
    // read; members absent from the input are never set here.
    builder.correctErrors()
    return builder.build()
}
