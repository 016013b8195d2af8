@file:JvmName("UpdateVirtualClusterResponseKt")

package aws.sdk.kotlin.services.emrcontainers.model

// Companion reference used to build a VirtualCluster from a DSL block.
internal val awsSdkKotlinServicesEmrcontainersModelVirtualClusterDslBuilderRef = VirtualCluster
