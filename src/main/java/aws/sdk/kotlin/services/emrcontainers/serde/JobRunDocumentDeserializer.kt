/*
 * Reads a JSON job run object into a JobRun. Every key named in OBJ_DESCRIPTOR is read by one
 * branch of the when: strings directly, timestamps as instants, enums as strings passed to
 * fromValue, nested objects by their own document readers sharing this deserializer, and tags as a
 * string map. Keys outside the descriptor are skipped. The builder is corrected and built after
 * the object ends.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.FailureReason
import aws.sdk.kotlin.services.emrcontainers.model.JobRun
import aws.sdk.kotlin.services.emrcontainers.model.JobRunState
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

/**
 * Reads a job run; createdAt and finishedAt are ISO-8601 strings, enums go through fromValue.
 */
internal fun deserializeJobRunDocument(deserializer: Deserializer): JobRun {
    val builder = JobRun.Builder()
    // Each descriptor pairs a JSON key with a value kind; its index in OBJ_DESCRIPTOR is what the
    // when branches compare against.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    val CONFIGURATIONOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configurationOverrides"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val CREATEDBY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("createdBy"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val FAILUREREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("failureReason"))
    val FINISHEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("finishedAt"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val JOBDRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobDriver"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("releaseLabel"))
    val RETRYPOLICYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retryPolicyConfiguration"))
    val RETRYPOLICYEXECUTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retryPolicyExecution"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val STATEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateDetails"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val VIRTUALCLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualClusterId"))
    // A JSON key not in this list reaches the else branch and its value is skipped.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONFIGURATIONOVERRIDES_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(CREATEDBY_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(FAILUREREASON_DESCRIPTOR)
        field(FINISHEDAT_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(JOBDRIVER_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RELEASELABEL_DESCRIPTOR)
        field(RETRYPOLICYCONFIGURATION_DESCRIPTOR)
        field(RETRYPOLICYEXECUTION_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATEDETAILS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(VIRTUALCLUSTERID_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CLIENTTOKEN_DESCRIPTOR.index -> builder.clientToken = deserializeString()
                // Nested objects are read from the same deserializer, which consumes the whole
                // inner object before the loop asks for the next field.
                CONFIGURATIONOVERRIDES_DESCRIPTOR.index -> builder.configurationOverrides = deserializeConfigurationOverridesDocument(deserializer)
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                CREATEDBY_DESCRIPTOR.index -> builder.createdBy = deserializeString()
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                FAILUREREASON_DESCRIPTOR.index -> builder.failureReason = FailureReason.fromValue(deserializeString())
                // finishedAt uses the same ISO-8601 reading as createdAt and stays unset when the
                // key is absent.
                FINISHEDAT_DESCRIPTOR.index -> builder.finishedAt = deserializeInstant(TimestampFormat.ISO_8601)
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                JOBDRIVER_DESCRIPTOR.index -> builder.jobDriver = deserializeJobDriverDocument(deserializer)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RELEASELABEL_DESCRIPTOR.index -> builder.releaseLabel = deserializeString()
                // retryPolicyConfiguration and retryPolicyExecution are separate keys with
                // separate readers; a body can carry either, both or neither.
                RETRYPOLICYCONFIGURATION_DESCRIPTOR.index -> builder.retryPolicyConfiguration = deserializeRetryPolicyConfigurationDocument(deserializer)
                RETRYPOLICYEXECUTION_DESCRIPTOR.index -> builder.retryPolicyExecution = deserializeRetryPolicyExecutionDocument(deserializer)
                STATE_DESCRIPTOR.index -> builder.state = JobRunState.fromValue(deserializeString())
                STATEDETAILS_DESCRIPTOR.index -> builder.stateDetails = deserializeString()
                // tags is read as a JSON object of string values. For {"team":"a","x":null}, the
                // entry team is stored in map0, then x fails nextHasValue and a
                // DeserializationException is thrown, so builder.tags is never assigned.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    // A fresh map per tags key; a repeated key inside the object keeps its last
                    // value.
                    val map0 = mutableMapOf<String, String>()
                    while (hasNextEntry()) {
                        val key0 = key()
                        // Null values are refused rather than stored, since the map holds non-null
                        // String values.
                        if (!nextHasValue()) throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        map0[key0] = deserializeString()
                    }
                    // The map is the block's result and becomes builder.tags; {} gives an empty
                    // map, not null.
                    map0
                }
                VIRTUALCLUSTERID_DESCRIPTOR.index -> builder.virtualClusterId = deserializeString()
                // null means the object has ended; this is the only way out of the loop apart from
                // a thrown exception.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Runs once after the loop, with every read member already set on the builder.
    builder.correctErrors()
    return builder.build()
}
