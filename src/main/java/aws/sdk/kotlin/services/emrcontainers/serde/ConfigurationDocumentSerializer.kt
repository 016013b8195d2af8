/*
 * Writes a Configuration as a struct. The optional properties and nested configurations are
 * emitted only when they are non-null. Each nested configuration is wrapped with this same
 * function, so a tree of configurations is written recursively.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.Configuration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.asSdkSerializable
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeConfigurationDocument(serializer: Serializer, input: Configuration) {
    val CLASSIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("classification"))
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configurations"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("properties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLASSIFICATION_DESCRIPTOR)
        field(CONFIGURATIONS_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(CLASSIFICATION_DESCRIPTOR, input.classification)
        // Properties are written before configurations, the reverse of the descriptor order. A
        // non-null but empty map still opens a properties field.
        if (input.properties != null) {
            mapField(PROPERTIES_DESCRIPTOR) {
                for ((key, value) in input.properties) {
                    entry(key, value)
                }
            }
        }
        if (input.configurations != null) {
            listField(CONFIGURATIONS_DESCRIPTOR) {
                for (el0 in input.configurations) {
                    // asSdkSerializable pairs the element with serializeConfigurationDocument, so
                    // the serializer can call back into this function for the child struct.
                    serializeSdkSerializable(el0.asSdkSerializable(::serializeConfigurationDocument))
                }
            }
        }
    }
}
