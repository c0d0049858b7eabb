// Stand-in for the school portal server, which can't be had: a small HTTP server on this machine
// (JDK com.sun.net.httpserver, kotlinx.serialization JsonElement) answering every request the
// app's API client (ApiRepository, AuthApi) makes. All state is in memory, loaded at start from
// stubs/server/seed.json (system property `portal.seed` overrides the path); nothing is canned.
// This file: start/stop, routing, JSON and error helpers. Portal.kt: the state and the endpoints.
// It does not use the app's model classes; the JSON field names follow the app's serializers.
package server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull

/** A failed request: answered with a ProblemDetails body (type, title, status, detail, code, errors). */
class ApiError(
    val status: Int,
    val code: String,
    val detail: String,
    val errors: List<Pair<String, String>> = emptyList(),
) : RuntimeException(detail)

/** One answer: a JSON body (null = none, e.g. 204) or raw bytes with their content type. */
/** paced: the bytes go out in 16 KB chunks, portal.fileChunkMillis (250) apart, as over a network. */
class Reply(val status: Int, val json: JsonElement? = null, val bytes: ByteArray? = null, val type: String = "application/json", val paced: Boolean = false)

fun ok(json: JsonElement) = Reply(200, json)
fun created(json: JsonElement) = Reply(201, json)
fun noContent() = Reply(204)

/** An incoming request after parsing; `user` is set by the router when the route needs sign-in. */
class Req(
    val method: String,
    val path: String,
    val query: Map<String, String>,
    private val bodyText: String,
    val authorization: String?,
) {
    lateinit var user: User
    var deviceId: String? = null

    val body: JsonObject by lazy {
        if (bodyText.isBlank()) JsonObject(emptyMap())
        else try {
            Json.parseToJsonElement(bodyText) as? JsonObject
                ?: throw ApiError(400, "MALFORMED_BODY", "The request body must be a JSON object")
        } catch (e: ApiError) {
            throw e
        } catch (e: Exception) {
            throw ApiError(400, "MALFORMED_BODY", "The request body is not valid JSON")
        }
    }

    /** The body when it is a JSON array (PUT me/notification-preferences). */
    val bodyArray: JsonArray by lazy {
        try {
            Json.parseToJsonElement(bodyText) as? JsonArray
                ?: throw ApiError(400, "MALFORMED_BODY", "The request body must be a JSON array")
        } catch (e: ApiError) {
            throw e
        } catch (e: Exception) {
            throw ApiError(400, "MALFORMED_BODY", "The request body is not valid JSON")
        }
    }

    fun intParam(name: String, default: Int): Int {
        val raw = query[name] ?: return default
        return raw.toIntOrNull() ?: throw ApiError(400, "BAD_PARAMETER", "Query parameter '$name' must be a number")
    }
}

private class Route(val method: String, val pattern: List<String>, val auth: Boolean, val handler: (Req, Map<String, String>) -> Reply)

class PortalServer private constructor(private val http: HttpServer, private val pool: ExecutorService, val portal: Portal) {
    /** e.g. `http://127.0.0.1:PORT/`; the client's paths (`auth/login`, `me/events`) are relative to it. */
    val baseUrl: String get() = "http://127.0.0.1:${http.address.port}/"
    val port: Int get() = http.address.port

    fun stop() {
        http.stop(0)
        pool.shutdownNow()
    }

