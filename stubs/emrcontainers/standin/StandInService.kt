/**
 * A plain stand-in for the EMR on EKS service for local runs and tests, not the service: a loopback
 * HTTP server that keeps its state in memory and computes every reply from the requests it got.
 */
package emrcontainers.standin

import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.SecureRandom
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.UUID

/**
 * ARNs here always name us-east-1 and account 000000000000, whatever region and credentials the
 * client uses; the service builds them from the caller's own region and account.
 */
private const val ARN_PREFIX = "arn:aws:emr-containers:us-east-1:000000000000:/"
private const val VALIDATION = "ValidationException"
private const val NOT_FOUND = "ResourceNotFoundException"

private class Failure(val status: Int, val code: String, message: String) : RuntimeException(message)

/**
 * Serves the routes of the EMR on EKS client on 127.0.0.1:[port] (0 picks a free port).
 */
class StandInService(port: Int = 0) {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    private val mapper = ObjectMapper()
    private val random = SecureRandom()

    // Every resource by its ARN path segments, e.g. [virtualclusters, vc, jobruns, id].
    private val resources = mutableMapOf<List<String>, ObjectNode>()

    /** The bound port. */
    val port: Int = server.address.port

    /** The URL a client is given as its endpoint. */
    val endpointUrl: String = "http://127.0.0.1:${this.port}"

    init {
        server.createContext("/") { handle(it) }
    }

    /** Starts serving and returns this service. */
    fun start(): StandInService = apply { server.start() }

