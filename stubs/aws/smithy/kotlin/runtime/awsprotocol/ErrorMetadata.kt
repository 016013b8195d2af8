// Replacement for the imported runtime (aws.smithy.kotlin.runtime), written from this project's callers:
// only the members they call.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpResponse

/**
 * What an error response says of itself.
 */
public data class ErrorDetails(public val code: String?, public val message: String?, public val requestId: String?)

/**
 * This response with its body replaced by the bytes already read from it.
 */
public fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = copy(body = payload?.let { HttpBody.fromBytes(it) } ?: HttpBody.Empty)

/**
 * Stores the response and the error details in the exception's metadata.
 */
public fun ServiceException.setAseErrorMetadata(response: HttpResponse, errorDetails: ErrorDetails?) {
    val attributes = sdkErrorMetadata.attributes
    attributes[ServiceErrorMetadata.ProtocolResponse] = response
    errorDetails?.code?.let { attributes[ServiceErrorMetadata.ErrorCode] = it }
    errorDetails?.message?.let { attributes[ServiceErrorMetadata.ErrorMessage] = it }
    errorDetails?.requestId?.let { attributes[ServiceErrorMetadata.RequestId] = it }
}

// Both forms the callers use; the JVM name keeps them apart.
@JvmName("setAseErrorMetadataOn")
public fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?): Unit =
    exception.setAseErrorMetadata(response, errorDetails)
