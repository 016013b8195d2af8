/*
 * Builds a Configuration from a deserializer, including its nested list of child configurations
 * and its string-to-string properties map. The struct loop dispatches on the field index. The
 * classification is read as a string, each element of the configurations list recurses into this
 * same function, and the properties map is read entry by entry. Unknown fields are skipped, and
 * the loop ends when no field index remains.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.Configuration
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeConfigurationDocument(deserializer: Deserializer): Configuration {
    val builder = Configuration.Builder()
    val CLASSIFICATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("classification"))
    val CONFIGURATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("configurations"))
    val PROPERTIES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("properties"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLASSIFICATION_DESCRIPTOR)
        field(CONFIGURATIONS_DESCRIPTOR)
        field(PROPERTIES_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                CLASSIFICATION_DESCRIPTOR.index -> builder.classification = deserializeString()
                // Every list element must carry a value: a null element aborts the whole parse
                // with a DeserializationException instead of being dropped. The recursion goes one
                // call deeper for each level of nesting in the input.
                CONFIGURATIONS_DESCRIPTOR.index -> builder.configurations = deserializer.deserializeList(CONFIGURATIONS_DESCRIPTOR) {
                    val col0 = mutableListOf<Configuration>()
                    while (hasNextElement()) {
                        val el0 = if (nextHasValue()) {
                            deserializeConfigurationDocument(deserializer)
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'configurations'.")
                        }
                        col0.add(el0)
                    }
                    col0
                }
                PROPERTIES_DESCRIPTOR.index -> builder.properties = deserializer.deserializeMap(PROPERTIES_DESCRIPTOR) {
                    val map0 = mutableMapOf<String, String>()
                    // The key is read with key() before its value is checked, and a null value
                    // throws. A repeated key overwrites the earlier entry, because map0 is
                    // assigned by key.
                    while (hasNextEntry()) {
                        val key0 = key()
                        val mv0 = if (nextHasValue()) {
                            deserializeString()
                        } else {
                            throw DeserializationException("Invalid server response, missing required field from 'properties'.")
                        }
                        map0[key0] = mv0
                    }
                    map0
                }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
