/*
 * Runs the client end to end against StandInService, started once for the class and shared by
 * every test. Each test creates what it needs, a virtual cluster through the client or a job
 * template, endpoint or security configuration by posting straight to the service, then calls
 * client operations and checks the typed responses, including which exception class each service
 * error becomes.
 */
package aws.sdk.kotlin.services.emrcontainers

import aws.sdk.kotlin.services.emrcontainers.model.CancelJobRunRequest
import aws.sdk.kotlin.services.emrcontainers.model.ContainerInfo
import aws.sdk.kotlin.services.emrcontainers.model.ContainerProvider
import aws.sdk.kotlin.services.emrcontainers.model.ContainerProviderType
import aws.sdk.kotlin.services.emrcontainers.model.CreateVirtualClusterRequest
import aws.sdk.kotlin.services.emrcontainers.model.CreateVirtualClusterResponse
import aws.sdk.kotlin.services.emrcontainers.model.Credentials
import aws.sdk.kotlin.services.emrcontainers.model.DeleteJobTemplateRequest
import aws.sdk.kotlin.services.emrcontainers.model.DeleteManagedEndpointRequest
import aws.sdk.kotlin.services.emrcontainers.model.DeleteSecurityConfigurationRequest
import aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterRequest
import aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunRequest
import aws.sdk.kotlin.services.emrcontainers.model.EksInfo
import aws.sdk.kotlin.services.emrcontainers.model.EmrContainersException
import aws.sdk.kotlin.services.emrcontainers.model.GetManagedEndpointSessionCredentialsRequest
import aws.sdk.kotlin.services.emrcontainers.model.JobDriver
import aws.sdk.kotlin.services.emrcontainers.model.JobRunState
import aws.sdk.kotlin.services.emrcontainers.model.ResourceNotFoundException
import aws.sdk.kotlin.services.emrcontainers.model.SparkSubmitJobDriver
import aws.sdk.kotlin.services.emrcontainers.model.StartJobRunRequest
import aws.sdk.kotlin.services.emrcontainers.model.TagResourceRequest
import aws.sdk.kotlin.services.emrcontainers.model.ValidationException
import aws.smithy.kotlin.runtime.ServiceErrorMetadata
import com.fasterxml.jackson.databind.ObjectMapper
import emrcontainers.standin.StandInService
import org.junit.jupiter.api.AfterAll
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotNull
import org.junit.jupiter.api.Assertions.assertThrows
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.BeforeAll
import org.junit.jupiter.api.Test
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.time.Duration
import java.time.Instant

/**
 * Each job run as a user runs it: through the client, against the stand-in service on a free loopback port.
 */
class EmrContainersClientTest {
    companion object {
        private lateinit var service: StandInService
        private lateinit var client: EmrContainersClient

        @JvmStatic
        @BeforeAll
        fun start() {
            // Port 0 asks for any free port; the client is built after start() so endpointUrl
            // reports the port actually bound.
            service = StandInService(0).start()
            client = EmrContainersClient(service.endpointUrl)
        }

        @JvmStatic
        @AfterAll
        fun stop() = service.stop()
    }

    /**
     * Called by each test that needs a cluster, so those tests each work on their own cluster
     * named analytics on an EKS provider with namespace spark.
     */
    private fun createVirtualCluster(): CreateVirtualClusterResponse = client.createVirtualCluster(CreateVirtualClusterRequest {
        name = "analytics"
        containerProvider = ContainerProvider {
            id = "eks-1"
            type = ContainerProviderType.Eks
            info = ContainerInfo.EksInfo(EksInfo { namespace = "spark" })
        }
    })

    private fun startJobRun(virtualCluster: String?) = client.startJobRun(StartJobRunRequest {
        virtualClusterId = virtualCluster
        name = "pi"
        executionRoleArn = "arn:aws:iam::000000000000:role/job"
        releaseLabel = "emr-7.0.0-latest"
        jobDriver = JobDriver { sparkSubmitJobDriver = SparkSubmitJobDriver { entryPoint = "local:///pi.py"; entryPointArguments = listOf("10") } }
    })

