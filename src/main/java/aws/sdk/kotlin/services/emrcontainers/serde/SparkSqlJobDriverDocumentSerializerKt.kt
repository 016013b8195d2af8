/*
 * Writes a SparkSqlJobDriver as a JSON object with up to two string fields, using the same JSON
 * names that deserializeSparkSqlJobDriverDocument reads.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.SparkSqlJobDriver
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.serializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun serializeSparkSqlJobDriverDocument(serializer: Serializer, input: SparkSqlJobDriver) {
    val ENTRYPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entryPoint"))
    val SPARKSQLPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sparkSqlParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTRYPOINT_DESCRIPTOR)
        field(SPARKSQLPARAMETERS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null property is left out of the object entirely rather than written as JSON null, so
        // a driver with both fields null serializes as an empty object.
        input.entryPoint?.let { field(ENTRYPOINT_DESCRIPTOR, it) }
        input.sparkSqlParameters?.let { field(SPARKSQLPARAMETERS_DESCRIPTOR, it) }
    }
}
