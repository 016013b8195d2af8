// Replacement for the imported runtime (aws.smithy.kotlin.runtime), written from this project's callers:
// only the members they call.
package aws.smithy.kotlin.runtime.serde

import aws.smithy.kotlin.runtime.time.Instant
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads the next value of the input as a scalar.
 */
public interface PrimitiveDeserializer {
    public fun deserializeString(): String
    public fun deserializeInt(): Int
    public fun deserializeBoolean(): Boolean
    public fun deserializeInstant(format: TimestampFormat): Instant
}

/**
 * Reads structured input: each call starts on the value the reader stands before, so document functions
 * nested in one another share one deserializer.
 */
public interface Deserializer {
    public fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator
    public fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator
    public fun deserializeMap(descriptor: SdkFieldDescriptor): EntryIterator

    public interface FieldIterator : PrimitiveDeserializer {
        /**
         * The index of the next member's descriptor, an index no descriptor has for an unknown member (the caller
         * then calls [skipValue]), or null at the end of the object.
         */
        public fun findNextFieldIndex(): Int?
        public fun skipValue()
    }

    public interface ElementIterator : PrimitiveDeserializer {
        public fun hasNextElement(): Boolean
        /**
         * False, with the null consumed, when the next value is null.
         */
        public fun nextHasValue(): Boolean
    }

    public interface EntryIterator : PrimitiveDeserializer {
        public fun hasNextEntry(): Boolean
        public fun key(): String
        /**
         * False, with the null consumed, when the next value is null.
         */
        public fun nextHasValue(): Boolean
    }
}

public inline fun <T> Deserializer.deserializeStruct(descriptor: SdkObjectDescriptor, block: Deserializer.FieldIterator.() -> T): T =
    deserializeStruct(descriptor).block()

public inline fun <T> Deserializer.deserializeList(descriptor: SdkFieldDescriptor, block: Deserializer.ElementIterator.() -> T): T =
    deserializeList(descriptor).block()

public inline fun <T> Deserializer.deserializeMap(descriptor: SdkFieldDescriptor, block: Deserializer.EntryIterator.() -> T): T =
    deserializeMap(descriptor).block()
