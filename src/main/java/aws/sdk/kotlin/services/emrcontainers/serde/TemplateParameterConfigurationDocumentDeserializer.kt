/*
 * Reads a TemplateParameterConfiguration from a JSON object with the string keys type and
 * defaultValue, storing each match on the builder, skipping keys no descriptor names, and building
 * once the object ends.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.TemplateParameterConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeTemplateParameterConfigurationDocument(deserializer: Deserializer): TemplateParameterConfiguration {
    val builder = TemplateParameterConfiguration.Builder()
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val DEFAULTVALUE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("defaultValue"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TYPE_DESCRIPTOR)
        field(DEFAULTVALUE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            // Keys may come in any order, since the index and not the position selects the member,
            // and type is kept as the raw string; {"defaultValue":"monday","type":"STRING"} fills
            // both.
            when (findNextFieldIndex()) {
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                DEFAULTVALUE_DESCRIPTOR.index -> builder.defaultValue = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
