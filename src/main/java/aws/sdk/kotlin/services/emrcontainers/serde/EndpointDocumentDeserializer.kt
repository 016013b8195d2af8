/*
 * Reads one Endpoint object from a structured deserializer into an Endpoint.Builder. Each field
 * descriptor pairs a JSON member name with a serial kind, and all of them are registered in one
 * object descriptor whose indices drive the when dispatch inside deserializeStruct. Scalars are
 * read directly, enums go through their fromValue converters, the two nested objects are handed to
 * their own document readers, and subnetIds and tags are collected entry by entry. The loop runs
 * until findNextFieldIndex returns null, then the builder goes through correctErrors and build.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.Endpoint
import aws.sdk.kotlin.services.emrcontainers.model.EndpointState
import aws.sdk.kotlin.services.emrcontainers.model.FailureReason
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeMap
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

fun deserializeEndpointDocument(deserializer: Deserializer): Endpoint {
    val builder = Endpoint.Builder()
    // The descriptors are created anew on every call, so their indices come only from the
    // registration in OBJ_DESCRIPTOR below.
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("arn"))
    val AUTHPROXYURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("authProxyUrl"))
    val CERTIFICATEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("certificateArn"))
    val CERTIFICATEAUTHORITY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("certificateAuthority"))
    val CONFIGURATIONOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configurationOverrides"))
    val CREATEDAT_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("createdAt"))
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    val FAILUREREASON_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("failureReason"))
    val ID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("id"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    val RELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("releaseLabel"))
    val SECURITYGROUP_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("securityGroup"))
    val SERVERURL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("serverUrl"))
    val STATE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Enum, JsonSerialName("state"))
    val STATEDETAILS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("stateDetails"))
    val SUBNETIDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("subnetIds"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    val TYPE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("type"))
    val VIRTUALCLUSTERID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("virtualClusterId"))
    // Registering a descriptor here is what gives it the index compared in the when branches, so a
    // new member needs both a descriptor, a field call and a branch.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(AUTHPROXYURL_DESCRIPTOR)
        field(CERTIFICATEARN_DESCRIPTOR)
        field(CERTIFICATEAUTHORITY_DESCRIPTOR)
        field(CONFIGURATIONOVERRIDES_DESCRIPTOR)
        field(CREATEDAT_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(FAILUREREASON_DESCRIPTOR)
        field(ID_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RELEASELABEL_DESCRIPTOR)
        field(SECURITYGROUP_DESCRIPTOR)
        field(SERVERURL_DESCRIPTOR)
        field(STATE_DESCRIPTOR)
        field(STATEDETAILS_DESCRIPTOR)
        field(SUBNETIDS_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
        field(TYPE_DESCRIPTOR)
        field(VIRTUALCLUSTERID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // The label lets the null branch leave the while loop itself rather than only the when
        // expression.
        loop@while(true) {
            // Each call yields the index of the next member present in the input, in input order,
            // or null once the object is finished.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                AUTHPROXYURL_DESCRIPTOR.index -> builder.authProxyUrl = deserializeString()
                CERTIFICATEARN_DESCRIPTOR.index -> builder.certificateArn = deserializeString()
                // The same deserializer is passed on, so the nested object is read from the
                // current position in the stream.
                CERTIFICATEAUTHORITY_DESCRIPTOR.index -> builder.certificateAuthority = deserializeCertificateDocument(deserializer)
                CONFIGURATIONOVERRIDES_DESCRIPTOR.index -> builder.configurationOverrides = deserializeConfigurationOverridesDocument(deserializer)
                // createdAt is read as an ISO 8601 timestamp, not as epoch seconds.
                CREATEDAT_DESCRIPTOR.index -> builder.createdAt = deserializeInstant(TimestampFormat.ISO_8601)
                EXECUTIONROLEARN_DESCRIPTOR.index -> builder.executionRoleArn = deserializeString()
                // The enum arrives as a plain string and is converted afterwards by
                // FailureReason.fromValue.
                FAILUREREASON_DESCRIPTOR.index -> builder.failureReason = FailureReason.fromValue(deserializeString())
                ID_DESCRIPTOR.index -> builder.id = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                RELEASELABEL_DESCRIPTOR.index -> builder.releaseLabel = deserializeString()
                SECURITYGROUP_DESCRIPTOR.index -> builder.securityGroup = deserializeString()
                SERVERURL_DESCRIPTOR.index -> builder.serverUrl = deserializeString()
                STATE_DESCRIPTOR.index -> builder.state = EndpointState.fromValue(deserializeString())
                STATEDETAILS_DESCRIPTOR.index -> builder.stateDetails = deserializeString()
                // Each subnetIds member gets a fresh list; ["a","b"] yields a list of size 2,
                // while ["a",null] throws at the second element.
                SUBNETIDS_DESCRIPTOR.index -> builder.subnetIds = deserializer.deserializeList(SUBNETIDS_DESCRIPTOR) {
                    val col0 = ArrayList<String>()
                    while (hasNextElement()) {
                        // null elements are rejected
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'subnetIds'.")
                        }
                        val el0 = deserializeString()
                        col0.add(el0)
                    }
                    col0
                }
                // LinkedHashMap keeps the keys in input order, and a repeated key keeps its last
                // value, so {"env":"dev","env":"prod"} ends with env mapped to prod.
                TAGS_DESCRIPTOR.index -> builder.tags = deserializer.deserializeMap(TAGS_DESCRIPTOR) {
                    val map0 = LinkedHashMap<String, String>()
                    while (hasNextEntry()) {
                        // The key is read before the null check, so an entry such as "k":null
                        // fails only after its key has been consumed.
                        val k0 = key()
                        // null values are rejected
                        if (!nextHasValue()) {
                            throw DeserializationException("Invalid server response, missing required field from 'tags'.")
                        }
                        val v0 = deserializeString()
                        map0[k0] = v0
                    }
                    map0
                }
                TYPE_DESCRIPTOR.index -> builder.type = deserializeString()
                VIRTUALCLUSTERID_DESCRIPTOR.index -> builder.virtualClusterId = deserializeString()
                // A null index marks the end of the object; any other unmatched index falls
                // through to skipValue, so unknown members are skipped without failing.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // Members absent from the input are never assigned in the loop, so the builder reaches
    // correctErrors with only the fields that were present.
    return builder.correctErrors().build()
}
