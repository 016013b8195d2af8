/*
 * Feeds hand-written JSON to the package's document readers and checks the resulting model
 * objects, covering enums read from wire strings, ISO 8601 timestamps, lists, string maps, maps of
 * objects, unions, nested and self-nested structures, and a JSON key whose casing differs from the
 * property name.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.CertificateProviderType
import aws.sdk.kotlin.services.emrcontainers.model.Credentials
import aws.sdk.kotlin.services.emrcontainers.model.EndpointState
import aws.sdk.kotlin.services.emrcontainers.model.FailureReason
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

/**
 * Each document reader on a JSON document of its own.
 */
class DocumentReadersTest {
    /**
     * Wraps the text as UTF-8 bytes in a fresh JsonDeserializer per document, since a reader
     * consumes its input.
     */
    private fun reader(json: String) = JsonDeserializer(json.encodeToByteArray())

    @Test
    fun `reads an Endpoint`() {
        // The document includes keys no assertion reads, such as name, arn and type; they still
        // have to parse for the whole read to succeed.
        val endpoint = deserializeEndpointDocument(reader("""
            {"id": "ep1", "name": "notebooks", "arn": "arn:ep1", "virtualClusterId": "vc1", "type": "JUPYTER_ENTERPRISE_GATEWAY",
             "state": "TERMINATED_WITH_ERRORS", "failureReason": "CLUSTER_UNAVAILABLE", "createdAt": "2026-12-01T10:00:00Z",
             "subnetIds": ["s1", "s2"], "tags": {"team": "analytics"},
             "certificateAuthority": {"certificateArn": "arn:cert", "certificateData": "data"},
             "configurationOverrides": {
               "applicationConfiguration": [{"classification": "spark-defaults", "properties": {"spark.executor.memory": "2G"},
                                             "configurations": [{"classification": "nested"}]}],
               "monitoringConfiguration": {"cloudWatchMonitoringConfiguration": {"logGroupName": "/emr", "logStreamNamePrefix": "ep"},
                                           "s3MonitoringConfiguration": {"logUri": "s3://logs/"},
                                           "containerLogRotationConfiguration": {"maxFilesToKeep": 5, "rotationSize": "2GB"}}}}
        """.trimIndent()))
        assertEquals("ep1", endpoint.id)
        assertEquals("vc1", endpoint.virtualClusterId)
        // Wire strings map to enum entries: TERMINATED_WITH_ERRORS to
        // EndpointState.TerminatedWithErrors and CLUSTER_UNAVAILABLE to
        // FailureReason.ClusterUnavailable.
        assertEquals(EndpointState.TerminatedWithErrors, endpoint.state)
        assertEquals(FailureReason.ClusterUnavailable, endpoint.failureReason)
        // The timestamp is compared as an Instant, not as text.
        assertEquals(Instant.fromIso8601("2026-12-01T10:00:00Z"), endpoint.createdAt)
        assertEquals(listOf("s1", "s2"), endpoint.subnetIds)
        assertEquals(mapOf("team" to "analytics"), endpoint.tags)
        assertEquals("data", endpoint.certificateAuthority?.certificateData)
        // single() also asserts the list holds exactly one configuration.
        val configuration = endpoint.configurationOverrides!!.applicationConfiguration!!.single()
        assertEquals(mapOf("spark.executor.memory" to "2G"), configuration.properties)
        // A configuration can hold configurations of its own; the nested one carries only its
        // classification.
        assertEquals("nested", configuration.configurations!!.single().classification)
        val monitoring = endpoint.configurationOverrides!!.monitoringConfiguration!!
        assertEquals("ep", monitoring.cloudWatchMonitoringConfiguration?.logStreamNamePrefix)
        assertEquals("s3://logs/", monitoring.s3MonitoringConfiguration?.logUri)
        // maxFilesToKeep arrives as a JSON number and is read as the integer 5.
        assertEquals(5, monitoring.containerLogRotationConfiguration?.maxFilesToKeep)
    }

