// Replacement for the imported runtime (aws.smithy.kotlin.runtime), written from this project's callers:
// only the members they call.
package aws.smithy.kotlin.runtime.serde

/**
 * Writes structured output.
 */
public interface Serializer {
    public fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer
}

/**
 * Writes the members of an object begun with [Serializer.beginStruct].
 */
public interface StructSerializer {
    public fun field(descriptor: SdkFieldDescriptor, value: String)
    public fun field(descriptor: SdkFieldDescriptor, value: Int)
    public fun field(descriptor: SdkFieldDescriptor, value: Boolean)
    public fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable)
    public fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit)
    public fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit)
    public fun endStruct()
}

public interface ListSerializer {
    public fun serializeString(value: String)
    public fun serializeSdkSerializable(value: SdkSerializable)
}

public interface MapSerializer {
    public fun entry(key: String, value: String)
}

/**
 * A value that knows how to write itself.
 */
public fun interface SdkSerializable {
    public fun serialize(serializer: Serializer)
}

public fun <T> T.asSdkSerializable(serializeFn: (Serializer, T) -> Unit): SdkSerializable =
    SdkSerializable { serializer -> serializeFn(serializer, this) }

/**
 * Writes a nested structure member with its document serializer.
 */
public fun <T> StructSerializer.field(descriptor: SdkFieldDescriptor, value: T, serializeFn: (Serializer, T) -> Unit): Unit =
    field(descriptor, value.asSdkSerializable(serializeFn))

public inline fun Serializer.serializeStruct(descriptor: SdkObjectDescriptor, block: StructSerializer.() -> Unit) {
    beginStruct(descriptor).apply(block).endStruct()
}
