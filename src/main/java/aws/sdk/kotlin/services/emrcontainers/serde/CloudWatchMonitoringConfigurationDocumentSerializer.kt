/*
 * Writes a CloudWatch monitoring configuration as a struct under the same two JSON names that the
 * matching deserializer reads, so output from this function parses back field for field.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.CloudWatchMonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeCloudWatchMonitoringConfigurationDocument(serializer: Serializer, input: CloudWatchMonitoringConfiguration) {
    val LOGGROUPNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logGroupName"))
    val LOGSTREAMNAMEPREFIX_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logStreamNamePrefix"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LOGGROUPNAME_DESCRIPTOR)
        field(LOGSTREAMNAMEPREFIX_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // logGroupName is written without a null check. logStreamNamePrefix is written only when
        // it is set, so an absent prefix produces no key at all.
        field(LOGGROUPNAME_DESCRIPTOR, input.logGroupName)
        if (input.logStreamNamePrefix != null) {
            field(LOGSTREAMNAMEPREFIX_DESCRIPTOR, input.logStreamNamePrefix)
        }
    }
}
