/*
 * Writes a SparkSubmitJobDriver as a JSON object whose names match those read by
 * deserializeSparkSubmitJobDriverDocument, and emits entryPointArguments as an array of strings.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.SparkSubmitJobDriver
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeSparkSubmitJobDriverDocument(serializer: Serializer, input: SparkSubmitJobDriver) {
    val ENTRYPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entryPoint"))
    val ENTRYPOINTARGUMENTS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("entryPointArguments"))
    val SPARKSUBMITPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sparkSubmitParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTRYPOINT_DESCRIPTOR)
        field(ENTRYPOINTARGUMENTS_DESCRIPTOR)
        field(SPARKSUBMITPARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // entryPoint is passed without a null check, unlike the two fields below, which are
        // omitted when null.
        field(ENTRYPOINT_DESCRIPTOR, input.entryPoint)
        // A null list omits the key, while an empty list still writes the key with an empty array,
        // so the two cases stay distinct on the wire.
        input.entryPointArguments?.let {
            listField(ENTRYPOINTARGUMENTS_DESCRIPTOR) {
                for (el0 in it) {
                    serializeString(el0)
                }
            }
        }
        input.sparkSubmitParameters?.let { field(SPARKSUBMITPARAMETERS_DESCRIPTOR, it) }
    }
}
