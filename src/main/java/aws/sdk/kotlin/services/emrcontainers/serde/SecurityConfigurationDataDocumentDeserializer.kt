/*
 * Builds a SecurityConfigurationData from a JSON object using the shared deserializer. Each of the
 * two known nested objects goes to its own document deserializer, and unknown keys are skipped. A
 * field missing from the input is simply never set on the builder, and no error is raised here.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.SecurityConfigurationData
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSecurityConfigurationDataDocument(deserializer: Deserializer): SecurityConfigurationData {
    val builder = SecurityConfigurationData.Builder()
    val authenticationConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authenticationConfiguration"))
    val authorizationConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorizationConfiguration"))
    // Both descriptors must be registered so that findNextFieldIndex can match their JSON names to
    // these indexes. A name left out here would fall through to else and be skipped.
    val objDescriptor = SdkObjectDescriptor.build {
        field(authenticationConfigurationDescriptor)
        field(authorizationConfigurationDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        // The loop ends only when findNextFieldIndex returns null at the end of the object.
        // skipValue consumes any unrecognised value so that the next call starts on a key.
        loop@while (true) {
            when (findNextFieldIndex()) {
                authenticationConfigurationDescriptor.index -> builder.authenticationConfiguration = deserializeAuthenticationConfigurationDocument(deserializer)
                authorizationConfigurationDescriptor.index -> builder.authorizationConfiguration = deserializeAuthorizationConfigurationDocument(deserializer)
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
