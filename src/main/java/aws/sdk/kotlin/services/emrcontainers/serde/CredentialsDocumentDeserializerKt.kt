/*
 * Reads the Credentials union from a JSON object, returning a Token when the "token" member is
 * present and SdkUnknown for any other member. Fields are read one at a time until the object
 * ends, so the variant set by the last member seen is the one returned.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.Credentials
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.IgnoreKey
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

@OptIn(ExperimentalUnsignedTypes::class)
fun deserializeCredentialsDocument(deserializer: Deserializer): Credentials {
    var value: Credentials? = null
    val tokenDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("token"))
    val objDescriptor = SdkObjectDescriptor.build {
        // Keys named "__type" are ignored rather than treated as an unrecognised member, so they
        // do not turn the result into SdkUnknown.
        trait(IgnoreKey("__type"))
        field(tokenDescriptor)
    }
    deserializer.deserializeStruct(objDescriptor) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                tokenDescriptor.index -> value = Credentials.Token(deserializeString())
                null -> break@loop
                // an unrecognised member marks the union as unknown
                else -> value = Credentials.SdkUnknown.also { skipValue() }
            }
        }
    }

    // An empty object sets no member, so value stays null and this throws instead of returning a
    // union with no variant.
    return value ?: throw DeserializationException("Deserialized union value unexpectedly null: Credentials")
}
