/*
 * Reads a CloudWatch monitoring configuration object from a deserializer into a builder and
 * returns the built model. The field descriptors are created on each call and registered in one
 * object descriptor. The struct loop then matches each incoming field index against those
 * descriptors.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.CloudWatchMonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeCloudWatchMonitoringConfigurationDocument(deserializer: Deserializer): CloudWatchMonitoringConfiguration {
    val builder = CloudWatchMonitoringConfiguration.Builder()
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val LOGSTREAMNAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamNamePrefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPNAME_DESCRIPTOR)
        field(LOGSTREAMNAMEPREFIX_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            // Unrecognized fields are skipped, so extra members in the input do not fail parsing.
            // A null index means the object has no more fields.
            when (findNextFieldIndex()) {
                LOGGROUPNAME_DESCRIPTOR.index -> builder.logGroupName = deserializeString()
                LOGSTREAMNAMEPREFIX_DESCRIPTOR.index -> builder.logStreamNamePrefix = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs on the builder only after every field has been read, and before build().
    builder.correctErrors()
    return builder.build()
}
