/*
 * Checks the EMR Containers protocol layer against hand-built inputs, with no network. Error
 * responses go straight into operation deserializers, serializers produce request bodies and
 * paths, and document deserializers read JSON text. Error tests build a 400 response whose body
 * bytes are also passed as the already-read payload, then inspect the thrown exception's class and
 * its error metadata. Written bodies are parsed back with Jackson and compared as trees, so member
 * order and whitespace do not matter. The one client test points at an unused local port, so only
 * a failure before sending can give the expected exception.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.EmrContainersClient
import aws.sdk.kotlin.services.emrcontainers.model.CancelJobRunRequest
import aws.sdk.kotlin.services.emrcontainers.model.CloudWatchMonitoringConfiguration
import aws.sdk.kotlin.services.emrcontainers.model.ConfigurationOverrides
import aws.sdk.kotlin.services.emrcontainers.model.ContainerInfo
import aws.sdk.kotlin.services.emrcontainers.model.CreateVirtualClusterRequest
import aws.sdk.kotlin.services.emrcontainers.model.Credentials
import aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterRequest
import aws.sdk.kotlin.services.emrcontainers.model.EksInfo
import aws.sdk.kotlin.services.emrcontainers.model.EksRequestThrottledException
import aws.sdk.kotlin.services.emrcontainers.model.EmrContainersException
import aws.sdk.kotlin.services.emrcontainers.model.GetManagedEndpointSessionCredentialsRequest
import aws.sdk.kotlin.services.emrcontainers.model.InternalServerException
import aws.sdk.kotlin.services.emrcontainers.model.JobDriver
import aws.sdk.kotlin.services.emrcontainers.model.JobRunState
import aws.sdk.kotlin.services.emrcontainers.model.MonitoringConfiguration
import aws.sdk.kotlin.services.emrcontainers.model.RequestThrottledException
import aws.sdk.kotlin.services.emrcontainers.model.ResourceNotFoundException
import aws.sdk.kotlin.services.emrcontainers.model.SparkSubmitJobDriver
import aws.sdk.kotlin.services.emrcontainers.model.StartJobRunRequest
import aws.sdk.kotlin.services.emrcontainers.model.TagResourceRequest
import aws.sdk.kotlin.services.emrcontainers.model.ValidationException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.DeserializationException
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode
import com.fasterxml.jackson.databind.ObjectMapper
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Test
import java.util.UUID

/**
 * The rules, branches and error paths the jobs rest on.
 */
class SerdeRulesTest {
    /**
     * ExecutionContext carries no state in the classes shown, so all tests share one instance; the
     * idempotency token provider ignores it and makes a fresh UUID each time.
     */
    private val context = ExecutionContext()

    /**
     * Wraps JSON text as the byte input the document deserializers read.
     */
    private fun reader(json: String) = JsonDeserializer(json.encodeToByteArray())

    /**
     * Parses written bytes into a Jackson tree; tree equality compares objects by member name and
     * value, not by order.
     */
    private fun json(bytes: ByteArray): JsonNode = ObjectMapper().readTree(bytes)

    /**
     * Builds a finished call with status 400. Each header gets a one-item value list, and Headers
     * lowercases names, so later lookups of X-Amzn-Errortype match whatever case is used here.
     */
    private fun errorCall(headers: Map<String, String>, body: String) = HttpCall(
        HttpRequestBuilder(),
        HttpResponse(HttpStatusCode(400), Headers(headers.mapValues { listOf(it.value) }), HttpBody.fromBytes(body.encodeToByteArray())),
    )

    /**
     * The body text is given twice: as the response body and as the already-read payload the
     * deserializer is handed. assertThrows fails unless an EmrContainersException or a subclass is
     * thrown, and it returns that exception.
     */
    private fun failure(deserializer: HttpDeserializer.NonStreaming<*>, headers: Map<String, String>, body: String): EmrContainersException =
        assertThrows(EmrContainersException::class.java) { deserializer.deserialize(context, errorCall(headers, body), body.encodeToByteArray()) }