    @Test
    fun `reads a JobTemplate with its JobTemplateData`() {
        // Covers a map of objects (parameterConfiguration), a string map inside the data (jobTags)
        // and a timestamp with a fractional second.
        val template = deserializeJobTemplateDocument(reader("""
            {"name": "nightly", "id": "jt1", "kmsKeyArn": "arn:key", "createdAt": "2026-11-30T23:59:59.5Z", "tags": {"a": "b"},
             "jobTemplateData": {"executionRoleArn": "arn:role", "releaseLabel": "emr-7.0.0-latest", "jobTags": {"job": "x"},
               "jobDriver": {"sparkSqlJobDriver": {"entryPoint": "s3://q.sql", "sparkSqlParameters": "--conf a=b"}},
               "parameterConfiguration": {"day": {"type": "STRING", "defaultValue": "monday"}},
               "configurationOverrides": {"monitoringConfiguration": {"s3MonitoringConfiguration": {"logUri": "s3://logs/templates/"}}}}}
        """.trimIndent()))
        assertEquals("jt1", template.id)
        // The body writes a half second as .5; it must equal the same instant written with three
        // digits, .500.
        assertEquals(Instant.fromIso8601("2026-11-30T23:59:59.500Z"), template.createdAt)
        assertEquals(mapOf("a" to "b"), template.tags)
        val data = template.jobTemplateData!!
        assertEquals("arn:role", data.executionRoleArn)
        assertEquals(mapOf("job" to "x"), data.jobTags)
        assertEquals("--conf a=b", data.jobDriver?.sparkSqlJobDriver?.sparkSqlParameters)
        // The map key day selects the parameter object, whose defaultValue is monday.
        assertEquals("monday", data.parameterConfiguration!!["day"]?.defaultValue)
        // The monitoring path under configurationOverrides inside jobTemplateData has the same
        // shape as on an Endpoint.
        assertEquals("s3://logs/templates/", data.configurationOverrides?.monitoringConfiguration?.s3MonitoringConfiguration?.logUri)
    }

    @Test
    fun `reads Credentials`() {
        // token is a union member: the reader returns the Token variant, compared by equals with
        // Credentials.Token("secret").
        assertEquals(Credentials.Token("secret"), deserializeCredentialsDocument(reader("""{"token": "secret"}""")))
    }

    @Test
    fun `reads a SecurityConfiguration`() {
        // Covers boolean members read as true and false, plus the secureNamespaceInfo and
        // tlsCertificateConfiguration shapes whose readers sit in this package.
        val configuration = deserializeSecurityConfigurationDocument(reader("""
            {"id": "sc1", "name": "tls", "createdBy": "me", "tags": {"k": "v"},
             "securityConfigurationData": {
               "authenticationConfiguration": {"iamConfiguration": {"systemRole": "arn:system"},
                 "identityCenterConfiguration": {"enableIdentityCenter": true, "identityCenterApplicationAssignmentRequired": false,
                                                 "identityCenterInstanceARN": "arn:instance", "emrIdentityCenterApplicationARN": "arn:app"}},
               "authorizationConfiguration": {
                 "lakeFormationConfiguration": {"queryEngineRoleArn": "arn:engine", "secureNamespaceInfo": {"clusterId": "c1", "namespace": "secure"}},
                 "encryptionConfiguration": {"inTransitEncryptionConfiguration": {"tlsCertificateConfiguration":
                   {"certificateProviderType": "PEM", "publicCertificateSecretArn": "arn:public", "privateCertificateSecretArn": "arn:private"}}}}}}
        """.trimIndent()))
        assertEquals("sc1", configuration.id)
        assertEquals(mapOf("k" to "v"), configuration.tags)
        val authentication = configuration.securityConfigurationData!!.authenticationConfiguration!!
        assertEquals("arn:system", authentication.iamConfiguration?.systemRole)
        assertEquals(true, authentication.identityCenterConfiguration?.enableIdentityCenter)
        assertEquals(false, authentication.identityCenterConfiguration?.identityCenterApplicationAssignmentRequired)
        // The JSON key identityCenterInstanceARN ends in upper-case ARN, yet the property is
        // identityCenterInstanceArn: the reader matches the wire name, not the Kotlin name.
        assertEquals("arn:instance", authentication.identityCenterConfiguration?.identityCenterInstanceArn)
        assertEquals("arn:app", authentication.identityCenterConfiguration?.emrIdentityCenterApplicationArn)
        val authorization = configuration.securityConfigurationData!!.authorizationConfiguration!!
        assertEquals("secure", authorization.lakeFormationConfiguration?.secureNamespaceInfo?.namespace)
        val tls = authorization.encryptionConfiguration!!.inTransitEncryptionConfiguration!!.tlsCertificateConfiguration!!
        // PEM maps to CertificateProviderType.Pem through fromValue.
        assertEquals(CertificateProviderType.Pem, tls.certificateProviderType)
        // The public ARN is read too but not asserted.
        assertEquals("arn:private", tls.privateCertificateSecretArn)
    }
}
