/*
 * Reads a JSON object into a JobDriver, handing the nested sparkSubmitJobDriver and
 * sparkSqlJobDriver objects to their own document readers and skipping other keys.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.JobDriver
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeJobDriverDocument(deserializer: Deserializer): JobDriver {
    val builder = JobDriver.Builder()
    val SPARKSUBMITJOBDRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sparkSubmitJobDriver"))
    val SPARKSQLJOBDRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sparkSqlJobDriver"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SPARKSUBMITJOBDRIVER_DESCRIPTOR)
        field(SPARKSQLJOBDRIVER_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                // Each branch reads its nested object with the same deserializer; if the body has
                // both keys, both members are set.
                SPARKSUBMITJOBDRIVER_DESCRIPTOR.index -> builder.sparkSubmitJobDriver = deserializeSparkSubmitJobDriverDocument(deserializer)
                SPARKSQLJOBDRIVER_DESCRIPTOR.index -> builder.sparkSqlJobDriver = deserializeSparkSqlJobDriverDocument(deserializer)
                // A null index ends the outer object after any nested reads have finished.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs after both nested values, if present, are in the builder.
    builder.correctErrors()
    return builder.build()
}