    @Test
    fun `each operation maps its modeled error codes to typed exceptions and any other code to EmrContainersException`() {
        val internal = "InternalServerException"
        val validation = "ValidationException"
        val notFound = "ResourceNotFoundException"
        // Maps each wire code to the exception class expected when an operation models it; the
        // throttling code is spelled EKS in upper case while the class is Eks.
        val types = mapOf(
            internal to InternalServerException::class, validation to ValidationException::class, notFound to ResourceNotFoundException::class,
            "RequestThrottledException" to RequestThrottledException::class, "EKSRequestThrottledException" to EksRequestThrottledException::class,
        )
        // Lists the modeled error codes per operation; a code missing from an operation's set must
        // fall back to the base type.
        val operations = mapOf(
            CreateVirtualClusterOperationDeserializer() to setOf("EKSRequestThrottledException", internal, validation, notFound),
            DeleteVirtualClusterOperationDeserializer() to setOf(internal, validation),
            StartJobRunOperationDeserializer() to setOf(internal, notFound, validation),
            DescribeJobRunOperationDeserializer() to setOf(internal, notFound, validation),
            CancelJobRunOperationDeserializer() to setOf(internal, validation),
            DeleteJobTemplateOperationDeserializer() to setOf(internal, validation),
            DeleteManagedEndpointOperationDeserializer() to setOf(internal, validation),
            DeleteSecurityConfigurationOperationDeserializer() to setOf(internal, validation),
            GetManagedEndpointSessionCredentialsOperationDeserializer() to setOf(internal, "RequestThrottledException", notFound, validation),
            TagResourceOperationDeserializer() to setOf(internal, notFound),
        )
        for ((deserializer, mapped) in operations) {
            // Adding the pair yields a new six-entry map, so every operation also meets a code
            // that no operation models. For example, DeleteVirtualCluster given
            // ResourceNotFoundException expects EmrContainersException, because its set holds only
            // the internal and validation codes.
            for ((code, type) in types + ("SomethingNew" to EmrContainersException::class)) {
                // Every case uses the same body and request id, so the metadata checks below are
                // the same for all codes.
                val error = failure(deserializer, mapOf("X-Amzn-Errortype" to code, "X-Amzn-RequestId" to "r-1"), """{"message": "m"}""")
                val expected = if (code in mapped) type else EmrContainersException::class
                // Comparing the exact runtime class means a more specific subclass fails too.
                assertEquals(expected, error::class, "${deserializer::class.simpleName} on $code")
                assertEquals("m", error.message)
                // These values come from the ErrorDetails stored by setAseErrorMetadata: the code
                // from the header, the message from the body's lower-case "message" and the
                // request id from X-Amzn-RequestId.
                val metadata = error.sdkErrorMetadata.attributes
                assertEquals(code, metadata[ServiceErrorMetadata.ErrorCode])
                assertEquals("m", metadata[ServiceErrorMetadata.ErrorMessage])
                assertEquals("r-1", metadata[ServiceErrorMetadata.RequestId])
            }
            // A reply with no body still maps by its header code.
            val empty = assertThrows(EmrContainersException::class.java) { deserializer.deserialize(context, errorCall(mapOf("X-Amzn-Errortype" to internal), ""), null) }
            // With a null payload the error reader skips body parsing, so only the header supplies
            // the code and no message is stored.
            assertEquals(InternalServerException::class, empty::class, "${deserializer::class.simpleName} with no body")
        }
        // Without the header the code comes from the body, cut to the name between '#' and ':'.
        val fromBody = failure(DescribeJobRunOperationDeserializer(), emptyMap(), """{"__type": "ns.emr#ResourceNotFoundException:http://x/y", "Message": "gone"}""")
        assertEquals(ResourceNotFoundException::class, fromBody::class)
        // The upper-case "Message" key is one of the three message names the error reader accepts.
        assertEquals("gone", fromBody.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorMessage])
        // The test expects the client error type for a not-found error and the server type for an
        // internal error.
        assertEquals(ServiceException.ErrorType.Client, fromBody.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
        // An empty JSON object parses, so the code still comes from the header and the message
        // stays unset.
        val server = failure(StartJobRunOperationDeserializer(), mapOf("X-Amzn-Errortype" to internal), "{}")
        assertEquals(ServiceException.ErrorType.Server, server.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorType])
    }

    @Test
    fun `an error body that is not JSON gives the parse failure`() {
        // The HTML body makes JSON parsing throw. The test expects the base exception with a fixed
        // message and the parse error as its cause, even though the header names a modeled code.
        val error = failure(TagResourceOperationDeserializer(), mapOf("X-Amzn-Errortype" to "ResourceNotFoundException"), "<html>Bad Gateway</html>")
        assertEquals(EmrContainersException::class, error::class)
        assertEquals("Failed to parse response as 'restJson1' error", error.message)
        assertNotNull(error.cause)
        // No error code is stored after a parse failure, so the header's code does not reach the
        // metadata either.
        assertNull(error.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }

    @Test
    fun `a null path label fails before any request is sent`() {
        // Nothing listens on port 1: a request that was sent would fail to connect instead.
        val client = EmrContainersClient("http://127.0.0.1:1")
        // Each request leaves out a value its path needs; tagResource, for instance, gets tags but
        // no resourceArn, the label its /tags/ path uses.
        val calls = listOf<() -> Any>(
            { client.deleteVirtualCluster(DeleteVirtualClusterRequest { }) },
            { client.cancelJobRun(CancelJobRunRequest { virtualClusterId = "vc" }) },
            { client.startJobRun(StartJobRunRequest { name = "pi" }) },
            { client.getManagedEndpointSessionCredentials(GetManagedEndpointSessionCredentialsRequest { virtualClusterIdentifier = "vc" }) },
            { client.tagResource(TagResourceRequest { tags = mapOf("a" to "b") }) },
        )
        // An attempt to connect would fail with some other exception type, so only a check made
        // while building the request passes this assertion.
        for (call in calls) assertThrows(IllegalArgumentException::class.java) { call() }
    }

    @Test
    fun `a missing clientToken is generated anew each time and a given one is kept`() {
        // Each lambda writes one operation's body with the given token, where null means unset.
        val bodies = listOf<(String?) -> ByteArray>(
            { token -> serializeCreateVirtualClusterOperationBody(context, CreateVirtualClusterRequest { clientToken = token }) },
            { token -> serializeStartJobRunOperationBody(context, StartJobRunRequest { clientToken = token }) },
            { token -> serializeGetManagedEndpointSessionCredentialsOperationBody(context, GetManagedEndpointSessionCredentialsRequest { clientToken = token }) },
        )
        for (body in bodies) {
            val first = json(body(null))["clientToken"].asText()
            // UUID.fromString throws on text that is not a UUID, so this line is the format check.
            UUID.fromString(first)
            // A second body with a null token must carry a different token, so the token is made
            // on each serialization rather than reused.
            assertNotEquals(first, json(body(null))["clientToken"].asText())
            // A token the caller supplies is written unchanged.
            assertEquals("given", json(body("given"))["clientToken"].asText())
        }
    }

    @Test
    fun `optional members left null are absent from the JSON written`() {
        // Only the nested members set here may appear; every other optional member must be absent
        // rather than written as null.
        val body = json(serializeStartJobRunOperationBody(context, StartJobRunRequest {
            clientToken = "t"
            jobDriver = JobDriver { sparkSubmitJobDriver = SparkSubmitJobDriver { entryPoint = "e" } }
            configurationOverrides = ConfigurationOverrides {
                monitoringConfiguration = MonitoringConfiguration { cloudWatchMonitoringConfiguration = CloudWatchMonitoringConfiguration { logGroupName = "g" } }
            }
        }))
        // The expected tree holds just clientToken, jobDriver and configurationOverrides, nested
        // down to entryPoint and logGroupName.
        assertEquals(json("""{"clientToken": "t", "jobDriver": {"sparkSubmitJobDriver": {"entryPoint": "e"}},
            "configurationOverrides": {"monitoringConfiguration": {"cloudWatchMonitoringConfiguration": {"logGroupName": "g"}}}}""".encodeToByteArray()), body)
        val credentials = json(serializeGetManagedEndpointSessionCredentialsOperationBody(context, GetManagedEndpointSessionCredentialsRequest {
            clientToken = "t"
            // The Int member must be written as a JSON number, since the expected tree holds the
            // number 60, not a string.
            durationInSeconds = 60
        }))
        assertEquals(json("""{"clientToken": "t", "durationInSeconds": 60}""".encodeToByteArray()), credentials)
    }

    @Test
    fun `a label holding slashes and colons stays one path segment`() {
        // The ARN holds colons, slashes and a space, and each must be percent-encoded inside one
        // segment.
        val arn = "arn:aws:emr-containers:us-east-1:000000000000:/virtualclusters/vc 1"
        val request = TagResourceOperationSerializer().serialize(context, TagResourceRequest { resourceArn = arn })
        // Trace: ':' becomes %3A, '/' becomes %2F and the space becomes %20. Segments are joined
        // after a leading "/", so the fixed "tags" segment keeps its plain slash.
        assertEquals("/tags/arn%3Aaws%3Aemr-containers%3Aus-east-1%3A000000000000%3A%2Fvirtualclusters%2Fvc%201", request.url.path.encoded)
        val credentials = GetManagedEndpointSessionCredentialsOperationSerializer().serialize(context, GetManagedEndpointSessionCredentialsRequest {
            virtualClusterIdentifier = "a/b"
            endpointIdentifier = "c:d"
        })
        // Two labels in one path are encoded separately: "a/b" becomes a%2Fb and "c:d" becomes
        // c%3Ad, while the literal segments stay unencoded.
        assertEquals("/virtualclusters/a%2Fb/endpoints/c%3Ad/credentials", credentials.url.path.encoded)
    }

    @Test
    fun `a union reads its member, takes an unknown one as SdkUnknown, ignores __type and rejects an empty object`() {
        // The __type key is passed over, and the eksInfo member picks the variant.
        assertEquals(ContainerInfo.EksInfo(EksInfo { namespace = "n" }),
            deserializeContainerInfoDocument(reader("""{"__type": "EksInfo", "eksInfo": {"namespace": "n"}}""")))
        // A member name the union does not know yields SdkUnknown instead of an error; the same
        // holds for Credentials on the next line.
        assertEquals(ContainerInfo.SdkUnknown, deserializeContainerInfoDocument(reader("""{"fargateInfo": {"profile": "p"}}""")))
        assertEquals(Credentials.SdkUnknown, deserializeCredentialsDocument(reader("""{"password": "p"}""")))
        // An object with only __type, or with nothing at all, sets no variant and is rejected.
        assertThrows(DeserializationException::class.java) { deserializeContainerInfoDocument(reader("""{"__type": "EksInfo"}""")) }
        assertThrows(DeserializationException::class.java) { deserializeCredentialsDocument(reader("{}")) }
    }

    @Test
    fun `a JSON null inside a list or map is rejected, a null member is passed over`() {
        assertThrows(DeserializationException::class.java) {
            // A null value inside a map member is an error.
            deserializeConfigurationDocument(reader("""{"classification": "c", "properties": {"a": null}}"""))
        }
        assertThrows(DeserializationException::class.java) {
            // A null element inside a list is an error too.
            deserializeEndpointDocument(reader("""{"subnetIds": ["s1", null]}"""))
        }
        // A top-level member set to null is skipped, leaving the field unset instead of failing.
        val configuration = deserializeConfigurationDocument(reader("""{"classification": "c", "configurations": null, "properties": null}"""))
        assertNull(configuration.configurations)
        assertNull(configuration.properties)
    }

    @Test
    fun `unknown members are skipped wherever they stand`() {
        // Unknown members stand before, between and inside known ones, with nested arrays, objects
        // and nulls, and each must be skipped whole.
        val run = deserializeJobRunDocument(reader("""
            {"future": {"deep": [1, {"x": null}], "more": "y"}, "id": "jr1", "later": [[], {}],
             "retryPolicyExecution": {"unknown": true, "currentAttemptCount": 2}, "state": "RUNNING"}
        """.trimIndent()))
        assertEquals("jr1", run.id)
        // The unknown member inside the nested retry structure is skipped without losing
        // currentAttemptCount.
        assertEquals(2, run.retryPolicyExecution?.currentAttemptCount)
        // The wire value "RUNNING" maps to the Running enum entry.
        assertEquals(JobRunState.Running, run.state)
    }
}
