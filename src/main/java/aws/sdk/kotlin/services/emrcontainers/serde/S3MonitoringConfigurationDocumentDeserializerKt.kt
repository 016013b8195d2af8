/*
 * Reads an S3MonitoringConfiguration from a JSON object, filling encryptionKeyArn and logUri as
 * strings and skipping any other key, then runs correctErrors and builds the result.
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.S3MonitoringConfiguration
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeS3MonitoringConfigurationDocument(deserializer: Deserializer): S3MonitoringConfiguration {
    val builder = S3MonitoringConfiguration.Builder()
        val encryptionKeyArnDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("encryptionKeyArn"))
        val logUriDescriptor = SdkFieldDescriptor(SerialKind.String, JsonSerialName("logUri"))
        // Both descriptors are registered in one object descriptor, so findNextFieldIndex can tell
        // the two keys apart by index.
        val objDescriptor = aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor.build {
            field(encryptionKeyArnDescriptor)
            field(logUriDescriptor)
        }
        deserializer.deserializeStruct(objDescriptor) {
            while (true) {
                // Keys may arrive in either order because each branch matches by descriptor index,
                // not by position; a null index ends the object.
                when (findNextFieldIndex()) {
                    encryptionKeyArnDescriptor.index -> builder.encryptionKeyArn = deserializeString()
                    // A missing key leaves its builder field unset, and a duplicate key keeps the
                    // last value read.
                    logUriDescriptor.index -> builder.logUri = deserializeString()
                    null -> break
                    else -> skipValue()
                }
            }
        }
    // correctErrors is applied once, after both string fields have been read.
    builder.correctErrors()
    return builder.build()
}
