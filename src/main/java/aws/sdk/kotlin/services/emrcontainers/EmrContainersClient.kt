/*
 * Sends each EMR on EKS operation over java.net.http. Every public method pairs its request type
 * with that operation's serializer and deserializer and passes all three to the private send. send
 * turns the serialized request into a JDK HttpRequest aimed at the configured endpoint, blocks
 * until the reply arrives, and wraps the reply back into a smithy HttpResponse. The deserializer
 * then produces the typed response or throws. All calls on one instance share a single JDK
 * HttpClient, but each call gets its own ExecutionContext, so no per-call state carries over
 * between operations.
 */
package aws.sdk.kotlin.services.emrcontainers

import aws.sdk.kotlin.services.emrcontainers.model.CancelJobRunRequest
import aws.sdk.kotlin.services.emrcontainers.model.CancelJobRunResponse
import aws.sdk.kotlin.services.emrcontainers.model.CreateVirtualClusterRequest
import aws.sdk.kotlin.services.emrcontainers.model.CreateVirtualClusterResponse
import aws.sdk.kotlin.services.emrcontainers.model.DeleteJobTemplateRequest
import aws.sdk.kotlin.services.emrcontainers.model.DeleteJobTemplateResponse
import aws.sdk.kotlin.services.emrcontainers.model.DeleteManagedEndpointRequest
import aws.sdk.kotlin.services.emrcontainers.model.DeleteManagedEndpointResponse
import aws.sdk.kotlin.services.emrcontainers.model.DeleteSecurityConfigurationRequest
import aws.sdk.kotlin.services.emrcontainers.model.DeleteSecurityConfigurationResponse
import aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterRequest
import aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterResponse
import aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunRequest
import aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunResponse
import aws.sdk.kotlin.services.emrcontainers.model.GetManagedEndpointSessionCredentialsRequest
import aws.sdk.kotlin.services.emrcontainers.model.GetManagedEndpointSessionCredentialsResponse
import aws.sdk.kotlin.services.emrcontainers.model.StartJobRunRequest
import aws.sdk.kotlin.services.emrcontainers.model.StartJobRunResponse
import aws.sdk.kotlin.services.emrcontainers.model.TagResourceRequest
import aws.sdk.kotlin.services.emrcontainers.model.TagResourceResponse
import aws.sdk.kotlin.services.emrcontainers.serde.CancelJobRunOperationDeserializer
import aws.sdk.kotlin.services.emrcontainers.serde.CancelJobRunOperationSerializer
import aws.sdk.kotlin.services.emrcontainers.serde.CreateVirtualClusterOperationDeserializer
import aws.sdk.kotlin.services.emrcontainers.serde.CreateVirtualClusterOperationSerializer
import aws.sdk.kotlin.services.emrcontainers.serde.DeleteJobTemplateOperationDeserializer
import aws.sdk.kotlin.services.emrcontainers.serde.DeleteJobTemplateOperationSerializer
import aws.sdk.kotlin.services.emrcontainers.serde.DeleteManagedEndpointOperationDeserializer
import aws.sdk.kotlin.services.emrcontainers.serde.DeleteManagedEndpointOperationSerializer
import aws.sdk.kotlin.services.emrcontainers.serde.DeleteSecurityConfigurationOperationDeserializer
import aws.sdk.kotlin.services.emrcontainers.serde.DeleteSecurityConfigurationOperationSerializer
import aws.sdk.kotlin.services.emrcontainers.serde.DeleteVirtualClusterOperationDeserializer
import aws.sdk.kotlin.services.emrcontainers.serde.DeleteVirtualClusterOperationSerializer
import aws.sdk.kotlin.services.emrcontainers.serde.DescribeJobRunOperationDeserializer
import aws.sdk.kotlin.services.emrcontainers.serde.DescribeJobRunOperationSerializer
import aws.sdk.kotlin.services.emrcontainers.serde.GetManagedEndpointSessionCredentialsOperationDeserializer
import aws.sdk.kotlin.services.emrcontainers.serde.GetManagedEndpointSessionCredentialsOperationSerializer
import aws.sdk.kotlin.services.emrcontainers.serde.StartJobRunOperationDeserializer
import aws.sdk.kotlin.services.emrcontainers.serde.StartJobRunOperationSerializer
import aws.sdk.kotlin.services.emrcontainers.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.emrcontainers.serde.TagResourceOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Client for the EMR on EKS service at [endpointUrl] (for example "http://127.0.0.1:8080"). Each method sends
 * one operation and returns its response; a service error is thrown as the exception the operation maps it to.
 */