    // Creates what the client cannot create, through the stand-in's own create route; returns the new id.
    private fun createThroughService(path: String, body: String): String {
        // Uses the JDK HTTP client and Jackson rather than EmrContainersClient, posting the raw
        // JSON body to the given path.
        val request = HttpRequest.newBuilder(URI.create(service.endpointUrl + path)).POST(HttpRequest.BodyPublishers.ofString(body)).build()
        val reply = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString())
        // The response body is the assertion message, so a failed create shows what the service
        // replied.
        assertEquals(200, reply.statusCode(), reply.body())
        // Only the id key of the reply is read; a reply without it throws a NullPointerException
        // here.
        return ObjectMapper().readTree(reply.body())["id"].asText()
    }

    @Test
    fun `creates and deletes a virtual cluster`() {
        val created = createVirtualCluster()
        assertEquals("analytics", created.name)
        // The ARN must end in /virtualclusters/ followed by the returned id, tying the two
        // response members together.
        assertTrue(created.arn!!.endsWith("/virtualclusters/${created.id}"))
        // The delete echoes the id; the assertThrows after it accepts EmrContainersException or
        // any subclass, such as ResourceNotFoundException.
        assertEquals(created.id, client.deleteVirtualCluster(DeleteVirtualClusterRequest { id = created.id }).id)
        // Gone: a second delete finds nothing.
        assertThrows(EmrContainersException::class.java) { client.deleteVirtualCluster(DeleteVirtualClusterRequest { id = created.id }) }
    }

    @Test
    fun `starts, describes and cancels a job run`() {
        val cluster = createVirtualCluster()
        val started = startJobRun(cluster.id)
        assertEquals(cluster.id, started.virtualClusterId)
        val describe = DescribeJobRunRequest { virtualClusterId = cluster.id; id = started.id }
        // The state right after start must be Pending, and releaseLabel and the driver's arguments
        // must come back as sent.
        val run = client.describeJobRun(describe).jobRun!!
        assertEquals(started.arn, run.arn)
        assertEquals(JobRunState.Pending, run.state)
        assertEquals("emr-7.0.0-latest", run.releaseLabel)
        assertEquals(listOf("10"), run.jobDriver?.sparkSubmitJobDriver?.entryPointArguments)
        // The request never sets clientToken, so the run must have been given one on the way.
        assertNotNull(run.clientToken)
        // abs() lets createdAt fall up to one minute either side of now, ahead of the local clock
        // as well as behind it.
        assertTrue(Duration.between(run.createdAt!!.value, Instant.now()).abs() < Duration.ofMinutes(1))

        // The same describe request is reused afterwards to see the state change to Cancelled.
        val cancelled = client.cancelJobRun(CancelJobRunRequest { virtualClusterId = cluster.id; id = started.id })
        assertEquals(started.id, cancelled.id)
        assertEquals(JobRunState.Cancelled, client.describeJobRun(describe).jobRun?.state)
    }

    @Test
    fun `deletes a job template`() {
        // The template is created through the service directly; the client only deletes it and
        // must return the same id.
        val template = createThroughService("/jobtemplates", """{"name":"nightly","jobTemplateData":{"releaseLabel":"emr-7.0.0-latest"}}""")
        assertEquals(template, client.deleteJobTemplate(DeleteJobTemplateRequest { id = template }).id)
    }

    @Test
    fun `deletes a managed endpoint`() {
        val cluster = createVirtualCluster().id
        // The endpoint lives under the cluster's path, so the cluster must exist first.
        val endpoint = createThroughService("/virtualclusters/$cluster/endpoints", """{"name":"notebooks","type":"JUPYTER_ENTERPRISE_GATEWAY"}""")
        val deleted = client.deleteManagedEndpoint(DeleteManagedEndpointRequest { virtualClusterId = cluster; id = endpoint })
        assertEquals(endpoint, deleted.id)
        // The delete response carries both ids, not just the endpoint's.
        assertEquals(cluster, deleted.virtualClusterId)
    }

    @Test
    fun `deletes a security configuration`() {
        // Only a name and an empty securityConfigurationData are sent; the returned id is what
        // delete must echo.
        val configuration = createThroughService("/securityconfigurations", """{"name":"tls","securityConfigurationData":{}}""")
        assertEquals(configuration, client.deleteSecurityConfiguration(DeleteSecurityConfigurationRequest { id = configuration }).id)
    }

    @Test
    fun `gets a managed endpoint's session credentials`() {
        val cluster = createVirtualCluster().id
        // Created without a type, unlike the endpoint in the delete test.
        val endpoint = createThroughService("/virtualclusters/$cluster/endpoints", """{"name":"notebooks"}""")
        val credentials = client.getManagedEndpointSessionCredentials(GetManagedEndpointSessionCredentialsRequest {
            virtualClusterIdentifier = cluster
            endpointIdentifier = endpoint
            executionRoleArn = "arn:aws:iam::000000000000:role/job"
            credentialType = "TOKEN"
            // One hour, which bounds expiresAt below.
            durationInSeconds = 3600
        })
        assertEquals(endpoint, credentials.id)
        // The cast throws ClassCastException if the credentials come back as any variant other
        // than Token.
        assertTrue((credentials.credentials as Credentials.Token).value.isNotEmpty())
        val expiresIn = Duration.between(Instant.now(), credentials.expiresAt!!.value)
        // From 3600 seconds, expiresAt must lie more than 59 minutes and at most one hour ahead,
        // leaving up to a minute between issuing and checking; the message prints the measured
        // Duration.
        assertTrue(expiresIn > Duration.ofMinutes(59) && expiresIn <= Duration.ofHours(1), "$expiresIn")
    }

    @Test
    fun `tags a resource by its ARN`() {
        val cluster = createVirtualCluster().id
        val started = startJobRun(cluster)
        // The run is addressed by its full ARN, which reaches the URL as one escaped path segment.
        client.tagResource(TagResourceRequest { resourceArn = started.arn; tags = mapOf("team" to "analytics") })
        val run = client.describeJobRun(DescribeJobRunRequest { virtualClusterId = cluster; id = started.id }).jobRun!!
        // The tags set through tagResource must appear on the run's describe result.
        assertEquals(mapOf("team" to "analytics"), run.tags)
    }

    @Test
    fun `service errors surface as the exception the operation maps them to`() {
        // An empty request lacks a name; the thrown ValidationException carries its error code in
        // the metadata attributes and a message naming the field.
        val invalid = assertThrows(ValidationException::class.java) { client.createVirtualCluster(CreateVirtualClusterRequest { }) }
        assertEquals("ValidationException", invalid.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
        assertTrue(invalid.message!!.contains("name"))

        val cluster = createVirtualCluster().id
        // DescribeJobRun is expected to map this code to its modeled class.
        assertThrows(ResourceNotFoundException::class.java) { client.describeJobRun(DescribeJobRunRequest { virtualClusterId = cluster; id = "unknown" }) }
        // CancelJobRun maps no ResourceNotFoundException: the code reaches the caller in the generic exception.
        val unmapped = assertThrows(EmrContainersException::class.java) { client.cancelJobRun(CancelJobRunRequest { virtualClusterId = cluster; id = "unknown" }) }
        // assertThrows also passes for subclasses, so this exact-class check is what proves the
        // exception is the generic one.
        assertEquals(EmrContainersException::class, unmapped::class)
        // The unmapped code is still available through the error metadata.
        assertEquals("ResourceNotFoundException", unmapped.sdkErrorMetadata.attributes[ServiceErrorMetadata.ErrorCode])
    }
}
