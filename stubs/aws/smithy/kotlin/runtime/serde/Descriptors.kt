// Replacement for the imported runtime (aws.smithy.kotlin.runtime), written from this project's callers:
// only the members they call.
package aws.smithy.kotlin.runtime.serde

/**
 * The shape of a member's value.
 */
public enum class SerialKind { Boolean, Integer, String, Timestamp, Enum, List, Map, Struct }

/**
 * A piece of format-specific information attached to a member or an object, such as its JSON name.
 */
public interface FieldTrait

/**
 * Describes one member; [index] is its position in the [SdkObjectDescriptor] that registers it.
 */
public class SdkFieldDescriptor(public val kind: SerialKind, vararg traits: FieldTrait) {
    public val traits: List<FieldTrait> = traits.toList()
    public var index: Int = 0
        internal set
}

/**
 * Describes an object: its members in registration order, and the object's own traits.
 */
public class SdkObjectDescriptor private constructor(
    public val fields: List<SdkFieldDescriptor>,
    public val traits: List<FieldTrait>,
) {
    public class Builder internal constructor() {
        private val fields = mutableListOf<SdkFieldDescriptor>()
        private val traits = mutableListOf<FieldTrait>()

        public fun field(descriptor: SdkFieldDescriptor) {
            descriptor.index = fields.size
            fields.add(descriptor)
        }

        public fun trait(trait: FieldTrait) {
            traits.add(trait)
        }

        internal fun build(): SdkObjectDescriptor = SdkObjectDescriptor(fields.toList(), traits.toList())
    }

    public companion object {
        public fun build(block: Builder.() -> Unit): SdkObjectDescriptor = Builder().apply(block).build()
    }
}

public class DeserializationException(message: String?, cause: Throwable? = null) : RuntimeException(message, cause)

public class SerializationException(message: String?) : RuntimeException(message)
