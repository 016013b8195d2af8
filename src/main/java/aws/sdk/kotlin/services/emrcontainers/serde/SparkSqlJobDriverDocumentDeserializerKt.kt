/*
 * Reads a SparkSqlJobDriver from a JSON object by matching each key against two field descriptors
 * and copying the string values into a builder, which is built once the object ends. It is the
 * read-side counterpart of serializeSparkSqlJobDriverDocument, so the JSON names here must match
 * the ones used there.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.SparkSqlJobDriver
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSparkSqlJobDriverDocument(deserializer: Deserializer): SparkSqlJobDriver {
    val builder = SparkSqlJobDriver.Builder()
    val ENTRYPOINT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("entryPoint"))
    val SPARKSQLPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("sparkSqlParameters"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ENTRYPOINT_DESCRIPTOR)
        field(SPARKSQLPARAMETERS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The loop runs until findNextFieldIndex returns null at the end of the object. An unknown
        // key is skipped with skipValue instead of failing, and a missing key leaves that builder
        // property unset.
        loop@while (true) {
            when (findNextFieldIndex()) {
                ENTRYPOINT_DESCRIPTOR.index -> builder.entryPoint = deserializeString()
                SPARKSQLPARAMETERS_DESCRIPTOR.index -> builder.sparkSqlParameters = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
