// Replacement for the imported runtime (aws.smithy.kotlin.runtime), written from this project's callers:
// only the members they call.
package aws.smithy.kotlin.runtime

/**
 * Marks the builder classes of the model DSL.
 */
@DslMarker
public annotation class SdkDsl

/**
 * Marks runtime members meant for generated code only.
 */
@RequiresOptIn
public annotation class InternalApi
