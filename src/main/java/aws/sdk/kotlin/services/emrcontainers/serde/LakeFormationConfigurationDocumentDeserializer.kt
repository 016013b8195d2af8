/*
 * Reads a JSON Lake Formation configuration object into a LakeFormationConfiguration by walking
 * its keys once. The two string fields are set directly, secureNamespaceInfo is read by
 * deserializeSecureNamespaceInfoDocument on the same deserializer, and unknown keys are skipped.
 * The builder is corrected and built only after the object has ended.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.LakeFormationConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

private val AUTHORIZEDSESSIONTAGVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authorizedSessionTagValue"))

private val QUERYENGINEROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("queryEngineRoleArn"))

private val SECURENAMESPACEINFO_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("secureNamespaceInfo"))

private val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
    field(AUTHORIZEDSESSIONTAGVALUE_DESCRIPTOR)
    field(QUERYENGINEROLEARN_DESCRIPTOR)
    field(SECURENAMESPACEINFO_DESCRIPTOR)
}

public fun deserializeLakeFormationConfigurationDocument(deserializer: Deserializer): LakeFormationConfiguration {
    val builder = LakeFormationConfiguration.Builder()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Each key seen sets its builder property. A key that appears twice keeps the later
            // value, and an absent key leaves its property unset.
            when (findNextFieldIndex()) {
                AUTHORIZEDSESSIONTAGVALUE_DESCRIPTOR.index -> builder.authorizedSessionTagValue = deserializeString()
                QUERYENGINEROLEARN_DESCRIPTOR.index -> builder.queryEngineRoleArn = deserializeString()
                SECURENAMESPACEINFO_DESCRIPTOR.index -> builder.secureNamespaceInfo = deserializeSecureNamespaceInfoDocument(deserializer)
                // null marks the end of the object; breaking here lets deserializeStruct finish
                // the struct before the builder is used.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