    /** Stops serving at once. */
    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val (status, code, reply) = try {
            val path = exchange.requestURI.rawPath.removePrefix("/").split("/")
                .map { URLDecoder.decode(it.replace("+", "%2B"), Charsets.UTF_8) }
            val text = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) mapper.createObjectNode() else mapper.readTree(text) as? ObjectNode
                ?: throw Failure(400, VALIDATION, "The request body must be a JSON object")
            Triple(200, null, synchronized(this) { route(exchange.requestMethod, path, body) })
        } catch (e: Failure) {
            Triple(e.status, e.code, errorBody(e.message))
        } catch (e: JsonProcessingException) {
            Triple(400, VALIDATION, errorBody("Malformed JSON body: ${e.originalMessage}"))
        } catch (e: Exception) {
            Triple(500, "InternalServerException", errorBody("Stand-in failure: $e"))
        }
        val bytes = mapper.writeValueAsBytes(reply)
        exchange.responseHeaders.apply {
            set("Content-Type", "application/json")
            set("X-Amzn-RequestId", UUID.randomUUID().toString())
            code?.let { set("X-Amzn-Errortype", it) }
        }
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(method: String, path: List<String>, body: ObjectNode): ObjectNode {
        // Gives the labels of a pattern such as "virtualclusters/*/jobruns/*" when the request matches it.
        fun at(verb: String, pattern: String): List<String>? {
            val parts = pattern.split("/")
            if (verb != method || parts.size != path.size) return null
            if (parts.indices.any { parts[it] != "*" && parts[it] != path[it] }) return null
            return path.filterIndexed { i, _ -> parts[i] == "*" }
        }
        at("POST", "virtualclusters")?.let {
            requireMembers(body, "name", "containerProvider")
            return pick(create(listOf("virtualclusters"), body.deepCopy().put("state", "RUNNING")), "id", "name", "arn")
        }
        at("DELETE", "virtualclusters/*")?.let { (id) ->
            return pick(remove(listOf("virtualclusters", id), "Virtual cluster $id"), "id")
        }
        at("POST", "virtualclusters/*/jobruns")?.let { (vc) ->
            requireMembers(body, "executionRoleArn", "releaseLabel", "jobDriver")
            find(listOf("virtualclusters", vc), "Virtual cluster $vc")
            // A repeated request with the same clientToken creates a second job run here, while
            // the service treats clientToken as an idempotency token; runs also stay PENDING here
            // until cancelled, where the service moves them on through its other states as the job
            // runs.
            val run = pick(body, "name", "executionRoleArn", "releaseLabel", "jobDriver", "configurationOverrides",
                "retryPolicyConfiguration", "clientToken", "tags")
                .put("virtualClusterId", vc).put("state", "PENDING").put("createdBy", "arn:aws:iam::000000000000:root")
            return pick(create(listOf("virtualclusters", vc, "jobruns"), run), "id", "name", "arn", "virtualClusterId")
        }
        at("GET", "virtualclusters/*/jobruns/*")?.let { (vc, id) ->
            return mapper.createObjectNode().set("jobRun", find(listOf("virtualclusters", vc, "jobruns", id), "Job run $id in virtual cluster $vc").deepCopy())
        }
        at("DELETE", "virtualclusters/*/jobruns/*")?.let { (vc, id) ->
            val run = find(listOf("virtualclusters", vc, "jobruns", id), "Job run $id in virtual cluster $vc")
            if (run["state"].asText() != "CANCELLED") run.put("state", "CANCELLED").put("finishedAt", now())
            return pick(run, "id", "virtualClusterId")
        }
        at("POST", "jobtemplates")?.let {
            // No member is checked here, while the service rejects a job template request that
            // lacks its required members, such as name and jobTemplateData.
            return pick(create(listOf("jobtemplates"), body.deepCopy()), "id", "name", "arn")
        }
        at("DELETE", "jobtemplates/*")?.let { (id) ->
            return pick(remove(listOf("jobtemplates", id), "Job template $id"), "id")
        }
        at("POST", "virtualclusters/*/endpoints")?.let { (vc) ->
            find(listOf("virtualclusters", vc), "Virtual cluster $vc")
            val endpoint = body.deepCopy().put("virtualClusterId", vc).put("state", "ACTIVE")
            return pick(create(listOf("virtualclusters", vc, "endpoints"), endpoint), "id", "name", "arn", "virtualClusterId")
        }
        at("DELETE", "virtualclusters/*/endpoints/*")?.let { (vc, id) ->
            return pick(remove(listOf("virtualclusters", vc, "endpoints", id), "Managed endpoint $id in virtual cluster $vc"), "id", "virtualClusterId")
        }
        at("POST", "securityconfigurations")?.let {
            return pick(create(listOf("securityconfigurations"), body.deepCopy()), "id", "name", "arn")
        }
        at("DELETE", "securityconfigurations/*")?.let { (id) ->
            return pick(remove(listOf("securityconfigurations", id), "Security configuration $id"), "id")
        }
        at("POST", "virtualclusters/*/endpoints/*/credentials")?.let { (vc, id) ->
            requireMembers(body, "executionRoleArn", "credentialType")
            find(listOf("virtualclusters", vc), "Virtual cluster $vc")
            find(listOf("virtualclusters", vc, "endpoints", id), "Managed endpoint $id in virtual cluster $vc")
            val seconds = body["durationInSeconds"]?.takeUnless { it.isNull }?.asLong() ?: 900
            // The token is random text and grants nothing; the service returns credentials that
            // can be used against the managed endpoint.
            return mapper.createObjectNode().put("id", id)
                .put("expiresAt", Instant.now().plusSeconds(seconds).truncatedTo(ChronoUnit.SECONDS).toString())
                .apply { putObject("credentials").put("token", randomText(64)) }
        }
        at("POST", "tags/*")?.let { (arn) ->
            val resource = resources.values.find { it["arn"].asText() == arn }
                ?: throw Failure(404, NOT_FOUND, "No resource has the ARN $arn")
            body["tags"]?.takeIf { it.isObject }?.let { resource.withObjectProperty("tags").setAll<ObjectNode>(it as ObjectNode) }
            return mapper.createObjectNode()
        }
        throw Failure(404, NOT_FOUND, "No route for $method /${path.joinToString("/")}")
    }

    // Stores a new resource under [kind] with a fresh id, its ARN and createdAt.
    private fun create(kind: List<String>, doc: ObjectNode): ObjectNode {
        val key = kind + randomText(25)
        doc.put("id", key.last()).put("arn", ARN_PREFIX + key.joinToString("/")).put("createdAt", now())
        resources[key] = doc
        return doc
    }

    private fun find(key: List<String>, what: String): ObjectNode =
        resources[key] ?: throw Failure(404, NOT_FOUND, "$what not found")

    private fun remove(key: List<String>, what: String): ObjectNode =
        resources.remove(key) ?: throw Failure(404, NOT_FOUND, "$what not found")

    private fun requireMembers(body: ObjectNode, vararg names: String) {
        val missing = names.filter { body[it] == null || body[it].isNull || (body[it].isTextual && body[it].asText().isEmpty()) }
        if (missing.isNotEmpty()) throw Failure(400, VALIDATION, "Missing required member(s): ${missing.joinToString()}")
    }

    private fun pick(doc: ObjectNode, vararg names: String): ObjectNode =
        mapper.createObjectNode().apply { names.forEach { name -> doc[name]?.let { set<ObjectNode>(name, it.deepCopy()) } } }

    private fun errorBody(message: String?): ObjectNode = mapper.createObjectNode().put("message", message)

    private fun now(): String = Instant.now().truncatedTo(ChronoUnit.SECONDS).toString()

    private fun randomText(length: Int): String =
        String(CharArray(length) { "0123456789abcdefghijklmnopqrstuvwxyz"[random.nextInt(36)] })
}

/** Starts the stand-in on the port of args[0] or EMR_STANDIN_PORT (default 0, a free port) and keeps it running. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: System.getenv("EMR_STANDIN_PORT")?.toInt() ?: 0
    val service = StandInService(port).start()
    println("stand-in listening on ${service.endpointUrl}")
}
