// The README's example: runs a job on a virtual cluster through EmrContainersClient.
package aws.sdk.kotlin.services.emrcontainers.example

import aws.sdk.kotlin.services.emrcontainers.EmrContainersClient
import aws.sdk.kotlin.services.emrcontainers.model.CancelJobRunRequest
import aws.sdk.kotlin.services.emrcontainers.model.ContainerInfo
import aws.sdk.kotlin.services.emrcontainers.model.ContainerProvider
import aws.sdk.kotlin.services.emrcontainers.model.ContainerProviderType
import aws.sdk.kotlin.services.emrcontainers.model.CreateVirtualClusterRequest
import aws.sdk.kotlin.services.emrcontainers.model.DeleteVirtualClusterRequest
import aws.sdk.kotlin.services.emrcontainers.model.DescribeJobRunRequest
import aws.sdk.kotlin.services.emrcontainers.model.EksInfo
import aws.sdk.kotlin.services.emrcontainers.model.JobDriver
import aws.sdk.kotlin.services.emrcontainers.model.SparkSubmitJobDriver
import aws.sdk.kotlin.services.emrcontainers.model.StartJobRunRequest
import aws.sdk.kotlin.services.emrcontainers.model.TagResourceRequest

/**
 * Takes the endpoint URL; creates a virtual cluster, starts a job run, describes it, tags it, cancels it and
 * deletes the cluster, printing each response.
 */
fun main(args: Array<String>) {
    // Takes the endpoint from the first argument. With no arguments, error() throws
    // IllegalStateException with the usage text before any client is built.
    val client = EmrContainersClient(args.firstOrNull() ?: error("usage: EmrContainersExample <endpoint URL>"))

    // The cluster is created first because every later call refers to its id.
    // ContainerInfo.EksInfo is the sealed-class variant that wraps the model EksInfo of the same
    // simple name.
    val cluster = client.createVirtualCluster(CreateVirtualClusterRequest {
        name = "analytics"
        containerProvider = ContainerProvider {
            id = "eks-cluster-1"
            type = ContainerProviderType.Eks
            info = ContainerInfo.EksInfo(EksInfo { namespace = "spark" })
        }
    })
    println(cluster)

    // Starts the run on the new cluster. The id and arn in this response feed the describe, tag
    // and cancel calls below.
    val run = client.startJobRun(StartJobRunRequest {
        virtualClusterId = cluster.id
        name = "pi"
        executionRoleArn = "arn:aws:iam::000000000000:role/spark-job"
        releaseLabel = "emr-7.0.0-latest"
        jobDriver = JobDriver {
            sparkSubmitJobDriver = SparkSubmitJobDriver {
                entryPoint = "local:///usr/lib/spark/examples/src/main/python/pi.py"
                // All submit options travel as one string; here it asks for two executor
                // instances.
                sparkSubmitParameters = "--conf spark.executor.instances=2"
            }
        }
    })
    println(run)

    // Each call blocks until its reply arrives, so the steps run strictly in this order: describe
    // and tag the run while it exists, cancel it, then delete the cluster that held it.
    println(client.describeJobRun(DescribeJobRunRequest { virtualClusterId = cluster.id; id = run.id }))
    println(client.tagResource(TagResourceRequest { resourceArn = run.arn; tags = mapOf("team" to "analytics") }))
    println(client.cancelJobRun(CancelJobRunRequest { virtualClusterId = cluster.id; id = run.id }))
    println(client.deleteVirtualCluster(DeleteVirtualClusterRequest { id = cluster.id }))
}
