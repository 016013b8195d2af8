/*
 * Produces the TagResource request body as JSON bytes: the one member, tags, is written as a JSON
 * object of string pairs under the key "tags".
 */
package aws.sdk.kotlin.services.emrcontainers.serde

import aws.sdk.kotlin.services.emrcontainers.model.TagResourceRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()

    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("tags"))

    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null map leaves out "tags"; an empty map is written as an empty object.
        if (input.tags != null) {
            mapField(TAGS_DESCRIPTOR) {
                // Entries are written in the map's iteration order; mapOf("team" to "analytics")
                // gives {"tags":{"team":"analytics"}}.
                input.tags.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
    }

    // context is not read; the returned bytes are the whole request body.
    return serializer.toByteArray()
}
