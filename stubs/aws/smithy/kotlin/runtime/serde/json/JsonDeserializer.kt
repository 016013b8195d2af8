// Replacement for the imported runtime (aws.smithy.kotlin.runtime), written from this project's callers:
// only the members they call.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

/**
 * Reads JSON through one jackson-core token stream. Every document function is handed this same reader and
 * reads on from where it stands. Object members match by serial name in any order; a member whose value is
 * null is passed over as if absent; inside a list or map a null is reported by [nextHasValue].
 */
public class JsonDeserializer(payload: ByteArray) :
    Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val parser = JsonFactory().createParser(payload)

    // The parser's current token when it was read ahead and not yet consumed.
    private var peeked: JsonToken? = null

    // The descriptors of the objects being read, innermost last.
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun nextToken(): JsonToken? = peeked?.also { peeked = null } ?: parser.nextToken()

    private fun expect(expected: JsonToken) {
        val token = nextToken()
        if (token != expected) throw DeserializationException("Expected $expected but found $token")
    }

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = apply { expect(JsonToken.START_ARRAY) }

    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator = apply { expect(JsonToken.START_OBJECT) }

    override fun findNextFieldIndex(): Int? {
        while (true) {
            val token = nextToken()
            if (token == JsonToken.END_OBJECT) {
                structs.removeLast()
                return null
            }
            if (token != JsonToken.FIELD_NAME) throw DeserializationException("Expected a member name but found $token")
            val name = parser.currentName()
            val descriptor = structs.last()
            val value = parser.nextToken()
            if (value == JsonToken.VALUE_NULL || descriptor.traits.any { it is IgnoreKey && it.key == name }) {
                parser.skipChildren()
                continue
            }
            peeked = value
            return descriptor.fields.firstOrNull { it.serialName == name }?.index ?: UNKNOWN_FIELD
        }
    }

    override fun skipValue() {
        nextToken()
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean {
        val token = nextToken()
        if (token == JsonToken.END_ARRAY) return false
        peeked = token
        return true
    }

    override fun hasNextEntry(): Boolean = when (val token = nextToken()) {
        JsonToken.END_OBJECT -> false
        JsonToken.FIELD_NAME -> true
        else -> throw DeserializationException("Expected a map key but found $token")
    }

    override fun key(): String = parser.currentName()

    override fun nextHasValue(): Boolean {
        val token = nextToken()
        if (token == JsonToken.VALUE_NULL) return false
        peeked = token
        return true
    }

    override fun deserializeString(): String {
        val token = nextToken()
        if (token != JsonToken.VALUE_STRING) throw DeserializationException("Expected a string but found $token")
        return parser.text
    }

    override fun deserializeInt(): Int {
        val token = nextToken()
        if (token != JsonToken.VALUE_NUMBER_INT) throw DeserializationException("Expected an integer but found $token")
        return parser.intValue
    }

    override fun deserializeBoolean(): Boolean = when (val token = nextToken()) {
        JsonToken.VALUE_TRUE -> true
        JsonToken.VALUE_FALSE -> false
        else -> throw DeserializationException("Expected a boolean but found $token")
    }

    override fun deserializeInstant(format: TimestampFormat): Instant {
        val text = deserializeString()
        return try {
            Instant.fromIso8601(text)
        } catch (ex: java.time.format.DateTimeParseException) {
            throw DeserializationException("Expected an ISO-8601 timestamp but found '$text'", ex)
        }
    }

    private companion object {
        // The index findNextFieldIndex gives a member that no descriptor names.
        const val UNKNOWN_FIELD = -1
    }
}
