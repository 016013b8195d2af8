/*
 * Writes a SecurityConfigurationData as a JSON object and emits each nested configuration through
 * its own document serializer. Null members are left out entirely rather than written as JSON
 * null. An instance with both members null therefore produces an empty object.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.SecurityConfigurationData
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSecurityConfigurationDataDocument(serializer: Serializer, input: SecurityConfigurationData) {
    val authenticationConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authenticationConfiguration"))
    val authorizationConfigurationDescriptor = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("authorizationConfiguration"))
    val objDescriptor = SdkObjectDescriptor.build {
        field(authenticationConfigurationDescriptor)
        field(authorizationConfigurationDescriptor)
    }
    serializer.serializeStruct(objDescriptor) {
        // Authorization is written before authentication, which is the reverse of descriptor
        // order. JSON key order carries no meaning, and the matching deserializer reads the keys
        // in either order.
        input.authorizationConfiguration?.let { field(authorizationConfigurationDescriptor, it, ::serializeAuthorizationConfigurationDocument) }
        input.authenticationConfiguration?.let { field(authenticationConfigurationDescriptor, it, ::serializeAuthenticationConfigurationDocument) }
    }
}
