/*
 * Reads an AuthorizationConfiguration object from a deserializer into a Builder and then builds
 * it. lakeFormationConfiguration and encryptionConfiguration each go to their own nested
 * deserializer on the same stream. Unknown keys are skipped, and the loop ends when
 * findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.AuthorizationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeAuthorizationConfigurationDocument(deserializer: Deserializer): AuthorizationConfiguration {
    val builder = AuthorizationConfiguration.Builder()
    val LAKEFORMATIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("lakeFormationConfiguration"))
    val ENCRYPTIONCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("encryptionConfiguration"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAKEFORMATIONCONFIGURATION_DESCRIPTOR)
        field(ENCRYPTIONCONFIGURATION_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // If a key appears twice, the later value replaces the earlier one, because each
                // match just reassigns the builder field.
                LAKEFORMATIONCONFIGURATION_DESCRIPTOR.index -> builder.lakeFormationConfiguration = deserializeLakeFormationConfigurationDocument(deserializer)
                ENCRYPTIONCONFIGURATION_DESCRIPTOR.index -> builder.encryptionConfiguration = deserializeEncryptionConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs on the filled builder so that its adjustments apply before build; members absent from
    // the input are never set here.
    builder.correctErrors()
    return builder.build()
}
