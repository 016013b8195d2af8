/*
 * Reads a SparkSubmitJobDriver from a JSON object. The two string fields go straight into the
 * builder, and the entryPointArguments array is read element by element into a fresh list that
 * replaces the builder's value. Unknown keys are skipped, and the loop stops when the object has
 * no more fields, after which the builder is corrected and built.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.SparkSubmitJobDriver
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSparkSubmitJobDriverDocument(deserializer: Deserializer): SparkSubmitJobDriver {
    val builder = SparkSubmitJobDriver.Builder()
    val ENTRYPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entryPoint"))
    val ENTRYPOINTARGUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entryPointArguments"))
    val SPARKSUBMITPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sparkSubmitParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTRYPOINT_DESCRIPTOR)
        field(ENTRYPOINTARGUMENTS_DESCRIPTOR)
        field(SPARKSUBMITPARAMETERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENTRYPOINT_DESCRIPTOR.index -> builder.entryPoint = deserializeString()
                // The list is read through the outer deserializer with its own descriptor. If the
                // key appears twice, the later array replaces the earlier one rather than being
                // appended to it.
                ENTRYPOINTARGUMENTS_DESCRIPTOR.index -> builder.entryPointArguments = deserializer.deserializeList(ENTRYPOINTARGUMENTS_DESCRIPTOR) {
                    val col0 = mutableListOf<String>()
                    while (hasNextElement()) {
                        // A JSON null inside the array aborts the whole read, so ["a", null]
                        // throws on its second element instead of yielding a list with a gap.
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'entryPointArguments'.")
                        }
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                SPARKSUBMITPARAMETERS_DESCRIPTOR.index -> builder.sparkSubmitParameters = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
