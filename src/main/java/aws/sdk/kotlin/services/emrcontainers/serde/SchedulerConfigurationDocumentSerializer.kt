/*
 * Writes a SchedulerConfiguration as a JSON object holding two integer members, maxConcurrentRuns
 * and queueTimeoutMinutes, each under the key its local descriptor names.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.SchedulerConfiguration
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeSchedulerConfigurationDocument(serializer: Serializer, input: SchedulerConfiguration) {
    val MAXCONCURRENTRUNS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("maxConcurrentRuns"))
    val QUEUETIMEOUTMINUTES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Integer, JsonSerialName("queueTimeoutMinutes"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MAXCONCURRENTRUNS_DESCRIPTOR)
        field(QUEUETIMEOUTMINUTES_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each member is written only when set: maxConcurrentRuns = 5 with no timeout yields
        // {"maxConcurrentRuns":5}, and with neither set the object is {}.
        input.maxConcurrentRuns?.let { field(MAXCONCURRENTRUNS_DESCRIPTOR, it) }
        input.queueTimeoutMinutes?.let { field(QUEUETIMEOUTMINUTES_DESCRIPTOR, it) }
    }
}