    companion object {
        /** Starts the server on 127.0.0.1; port 0 picks a free port. */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): PortalServer {
            val seedPath = System.getProperty("portal.seed") ?: "stubs/server/seed.json"
            val seedFile = File(seedPath)
            require(seedFile.isFile) { "Portal seed not found: ${seedFile.absolutePath} (set -Dportal.seed=...)" }
            val portal = Portal(Json.parseToJsonElement(seedFile.readText()).jsonObject)
            val http = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            val pool = Executors.newCachedThreadPool { r -> Thread(r, "portal-server").apply { isDaemon = true } }
            http.executor = pool
            val server = PortalServer(http, pool, portal)
            portal.baseUrlProvider = { server.baseUrl }
            http.createContext("/") { ex -> server.handle(ex) }
            http.start()
            return server
        }
    }

    private val routes: List<Route> = portal.routes().map { (key, handler) ->
        val (method, path) = key.split(" ", limit = 2)
        val public = path.startsWith("!")
        Route(method, path.removePrefix("!").split("/"), !public, handler)
    }

    private fun handle(ex: HttpExchange) {
        val reply = try {
            dispatch(ex)
        } catch (e: ApiError) {
            problem(e)
        } catch (e: Exception) {
            e.printStackTrace()
            problem(ApiError(500, "INTERNAL_ERROR", e.toString()))
        }
        try {
            val out = reply.bytes ?: reply.json?.toString()?.toByteArray(Charsets.UTF_8)
            if (out != null) ex.responseHeaders.set("Content-Type", reply.type)
            if (reply.status == 401) ex.responseHeaders.set("WWW-Authenticate", "Bearer")
            ex.sendResponseHeaders(reply.status, if (out == null) -1 else out.size.toLong())
            if (out != null) ex.responseBody.use { body ->
                val pause = if (reply.paced) System.getProperty("portal.fileChunkMillis", "250").toLong() else 0L
                for (start in out.indices step 16384) {
                    if (start > 0 && pause > 0) { body.flush(); Thread.sleep(pause) }
                    body.write(out, start, minOf(16384, out.size - start))
                }
            }
        } finally {
            ex.close()
        }
    }

    private fun dispatch(ex: HttpExchange): Reply {
        val method = ex.requestMethod.uppercase()
        val path = ex.requestURI.rawPath.trim('/')
        val segments = path.split("/").map { URLDecoder.decode(it, Charsets.UTF_8) }
        val query = (ex.requestURI.rawQuery ?: "").split("&").filter { it.isNotEmpty() }.associate {
            val (k, v) = (it.split("=", limit = 2) + "").take(2)
            URLDecoder.decode(k, Charsets.UTF_8) to URLDecoder.decode(v, Charsets.UTF_8)
        }
        val body = ex.requestBody.use { String(it.readBytes(), Charsets.UTF_8) }
        val req = Req(method, path, query, body, ex.requestHeaders.getFirst("Authorization"))
        var pathMatched = false
        for (route in routes) {
            val params = match(route.pattern, segments) ?: continue
            pathMatched = true
            if (route.method != method) continue
            return synchronized(portal) {
                if (route.auth) portal.authenticate(req)
                route.handler(req, params)
            }
        }
        if (pathMatched) throw ApiError(405, "METHOD_NOT_ALLOWED", "$method is not allowed on /$path")
        throw ApiError(404, "NOT_FOUND", "No such resource: /$path")
    }

    private fun match(pattern: List<String>, segments: List<String>): Map<String, String>? {
        // A final "{rest...}" takes the remaining segments (file downloads).
        val rest = pattern.lastOrNull()?.takeIf { it.endsWith("...}") }
        if (rest == null && pattern.size != segments.size) return null
        if (rest != null && segments.size < pattern.size) return null
        val params = HashMap<String, String>()
        for ((i, p) in pattern.withIndex()) {
            when {
                p == rest -> params[p.removePrefix("{").removeSuffix("...}")] = segments.drop(i).joinToString("/")
                p.startsWith("{") -> params[p.removePrefix("{").removeSuffix("}")] = segments[i]
                p != segments[i] -> return null
            }
        }
        return params
    }

    private fun problem(e: ApiError): Reply = Reply(
        e.status,
        obj(
            "type" to "https://portal.example/problems/" + e.code.lowercase().replace('_', '-'),
            "title" to (TITLES[e.status] ?: "Error"),
            "status" to e.status,
            "detail" to e.detail,
            "code" to e.code,
            // Field errors only for validation failures; absent otherwise (the client's default is empty).
            "errors" to e.errors.takeIf { it.isNotEmpty() }?.map { obj("field" to it.first, "message" to it.second) },
        ),
        type = "application/problem+json",
    )
}

private val TITLES = mapOf(
    400 to "Bad Request", 401 to "Unauthorized", 403 to "Forbidden", 404 to "Not Found",
    405 to "Method Not Allowed", 409 to "Conflict", 410 to "Gone", 422 to "Unprocessable Entity",
    500 to "Internal Server Error",
)

/** Starts the server (port from the first argument, default a free one) and prints its base URL. */
fun main(args: Array<String>) {
    val server = PortalServer.start(args.firstOrNull()?.toInt() ?: 0)
    Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
    println(server.baseUrl)
    System.out.flush()
    Thread.currentThread().join()
}

// ---- JSON helpers -------------------------------------------------------------------------------

/** A JSON object of the pairs whose value is not null (absent optional fields keep the client's defaults). */
fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject(LinkedHashMap<String, JsonElement>().apply { for ((k, v) in pairs) if (v != null) put(k, js(v)) })

fun js(v: Any?): JsonElement = when (v) {
    null -> JsonNull
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Instant -> JsonPrimitive(v.truncatedTo(ChronoUnit.SECONDS).toString())
    is Enum<*> -> JsonPrimitive(v.name)
    is Map<*, *> -> JsonObject(v.entries.associate { it.key.toString() to js(it.value) })
    is Iterable<*> -> JsonArray(v.map(::js))
    else -> JsonPrimitive(v.toString())
}

fun JsonObject.str(key: String): String? = (this[key] as? JsonPrimitive)?.takeIf { it !is JsonNull }?.contentOrNull
fun JsonObject.long(key: String): Long? = (this[key] as? JsonPrimitive)?.let { it.longOrNull ?: it.contentOrNull?.toLongOrNull() }
fun JsonObject.int(key: String): Int? = long(key)?.toInt()
fun JsonObject.dbl(key: String): Double? = (this[key] as? JsonPrimitive)?.doubleOrNull
fun JsonObject.bool(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull
fun JsonObject.arr(key: String): JsonArray = this[key] as? JsonArray ?: JsonArray(emptyList())
fun JsonObject.objs(key: String): List<JsonObject> = arr(key).map { it.jsonObject }
fun JsonObject.strs(key: String): List<String> = arr(key).mapNotNull { (it as? JsonPrimitive)?.contentOrNull }
