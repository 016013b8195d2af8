/*
 * Models a throttling error as an exception. Its message comes from the builder and goes to the
 * EmrContainersException constructor. The init block tags the exception's error metadata as a
 * client-side error. Equality and hashing look only at message.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * The request throttled.
 */
public class RequestThrottledException private constructor(builder: Builder) : EmrContainersException(builder.message) {
    /**
     * Runs at construction, after the superclass constructor, so every instance carries the Client
     * error type without the builder setting it.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("RequestThrottledException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    /**
     * Cause, stack trace and metadata are not compared, so two instances with the same message, or
     * both with a null message, are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as RequestThrottledException

        if (message != other.message) return false

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): RequestThrottledException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): RequestThrottledException = RequestThrottledException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
