/*
 * Models a client-side validation error as an exception whose only state is its message, which is
 * passed to the EmrContainersException base constructor. Instances come from the companion invoke
 * or from copy, and both apply a block to a Builder before calling build.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

class ValidationException private constructor(builder: Builder) : EmrContainersException(builder.message) {
    init {
        // Runs during construction, so each instance carries the Client error type in its metadata
        // before any caller can see it.
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Client
    }

    override fun toString(): String = buildString {
        append("ValidationException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ValidationException

        // Equality looks only at message, so two instances with the same message are equal even if
        // their stack traces differ.
        if (message != other.message) return false

        return true
    }

    inline fun copy(block: Builder.() -> Unit = {}): ValidationException = Builder(this).apply(block).build()

    companion object {
        operator fun invoke(block: Builder.() -> Unit): ValidationException = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var message: String? = null

        @PublishedApi
        internal constructor()
        /**
         * Used by the inline copy to start from the existing message.
         */
        @PublishedApi
        internal constructor(x: ValidationException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ValidationException = ValidationException(this)

        internal fun correctErrors(): Builder {
            return this
        }
    }
}
