// Replacement for the imported runtime (aws.smithy.kotlin.runtime), written from this project's callers:
// only the members they call.
package aws.smithy.kotlin.runtime

/**
 * Base of every error a service answers with; [sdkErrorMetadata] holds what the protocol layer learned of it.
 */
public open class ServiceException : RuntimeException {
    public constructor() : super()
    public constructor(message: String?) : super(message)
    public constructor(message: String?, cause: Throwable?) : super(message, cause)

    public enum class ErrorType { Client, Server, Unknown }

    public val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

/**
 * A typed key of [Attributes].
 */
public class AttributeKey<T : Any>(public val name: String) {
    override fun toString(): String = name
}

/**
 * A map whose values are typed by their keys.
 */
public class Attributes {
    private val values = mutableMapOf<AttributeKey<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    public operator fun <T : Any> get(key: AttributeKey<T>): T? = values[key] as T?

    public operator fun <T : Any> set(key: AttributeKey<T>, value: T) {
        values[key] = value
    }
}

/**
 * What is known of a service error: its type, and the code, message, request id and response the protocol
 * layer stores with setAseErrorMetadata.
 */
public class ServiceErrorMetadata {
    public val attributes: Attributes = Attributes()

    public companion object {
        public val ErrorType: AttributeKey<ServiceException.ErrorType> = AttributeKey("ErrorType")
        public val ErrorCode: AttributeKey<String> = AttributeKey("ErrorCode")
        public val ErrorMessage: AttributeKey<String> = AttributeKey("ErrorMessage")
        public val RequestId: AttributeKey<String> = AttributeKey("RequestId")
        public val ProtocolResponse: AttributeKey<Any> = AttributeKey("ProtocolResponse")
    }
}
