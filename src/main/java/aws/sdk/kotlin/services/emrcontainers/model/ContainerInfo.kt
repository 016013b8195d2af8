package aws.sdk.kotlin.services.emrcontainers.model

/**
 * The information about the container used for a job run or a managed endpoint.
 */
public sealed class ContainerInfo {
    /**
     * The information about the Amazon EKS cluster.
     */
    public data class EksInfo(val value: aws.sdk.kotlin.services.emrcontainers.model.EksInfo) : ContainerInfo()

    /**
     * This is one shared instance with no value, so all SdkUnknown infos are equal.
     */
    public object SdkUnknown : ContainerInfo()
}
