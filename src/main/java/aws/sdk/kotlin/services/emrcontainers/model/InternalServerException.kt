/*
 * Models the service's internal failure as an EmrContainersException that carries only a message.
 * Instances are built through the companion invoke and its Builder. The init block tags each
 * instance's metadata as a server error. equals, hashCode and toString consider the message alone.
 */
package aws.sdk.kotlin.services.emrcontainers.model

import aws.smithy.kotlin.runtime.SdkDsl
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException

/**
 * This is an internal server exception.
 */
public class InternalServerException private constructor(builder: Builder) : EmrContainersException(builder.message) {
    /**
     * Runs on every instance after the superclass constructor. It sets ErrorType to Server, where
     * EksRequestThrottledException sets Client.
     */
    init {
        sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType] = ServiceException.ErrorType.Server
    }

    override fun toString(): String = buildString {
        append("InternalServerException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): Int {
        var result = message?.hashCode() ?: 0
        return result
    }

    /**
     * The cause is never compared, so two errors with the same message are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as InternalServerException

        if (message != other.message) return false

        return true
    }

    public companion object {
        public operator fun invoke(block: Builder.() -> Unit): InternalServerException = Builder().apply(block).build()
    }

    @SdkDsl
    public class Builder {
        public var message: String? = null

        @PublishedApi
        internal constructor()

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        internal fun correctErrors(): Builder = apply {
        }
    }
}
