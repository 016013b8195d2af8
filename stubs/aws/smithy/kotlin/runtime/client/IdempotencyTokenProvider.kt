// Replacement for the imported runtime (aws.smithy.kotlin.runtime), written from this project's callers:
// only the members they call.
package aws.smithy.kotlin.runtime.client

import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.util.UUID

/**
 * The idempotencyTokenProvider property below ignores its context and builds a new UUID provider
 * on every read, while the runtime takes the provider set in the context.
 */
public fun interface IdempotencyTokenProvider {
    public fun generateToken(): String
}

/**
 * Gives a fresh random token (a UUID) each call.
 */
public val ExecutionContext.idempotencyTokenProvider: IdempotencyTokenProvider
    get() = IdempotencyTokenProvider { UUID.randomUUID().toString() }
