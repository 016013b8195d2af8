/*
 * Writes a JobDriver as a JSON object, with each driver that is set written as a nested object by
 * its own serializer.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.JobDriver
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeJobDriverDocument(serializer: Serializer, input: JobDriver) {
    val SPARKSUBMITJOBDRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sparkSubmitJobDriver"))
    val SPARKSQLJOBDRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("sparkSqlJobDriver"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SPARKSUBMITJOBDRIVER_DESCRIPTOR)
        field(SPARKSQLJOBDRIVER_DESCRIPTOR)
    }
    // Keys are written in the order of the statements below, sparkSubmitJobDriver first.
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The member is written only when non-null; the function reference serializes the nested
        // value, so a JobDriver with neither driver becomes an empty object.
        input.sparkSubmitJobDriver?.let { field(SPARKSUBMITJOBDRIVER_DESCRIPTOR, it, ::serializeSparkSubmitJobDriverDocument) }
        input.sparkSqlJobDriver?.let { field(SPARKSQLJOBDRIVER_DESCRIPTOR, it, ::serializeSparkSqlJobDriverDocument) }
    }
}
