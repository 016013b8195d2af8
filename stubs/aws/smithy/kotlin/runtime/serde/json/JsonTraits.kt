// Replacement for the imported runtime (aws.smithy.kotlin.runtime), written from this project's callers:
// only the members they call.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SerializationException

/**
 * The key a member has in a JSON object.
 */
public data class JsonSerialName(public val name: String) : FieldTrait

/**
 * An object trait: a key the reader passes over, e.g. "__type" in a union.
 */
public data class IgnoreKey(public val key: String) : FieldTrait

internal val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().firstOrNull()?.name
        ?: throw SerializationException("member has no JsonSerialName")