public class EmrContainersClient(private val endpointUrl: String) {
    /**
     * Built once per client and reused by every send. Calls are synchronous, so each public method
     * blocks the calling thread until the reply body has been fully read.
     */
    private val httpClient = HttpClient.newHttpClient()

    /**
     * The serializer and deserializer are new instances on every call, so neither keeps data
     * between operations. The other methods follow the same pattern and differ only in the
     * operation pair they use.
     */
    public fun createVirtualCluster(input: CreateVirtualClusterRequest): CreateVirtualClusterResponse =
        send(input, CreateVirtualClusterOperationSerializer(), CreateVirtualClusterOperationDeserializer())

    public fun deleteVirtualCluster(input: DeleteVirtualClusterRequest): DeleteVirtualClusterResponse =
        send(input, DeleteVirtualClusterOperationSerializer(), DeleteVirtualClusterOperationDeserializer())

    public fun startJobRun(input: StartJobRunRequest): StartJobRunResponse =
        send(input, StartJobRunOperationSerializer(), StartJobRunOperationDeserializer())

    public fun describeJobRun(input: DescribeJobRunRequest): DescribeJobRunResponse =
        send(input, DescribeJobRunOperationSerializer(), DescribeJobRunOperationDeserializer())

    public fun cancelJobRun(input: CancelJobRunRequest): CancelJobRunResponse =
        send(input, CancelJobRunOperationSerializer(), CancelJobRunOperationDeserializer())

    public fun deleteJobTemplate(input: DeleteJobTemplateRequest): DeleteJobTemplateResponse =
        send(input, DeleteJobTemplateOperationSerializer(), DeleteJobTemplateOperationDeserializer())

    public fun deleteManagedEndpoint(input: DeleteManagedEndpointRequest): DeleteManagedEndpointResponse =
        send(input, DeleteManagedEndpointOperationSerializer(), DeleteManagedEndpointOperationDeserializer())

    public fun deleteSecurityConfiguration(input: DeleteSecurityConfigurationRequest): DeleteSecurityConfigurationResponse =
        send(input, DeleteSecurityConfigurationOperationSerializer(), DeleteSecurityConfigurationOperationDeserializer())

    public fun getManagedEndpointSessionCredentials(input: GetManagedEndpointSessionCredentialsRequest): GetManagedEndpointSessionCredentialsResponse =
        send(input, GetManagedEndpointSessionCredentialsOperationSerializer(), GetManagedEndpointSessionCredentialsOperationDeserializer())

    public fun tagResource(input: TagResourceRequest): TagResourceResponse =
        send(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    // Serializes the input, sends it to the endpoint plus the encoded path, and hands the reply, its body read
    // (null when empty), to the operation's deserializer.
    private fun <I, O> send(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // The same context object goes to serialize and to deserialize, so anything the serializer
        // records in it is still there when the reply is parsed.
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        val body = request.body
        val httpRequest = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path.encoded))
            .method(request.method.name, if (body is HttpBody.Empty) HttpRequest.BodyPublishers.noBody() else HttpRequest.BodyPublishers.ofByteArray(body.bytes))
            .apply { request.headers.entries.forEach { (name, value) -> header(name, value) } }
            .build()
        // Reads the whole reply into memory. IOException or InterruptedException from the JDK
        // client reaches the caller unchanged, and no status check happens at this point.
        val reply = httpClient.send(httpRequest, java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        val payload = reply.body()
        // Rebuilds a smithy HttpResponse from the JDK reply's status, header map and body bytes,
        // so the deserializer receives the same types the serializer produced.
        val response = HttpResponse(HttpStatusCode(reply.statusCode()), Headers(reply.headers().map()), HttpBody.fromBytes(payload))
        // send never inspects the status itself, so whether a reply becomes a response or an
        // exception is decided by the deserializer.
        return deserializer.deserialize(context, HttpCall(request, response), payload.takeIf { it.isNotEmpty() })
    }
}
