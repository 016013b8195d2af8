/*
 * Builds the HTTP request for StartJobRun: StartJobRunOperationSerializer sets POST and a path
 * around the virtual cluster id, then takes its body from serializeStartJobRunOperationBody. That
 * function declares one descriptor per JSON member and registers all of them on an object
 * descriptor. It writes a member only when the request value is non-null, except clientToken,
 * which is always written. Nested structures go to their own document serializers, and map members
 * are written entry by entry.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.ConfigurationOverrides
import aws.sdk.kotlin.services.emrcontainers.model.JobDriver
import aws.sdk.kotlin.services.emrcontainers.model.RetryPolicyConfiguration
import aws.sdk.kotlin.services.emrcontainers.model.StartJobRunRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

/**
 * Returns the finished JSON bytes. It reads the context only to obtain an idempotency token when
 * the caller supplied no clientToken.
 */
internal fun serializeStartJobRunOperationBody(context: ExecutionContext, input: StartJobRunRequest): ByteArray {
    val serializer = JsonSerializer()
    
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("clientToken"))
    
    val CONFIGURATIONOVERRIDES_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("configurationOverrides"))
    
    val EXECUTIONROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("executionRoleArn"))
    
    val JOBDRIVER_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("jobDriver"))
    
    val JOBTEMPLATEID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("jobTemplateId"))
    
    val JOBTEMPLATEPARAMETERS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("jobTemplateParameters"))
    
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("name"))
    
    val RELEASELABEL_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("releaseLabel"))
    
    val RETRYPOLICYCONFIGURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("retryPolicyConfiguration"))
    
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))
    
    // beginStruct receives this descriptor, so every member written below must have its field
    // descriptor registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(CONFIGURATIONOVERRIDES_DESCRIPTOR)
        field(EXECUTIONROLEARN_DESCRIPTOR)
        field(JOBDRIVER_DESCRIPTOR)
        field(JOBTEMPLATEID_DESCRIPTOR)
        field(JOBTEMPLATEPARAMETERS_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(RELEASELABEL_DESCRIPTOR)
        field(RETRYPOLICYCONFIGURATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }
    
    serializer.beginStruct(OBJ_DESCRIPTOR).apply {
        // field returns Unit rather than null, so the elvis branch runs only when clientToken is
        // null. For example, a token "abc" is sent as "abc", while null is replaced by a newly
        // generated token. In both cases the member is present.
        input.clientToken?.let { field(CLIENTTOKEN_DESCRIPTOR, it) } ?: field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        input.configurationOverrides?.let { field(CONFIGURATIONOVERRIDES_DESCRIPTOR, it, ::serializeConfigurationOverridesDocument) }
        input.executionRoleArn?.let { field(EXECUTIONROLEARN_DESCRIPTOR, it) }
        input.jobDriver?.let { field(JOBDRIVER_DESCRIPTOR, it, ::serializeJobDriverDocument) }
        input.jobTemplateId?.let { field(JOBTEMPLATEID_DESCRIPTOR, it) }
        // A null map omits the member, but an empty map still writes an empty JSON object. Entries
        // follow the map's own iteration order.
        input.jobTemplateParameters?.let {
            mapField(JOBTEMPLATEPARAMETERS_DESCRIPTOR) {
                for ((entryKey, entryValue) in it) {
                    entry(entryKey, entryValue)
                }
            }
        }
        input.name?.let { field(NAME_DESCRIPTOR, it) }
        input.releaseLabel?.let { field(RELEASELABEL_DESCRIPTOR, it) }
        // A null retryPolicyConfiguration leaves the member out of the body entirely.
        input.retryPolicyConfiguration?.let { field(RETRYPOLICYCONFIGURATION_DESCRIPTOR, it, ::serializeRetryPolicyConfigurationDocument) }
        input.tags?.let {
            mapField(TAGS_DESCRIPTOR) {
                for ((entryKey, entryValue) in it) {
                    entry(entryKey, entryValue)
                }
            }
        }
    }.endStruct()
    
    return serializer.toByteArray()
}

internal class StartJobRunOperationSerializer : HttpSerializer.NonStreaming<StartJobRunRequest> {
    /**
     * Builds the request only and does not send it. The returned builder carries the method, the
     * path, the body and possibly a Content-Type header.
     */
    override fun serialize(context: ExecutionContext, input: StartJobRunRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The label is checked before any segment is added, so a null id produces no request.
            require(input.virtualClusterId != null) { "virtualClusterId is bound to the URI and must not be null" }
            // The id is encoded with the label rules, and the literal segments use path rules. An
            // id of abc gives /virtualclusters/abc/jobruns.
            path.encodedSegments {
                add(PercentEncoding.Path.encode("virtualclusters"))
                add(PercentEncoding.SmithyLabel.encode(input.virtualClusterId))
                add(PercentEncoding.Path.encode("jobruns"))
            }
        }

        val payload = serializeStartJobRunOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // setMissing leaves any Content-Type that is already present. The JSON type is added only
        // when the body is not HttpBody.Empty.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }

        return builder
    }
}
